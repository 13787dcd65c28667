/*
 * Takes a paid course through the app's Koin graph. setUp starts a local QuizService, passes its
 * URL to App.configureQuizServiceClient, fetches course 101, clears billingFree and stores the
 * course. The tests cover the promo code dialog with codes from FirebaseRemoteConfig, the jump
 * from the details page to PurchaseActivity, and the bundle list and discount on the purchase
 * page. tearDown stops the service, resets the promo code default, empties the database and stops
 * Koin.
 */
package de.elvetra.paid

import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.elvetra.App
import de.elvetra.R
import de.elvetra.await
import de.elvetra.backend.QuizServiceClient
import de.elvetra.billing.BillingHandler
import de.elvetra.billing.PurchaseActivator
import de.elvetra.data.Prefs
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.dialogs.PromoCodeDialog
import de.elvetra.domain.LearnUnit
import de.elvetra.paid.model.PurchaseBundle
import de.elvetra.paid.model.PurchaseBundleLearnUnitCrossRef
import de.elvetra.stubs.QuizService
import de.elvetra.ui.learn_unit.details.LearnUnitDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A paid course (course 101 of the quiz service stand-in, billing_free false), its purchase page and the promo code dialog. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {

    private val service = QuizService()
    /**
     * This getter reads the current global Koin on every access instead of keeping one.
     */
    private val koin get() = GlobalContext.get().koin

    @Before
    fun setUp() {
        App.configureQuizServiceClient(service.start())
        val course = koin.get<QuizServiceClient>().getCourse(101).blockingFirst()
        // With billingFree cleared, the stored course needs a purchase or an unlock before it is
        // open.
        course.billingFree = false
        koin.get<QuizRepository>().saveCourseSync(course)
    }

    @After
    fun tearDown() {
        service.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("promocodes" to ""))
        koin.get<QuizDatabase>().clearAllTables()
        stopKoin()
    }

    /**
     * Reloads the course by pcode on every call, so flags set by an unlock are read fresh.
     */
    private fun course(): LearnUnit = koin.get<LearnUnitRepository>().localLearnUnits().first { it.pcode == "c101" }

    /** Enters [code] in the promo code dialog; its ok unlocks the course as the purchase activator does. */
    private fun enter(code: String): View {
        // The dialog is shown on a plain AppCompatActivity that has the app theme set.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // runBlocking lets the unlock finish before the success callback returns.
        PromoCodeDialog().show(activity, koin.get<Prefs>(), {
            runBlocking { koin.get<PurchaseActivator>().unlockLearnUnit("c101") }
        }, {})
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.code_edit).setText(code)
        dialog.findViewById<View>(R.id.ok).performClick()
        // Runs the work posted by the ok click, so the wrong-code hint's visibility is settled
        // before the view is returned.
        ShadowLooper.idleMainLooper()
        return dialog.findViewById(R.id.wrong_code)
    }

    @Test
    fun paidCourseStaysLockedWithoutPurchaseOrCode() {
        // The billing handler must not report c101 as available before the code is tried.
        assertFalse(koin.get<BillingHandler>().isAvailable("c101"))
        val wrongHint = enter("FREE")

        assertEquals(View.VISIBLE, wrongHint.visibility)
        // After a wrong code, none of the three billing flags is set.
        assertFalse(course().billingUnlocked || course().billingPurchased || course().billingFree)
    }

    @Test
    fun codeFromRemoteConfigUnlocksTheCourse() {
        // The codes are separated by a comma and a space, and the test expects the second entry to
        // match.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("promocodes" to "SOMMER21, HERBST21"))

        enter("HERBST21")

        assertTrue(course().billingUnlocked)
    }

    @Test
    fun detailsPageOfPaidCourseOpensThePurchasePage() {
        val details = Robolectric.buildActivity(LearnUnitDetailsActivity::class.java,
                LearnUnitDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), course())).setup().get()

        // A paid course that is still locked opens the purchase page from the bottom panel, with
        // its pcode as an extra.
        details.findViewById<View>(R.id.bottom_panel).performClick()

        val next = shadowOf(details).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, next.component?.className)
        assertEquals("c101", next.getStringExtra(PurchaseActivity.EXTRAS_COURSE_PCODE))
    }

    @Test
    fun purchasePageListsTheBundlesCoursesWithTheDiscountOfTheirPrices() {
        // Course 103 is also stored as paid, so the bundle holds two paid courses.
        val other = koin.get<QuizServiceClient>().getCourse(103).blockingFirst().apply { billingFree = false }
        koin.get<QuizRepository>().saveCourseSync(other)
        runBlocking {
            val bundles = koin.get<QuizDatabase>().purchaseBundleDao()
            // Both the bundle and its cross references are saved inside runBlocking, before the
            // purchase page opens.
            bundles.save(arrayOf(PurchaseBundle("bdl1", "Sprachen")))
            bundles.save(arrayOf(PurchaseBundleLearnUnitCrossRef("bdl1", "c101"), PurchaseBundleLearnUnitCrossRef("bdl1", "c103")))
        }
        // the Play Store's answer to the billing handler's query: the prices of both courses and the cheaper bundle
        val prices = mapOf("c101" to 4990000, "c103" to 3990000, "bdl1" to 6990000).map { (pcode, micros) ->
            SkuDetails("""{"productId":"de.elvetra.$pcode","type":"inapp","price":"${micros / 10000 / 100.0} €","price_amount_micros":$micros,"price_currency_code":"EUR"}""")
        }
        // skuDetailsList is private, so it is set by reflection, and the handler then uses these
        // details.
        BillingHandler::class.java.getDeclaredField("skuDetailsList").apply { isAccessible = true }.set(koin.get<BillingHandler>(), prices)

        val activity = Robolectric.buildActivity(PurchaseActivity::class.java,
                PurchaseActivity.newIntent(RuntimeEnvironment.getApplication(), "c101")).setup().get()
        val discount = activity.findViewById<TextView>(R.id.bundle_discount)
        // Waits until the page has filled in the discount text.
        await { discount.text.isNotEmpty() }

        // One row for each course in the bundle.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.bundle_list).adapter!!.itemCount)
        // Discount traced: 4.99 + 3.99 − 6.99 = 1.99. The buy price shows the SKU's own price
        // string unchanged.
        assertEquals(activity.getString(R.string.billing_bundle_discount, "€1.99"), discount.text.toString())
        assertEquals("6.99 €", activity.findViewById<TextView>(R.id.bundle_buy_price).text.toString())
    }
}
