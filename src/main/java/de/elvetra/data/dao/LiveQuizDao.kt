/*
 * Stores live quizzes and their PIN restrictions through Room. Live quizzes can be inserted,
 * updated, deleted singly or all at once, and looked up by id or PIN code. Restriction rows are
 * added with REPLACE, checked by PIN, and purged once their restriction_timestamp is below a given
 * cutoff.
 */
package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.elvetra.domain.LiveQuiz
import de.elvetra.domain.LiveQuizRestriction
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface LiveQuizDao {

    @Insert
    fun save(liveQuiz: LiveQuiz)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRestriction(restriction: LiveQuizRestriction)

    @Delete
    fun delete(liveQuiz: LiveQuiz)

    @Update
    fun update(liveQuiz: LiveQuiz)

    @Query("DELETE FROM live_quizzes")
    fun deleteAll()

    @Query("DELETE FROM live_quizzes_restricted WHERE restriction_timestamp < :expirationTimestamp")
    fun clearExpiredRestrictions(expirationTimestamp: Long)

    @Query("SELECT * FROM live_quizzes WHERE id = :id")
    fun getById(id: Long): Maybe<LiveQuiz>

    @Query("SELECT * FROM live_quizzes WHERE pin_code = :pinCode")
    fun getByPin(pinCode: String): Single<LiveQuiz>

    /**
     * The nullable return type means a PIN with no restriction row yields null.
     */
    @Query("SELECT * FROM live_quizzes_restricted WHERE pcode = :pinCode")
    fun checkRestriction(pinCode: String): LiveQuizRestriction?
}
