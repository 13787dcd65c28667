/*
 * Room access object for purchase bundles and the cross-reference rows that link bundles to learn
 * units by pcode. One read joins a course's pcode to its bundles, and the others load bundles with
 * their learn units inside a transaction. Both inserts replace rows on a key conflict, so saving
 * again overwrites existing rows. updatePurchaseInfo changes only one bundle's purchased flag.
 */
package de.elvetra.paid.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import de.elvetra.paid.model.CourseWithPurchaseBundles
import de.elvetra.paid.model.PurchaseBundle
import de.elvetra.paid.model.PurchaseBundleLearnUnitCrossRef
import de.elvetra.paid.model.PurchaseBundleWithLearnUnits

@Dao
abstract class PurchaseBundleDao {

    /**
     * Matches bundles through cross-reference rows whose pcode equals the argument.
     */
    @Query("SELECT * FROM purchase_bundle INNER JOIN purchase_bundle_learnunit_cross_ref ON purchase_bundle.purchaseBundleId = purchase_bundle_learnunit_cross_ref.purchaseBundleId WHERE purchase_bundle_learnunit_cross_ref.pcode = :pcode")
    abstract suspend fun getPurchaseBundlesForCourse(pcode: String): CourseWithPurchaseBundles

    @Transaction
    @Query("SELECT * FROM purchase_bundle")
    abstract fun bundles(): List<PurchaseBundleWithLearnUnits>

    @Transaction
    @Query("SELECT * FROM purchase_bundle WHERE purchase_bundle.purchaseBundleId = :bundleId")
    abstract suspend fun getLearnUnitsForPurchaseBundle(bundleId: String): PurchaseBundleWithLearnUnits

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(purchaseBundleRef: Array<PurchaseBundleLearnUnitCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(purchaseBundles: Array<PurchaseBundle>)

    @Update
    abstract suspend fun update(purchaseBundle: Array<PurchaseBundle>)

    @Delete
    abstract suspend fun delete(purchaseBundles: Array<PurchaseBundle>)

    @Query("UPDATE purchase_bundle SET purchaseBundleBillingPurchased=:purchased WHERE purchaseBundleId=:bundleId")
    abstract suspend fun updatePurchaseInfo(bundleId: String, purchased: Boolean)

    /**
     * Empties only the cross-reference table, so purchase_bundle rows stay.
     */
    @Query("DELETE FROM purchase_bundle_learnunit_cross_ref")
    abstract suspend fun clear()
}
