/*
 * Robolectric tests start the activity the launcher intent resolves to, over a database resolved
 * from Koin, and check the home list's card titles, its empty state, search filtering,
 * swipe-to-delete with undo, and the FAB menu. Data reaches the screen through paging on a
 * background thread, so every check first goes through await, which moves the main looper's clock
 * and gives real time until the condition holds. The database is the state shared between tests:
 * each test stores its units before launch, and tearDown empties the tables and stops Koin
 * afterwards.
 */
package de.elvetra.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.elvetra.R
import de.elvetra.data.QuizDatabase
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen as App and the launcher intent bring it up, on the units stored on the device. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Resolved from the global Koin context on every access, so it works only while a Koin context
     * is started.
     */
    private val db: QuizDatabase get() = GlobalContext.get().koin.get()

    @After
    fun tearDown() {
        // Runs before stopKoin because reaching the database needs the Koin context that the next
        // line ends.
        db.clearAllTables()
        stopKoin()
    }

    private fun storeCourseAndBook() {
        // A course and a book whose names and categories differ, so that only the book holds
        // "chemie", which the filter test relies on.
        db.courseDao().save(Course().apply { id = 1; name = "Zellbiologie"; pcode = "c1"; categoryName = "Biologie" })
        db.bookDao().save(Book().apply { id = 2; name = "Organische Chemie"; pcode = "b1"; categoryName = "Chemie" })
    }

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Takes the activity the manifest declares for the launcher intent instead of naming a
        // class; first() throws if none is declared.
        val name = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch.setClassName(app, name)).setup().get()
    }

    /**
     * Runs the main looper, its clock on by 50 ms a turn (the list reloads 500 ms after a deletion or an undo), until
     * the list's paging, which loads on a background thread, gives [condition].
     */
    private fun await(condition: () -> Boolean) {
        // The limit is real time: after 5 seconds the loop gives up quietly and the caller's
        // assertion reports the failure.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // Advances the looper clock 50 ms and runs what falls due, so a 500 ms reload needs
            // about ten turns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Gives the paging's background thread real time to deliver, which the looper's clock
            // alone does not.
            Thread.sleep(20)
        }
    }

    /** The titles of the cards bound to the list's items (a removed card may still be animating out). */
    private fun titles(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        // Positions with no bound holder are skipped, so the result can be shorter than the
        // adapter's item count.
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.title)?.text?.toString()
    }

    private fun awaitTitles(list: RecyclerView, vararg expected: String) {
        await { titles(list) == expected.toList() }
        // Reads the titles again so that a timeout shows the actual titles in the failure.
        assertEquals(expected.toList(), titles(list))
    }

    @Test
    fun showsEmptyStateWithoutUnits() {
        val activity = launch()
        await { activity.findViewById<View>(R.id.state_placeholder).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.home_empty_state), activity.findViewById<TextView>(R.id.state_text).text.toString())
    }

    @Test
    fun filterNarrowsTheList() {
        storeCourseAndBook()
        val activity = launch()
        val list = activity.findViewById<RecyclerView>(R.id.learn_unit_list)
        awaitTitles(list, "Zellbiologie", "Organische Chemie")
        // The search view is the action view of the toolbar's search item; setQuery with false
        // only changes the text, which the test expects to filter the list without a submit.
        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("chemie", false)
        awaitTitles(list, "Organische Chemie")
    }

    @Test
    fun swipeDeletesAndUndoRestores() {
        storeCourseAndBook()
        val activity = launch()
        val list = activity.findViewById<RecyclerView>(R.id.learn_unit_list)
        awaitTitles(list, "Zellbiologie", "Organische Chemie")
        // Relies on the swipe helper being the list's first item decoration, which ItemTouchHelper
        // adds itself as when attached.
        val helper = list.getItemDecorationAt(0) as ItemTouchHelper
        // The callback is held in the private field mCallback and read by reflection, so the swipe
        // can be fired without a touch gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Position 0 holds the course, so the swipe removes it.
        callback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        awaitTitles(list, "Organische Chemie")
        // The child count lags the item count while the removed card animates out.
        await { list.childCount == 1 }
        assertEquals(1, list.childCount) // the removed card leaves the list once it has faded out
        // The undo button exists only once the snackbar has been shown.
        await { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }

        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        awaitTitles(list, "Zellbiologie", "Organische Chemie")
        assertEquals(listOf(1f, 1f), (0 until list.childCount).map { list.getChildAt(it).scaleY }) // the faded card is whole again
    }

    @Test
    fun closedFabMenuHidesItsItems() {
        val activity = launch()
        // The first click opens the menu, so its scanner item must show.
        activity.findViewById<View>(R.id.fab).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.scanner).visibility)
        activity.findViewById<View>(R.id.fab).performClick()
        // Gives the closing animation a second of looper time before the items are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.scanner, R.id.pin, R.id.search).map { activity.findViewById<View>(it).visibility })
    }
}
