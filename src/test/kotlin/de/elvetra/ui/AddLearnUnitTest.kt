/*
 * Adds courses and books to the device by PIN, by search and by scanned code, each screen opened
 * through the home screen's drawer, against a local QuizService. Each test calls serve first,
 * which starts a service and points App's client at it, so screens built afterwards talk to it.
 * await runs the main looper and sleeps in turns, giving background downloads time to finish, and
 * the assertions then read the database through Koin. setUp clears the static repository instance
 * by reflection, and tearDown stops the service, empties the database and stops Koin in that
 * order.
 */
package de.elvetra.ui

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.material.navigation.NavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import de.elvetra.App
import de.elvetra.R
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.stubs.QuizService
import de.elvetra.ui.home.HomeActivity
import de.elvetra.ui.learn_unit.LearnUnitListAdapter
import de.elvetra.ui.learn_unit.overview.LearnUnitActivity
import de.elvetra.ui.scanner.ScannerActivity
import de.elvetra.ui.search.SearchActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Adding courses and books by PIN, search and scanned code, each screen started by the drawer, from the quiz service stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddLearnUnitTest {

    /**
     * Holds the enlarged data file of the paging test and deletes it after that test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Replaced by serve, so that tearDown stops whichever service the test actually started.
     */
    private var service = QuizService()
    /**
     * Read from the current Koin context each time, because Koin is stopped after every test.
     */
    private val db: QuizDatabase get() = GlobalContext.get().koin.get()

    @Before
    fun setUp() {
        // the repository is one for the process: let this test's App make it with its client
        LearnUnitRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        service.stop()
        db.clearAllTables()
        stopKoin()
    }

    /**
     * Must run before any screen is built; the client gets the address that start returns.
     */
    private fun serve(service: QuizService = QuizService()) {
        this.service = service
        App.configureQuizServiceClient(service.start())
    }

    /** The screen that the home screen's drawer item starts, started with the drawer's intent. */
    private fun <T : Activity> fromDrawer(item: Int, screen: Class<T>): T {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Drops whatever the home screen started while it was set up, so the next read is the
        // drawer item's intent.
        shadowOf(home).clearNextStartedActivities()
        home.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(item, 0)
        val intent = shadowOf(home).nextStartedActivity
        // Fails at once if the drawer item opened another screen.
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Runs the main looper (and its clock) until the background work gives [condition]. */
    private fun await(timeout: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout
        // Gives up after the timeout without failing; the assertion that follows each call reports
        // the failure.
        while (!condition() && System.currentTimeMillis() < end) {
            // Advances the looper's clock by 50 ms, which runs delayed posts; the sleep lets
            // background threads make progress between turns.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun enterPin(activity: PinActivity, pin: String) {
        // Puts one character in each of the six boxes; the PIN needs at least six characters, as
        // substring throws otherwise.
        listOf(R.id.pin_char_1, R.id.pin_char_2, R.id.pin_char_3, R.id.pin_char_4, R.id.pin_char_5, R.id.pin_char_6)
                .forEachIndexed { i, id -> activity.findViewById<EditText>(id).setText(pin.substring(i, i + 1)) }
        // Runs pending posts from the text changes before the download is tapped.
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.download).performClick()
    }

    /**
     * Consumes the next started intent; null when nothing was started.
     */
    private fun startedScreen(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun validPinDownloadsAndStoresTheCourse() {
        serve()
        val activity = fromDrawer(R.id.menu_item_pin, PinActivity::class.java)
        enterPin(activity, "ENG101")
        // peek leaves the intent in the queue, so startedScreen can still read it below.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LearnUnitActivity::class.java.name, startedScreen(activity))
        assertEquals("Englisch Grundwortschatz", db.courseDao().loadById(101).blockingGet()?.name)
        // The course is stored together with both of its quizzes.
        assertEquals(2, db.quizDao().getLocalIdsOfAllQuizzesForCourse(101).size)
    }

    @Test
    fun wrongPinShowsTheWarning() {
        serve()
        val activity = fromDrawer(R.id.menu_item_pin, PinActivity::class.java)
        enterPin(activity, "XYZ999")
        await { activity.findViewById<View>(R.id.warning).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.warning).visibility)
        // Nothing was started after the wrong PIN, so the page stays open.
        assertNull(startedScreen(activity))
    }

    @Test
    fun protectedCourseNeedsItsPassword() {
        serve()
        val activity = fromDrawer(R.id.menu_item_pin, PinActivity::class.java)
        enterPin(activity, "ELT102")
        // asked for the password, then asked again after a wrong one
        for ((wrongPasswordShown, password) in listOf(View.GONE to "volt", View.VISIBLE to "ohm")) {
            await { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(wrongPasswordShown, dialog.findViewById<View>(R.id.wrong_password).visibility)
            // Until the right password is given, course 102 is not stored.
            assertNull(db.courseDao().loadById(102).blockingGet())
            dialog.findViewById<EditText>(R.id.password_edit).setText(password)
            dialog.findViewById<View>(R.id.ok).performClick()
        }
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LearnUnitActivity::class.java.name, startedScreen(activity))
        assertEquals("Elektrotechnik Grundlagen", db.courseDao().loadById(102).blockingGet()?.name)
    }

    private fun search(activity: SearchActivity, term: String): RecyclerView {
        // Sets the term and sends the keyboard's search action, as pressing search on the keyboard
        // would.
        activity.findViewById<EditText>(R.id.search_edit).apply { setText(term) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return activity.findViewById(R.id.learn_unit_list)
    }

    @Test
    fun searchListsMatchingUnitsAndTapDownloads() {
        serve()
        val list = search(fromDrawer(R.id.menu_item_search, SearchActivity::class.java), "Latein")
        // childCount counts laid-out rows, so this waits until results are bound.
        await { list.childCount > 0 }
        assertEquals(listOf("Latein für Anfänger"),
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })

        list.getChildAt(0).performClick()
        // The saved icon appears on the row once the course is downloaded.
        await { list.getChildAt(0).findViewById<View>(R.id.saved_icon).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.saved_icon).visibility)
        assertEquals("Latein für Anfänger", db.courseDao().loadById(103).blockingGet()?.name)
    }

    @Test
    fun searchLoadsTheNextPages() {
        // 80 matching courses: pages of 25
        val mapper = ObjectMapper()
        // Read relative to the working directory, so the tests must run from the module's root.
        val data = mapper.readTree(File("stubs/quiz-service/data.json"))
        (1..80).forEach { i ->
            (data["courses"] as ArrayNode).addObject().put("id", 1000 + i).put("type", "course").put("name", "Mathe $i")
                    .put("is_password_protected", false).putArray("quizzes")
        }
        val file = folder.newFile("data.json").apply { mapper.writeValue(this, data) }
        serve(QuizService(file))

        val list = search(fromDrawer(R.id.menu_item_search, SearchActivity::class.java), "Mathe")
        val adapter = list.adapter!!
        // Each turn scrolls to the last loaded row, which makes the list ask for the next page:
        // with 80 courses in pages of 25 that is 25, 50, 75, then 80.
        await(20000) {
            if (adapter.itemCount > 0) list.scrollToPosition(adapter.itemCount - 1)
            adapter.itemCount >= 80
        }
        // Runs the looper half a second more, so pending work settles before the items are read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // All 80 names in order, so the pages are appended in the order that the service returns
        // them.
        assertEquals((1..80).map { "Mathe $it" }, (0 until adapter.itemCount).map { (adapter as LearnUnitListAdapter).getItem(it)?.name })
    }

    @Test
    fun scannedCodeDownloadsItsUnit() {
        serve()
        val activity = fromDrawer(R.id.menu_item_scanner, ScannerActivity::class.java)
        shadowOf(activity).clearNextStartedActivities() // the camera permission's question
        // Hands the scanner a decoded QR result directly, with no camera involved.
        activity.handleResult(Result("b201", null, null, BarcodeFormat.QR_CODE))
        // Waits for both the started screen and the stored book, as either can come first.
        await { shadowOf(activity).peekNextStartedActivity() != null && db.bookDao().loadById(201).blockingGet() != null }
        assertEquals("Wirtschaft kompakt", db.bookDao().loadById(201).blockingGet()?.name)
        assertEquals(LearnUnitActivity::class.java.name, startedScreen(activity))
    }
}
