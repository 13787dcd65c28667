/*
 * Tests the career portal's list, search, paging, detail pages and error recovery against one
 * QuizService shared by the class. startService copies offer 503 sixty-five times into a temporary
 * data file before the service starts, so a search can run across several pages. setUp clears the
 * static repository instance and registers a QuizAdServiceClient for the service's address, and
 * each test overrides Koin again if it needs another HTTP client. await polls an activity until a
 * condition holds, then asserts it, and returns the activity so calls can chain.
 */
package de.elvetra.ui.jobmarket

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import de.elvetra.R
import de.elvetra.backend.QuizAdServiceClient
import de.elvetra.stubs.QuizService
import java.io.File
import java.net.URI
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The career portal of the drawer against the quiz service stand-in, which holds 65 more internships for paging. */
@RunWith(RobolectricTestRunner::class)
class JobMarketTest {

    /**
     * One service for all tests of the class, started before the first and stopped after the last.
     */
    companion object {
        private lateinit var service: QuizService
        private lateinit var url: String
        /**
         * Written once per class run and removed when the JVM exits.
         */
        private val dataFile = File.createTempFile("job-market", ".json").apply { deleteOnExit() }

        @BeforeClass
        @JvmStatic
        fun startService() {
            val data = ObjectMapper().readTree(File("stubs/quiz-service/data.json")) as ObjectNode
            val offers = data["job_offers"] as ArrayNode
            val internship = offers.first { it["id"].asInt() == 503 }
            (1..65).forEach { offers.add((internship.deepCopy() as ObjectNode).put("id", 700 + it).put("title", "Praktikum im Lager $it")) }
            ObjectMapper().writeValue(dataFile, data)
            service = QuizService(dataFile)
            url = service.start()
        }

        @AfterClass
        @JvmStatic
        fun stopService() = service.stop()
    }

    @Before
    fun setUp() {
        // the repository keeps the first client it was given, maybe by an earlier test class
        de.elvetra.data.repository.JobOfferRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Points the client at this class's service and takes its OkHttpClient from Koin; override
        // replaces an earlier definition.
        loadKoinModules(module(override = true) { single { QuizAdServiceClient(url, get()) } })
    }

    @After
    fun tearDown() = stopKoin()

    private fun <T : Activity> await(activity: T, condition: T.() -> Boolean): T {
        // Allows 20 seconds, as paged loads over HTTP can take several rounds.
        val end = System.currentTimeMillis() + 20000
        while (!activity.condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        // Runs the looper once more and asserts, so a condition that never held fails the test
        // here.
        assertTrue(activity.condition())
        return activity
    }

    private val Activity.list get() = findViewById<RecyclerView>(R.id.recycler)

    /**
     * The titles the adapter holds, whether bound or not; empty while it has no list.
     */
    private fun Activity.titles() = (list.adapter as JobOfferListAdapter).currentList.orEmpty().map { it.title }

    @Test
    fun searchListsMatchingOffersAndScrollingLoadsTheNextPages() {
        val activity = Robolectric.buildActivity(ActivityJobMarket::class.java).setup().get()
        // The first list has to load before searching, so the search's results replace it.
        await(activity) { list.adapter!!.itemCount > 0 }
        activity.findViewById<EditText>(R.id.search_edit).apply { setText("praktikum") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search's first result marks that the search list has replaced the first one.
        await(activity) { titles().firstOrNull() == "Praktikum im Einkauf" }
        // scrolled to the end until the last page has come
        await(activity) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // 66 items are the first result plus the 65 copies; position 65 must also be bound, so
            // its row can be read.
            list.adapter!!.itemCount == 66 && list.findViewHolderForAdapterPosition(65) != null
        }
        assertEquals(listOf("Praktikum im Einkauf") + (1..65).map { "Praktikum im Lager $it" }, activity.titles())
        assertEquals("Praktikum im Lager 65",
                activity.list.findViewHolderForAdapterPosition(65)!!.itemView.findViewById<TextView>(R.id.job_offer_title).text.toString())
    }

    @Test
    fun offerShowsItsCompanyAndApplyDialogAndTheCompanyPageItsProfile() {
        val market = Robolectric.buildActivity(ActivityJobMarket::class.java).setup().get()
        // Waits until row 0 is bound before it is tapped.
        await(market) { list.findViewHolderForAdapterPosition(0) != null }
        market.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Builds the detail page from the intent the row started and waits until the company's
        // name is shown.
        val details = await(Robolectric.buildActivity(ActivityJobDetails::class.java, shadowOf(market).nextStartedActivity).setup().get()) {
            findViewById<TextView>(R.id.company_label).text.toString() == "Nordhafen Logistik GmbH"
        }
        details.findViewById<View>(R.id.apply).performClick()
        // Runs the looper so the dialog fragment is added before it is looked up by tag.
        ShadowLooper.idleMainLooper()
        (details.supportFragmentManager.findFragmentByTag("JobContactDialog") as JobContactDialog).dialog!!.findViewById<View>(R.id.email).performClick()
        // Tapping the email entry starts an intent for a mailto address.
        assertEquals(Uri.parse("mailto:ausbildung@example.org"), shadowOf(details).nextStartedActivity.data)

        details.findViewById<View>(R.id.company_label).performClick()
        val company = Robolectric.buildActivity(ActivityCompanyDetails::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // The company page puts its profile into the WebView as HTML data, read back through the
        // shadow's last loaded data.
        await(company) { shadowOf(findViewById<WebView>(R.id.description)).lastLoadData?.data == "<p>Logistik seit 1950.</p>" }
    }

    @Test
    fun withTheServiceDownTheListShowsTheErrorAndRetryRecovers() {
        // Stops the shared service before the screen loads, so the first request fails.
        service.stop()
        val activity = Robolectric.buildActivity(ActivityJobMarket::class.java).setup().get()
        val stateText = activity.findViewById<TextView>(R.id.state_text)
        await(activity) { findViewById<View>(R.id.state_placeholder).visibility == View.VISIBLE }
        // With the service down, the placeholder shows the no-connection text.
        assertEquals(activity.getString(R.string.connection_no_internet), stateText.text.toString())

        // Restarts on the port of the same address, so the client set up in setUp reaches it; the
        // new service replaces the shared one so stopService stops it.
        service = QuizService(dataFile).apply { start(URI(url).port) }
        // Tapping the state text retries the load.
        stateText.performClick()
        await(activity) { titles().firstOrNull() == "Ausbildung Kaufmann/-frau für Büromanagement" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.state_placeholder).visibility)
    }

    @Test
    fun anErrorAnswerOfTheServiceShowsTheErrorAndRetryRecovers() {
        // Read by the interceptor on every response, so switching it lets later requests through.
        var failing = true
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request()).let { if (failing) it.newBuilder().code(500).build() else it }
        }.build()
        // Replaces the client from setUp with one that uses this interceptor.
        loadKoinModules(module(override = true) { single { QuizAdServiceClient(url, client) } })
        val activity = Robolectric.buildActivity(ActivityJobMarket::class.java).setup().get()
        await(activity) { findViewById<View>(R.id.state_placeholder).visibility == View.VISIBLE }
        // An error status shows the same text as a missing connection.
        assertEquals(activity.getString(R.string.connection_no_internet), activity.findViewById<TextView>(R.id.state_text).text.toString())

        // From here on, responses pass through unchanged, so the retry succeeds.
        failing = false
        activity.findViewById<View>(R.id.state_text).performClick()
        await(activity) { titles().firstOrNull() == "Ausbildung Kaufmann/-frau für Büromanagement" }
    }
}
