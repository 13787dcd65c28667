package de.elvetra.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import de.elvetra.R
import de.elvetra.data.QuizDatabase
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import de.elvetra.ui.PinActivity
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
import org.robolectric.shadows.ShadowLooper

/** The home screen as App and the launcher intent bring it up, on the units stored on the device. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

	private val db: QuizDatabase get() = GlobalContext.get().koin.get()

	@After
	fun tearDown() {
		db.clearAllTables()
		stopKoin()
	}

	private fun storeCourseAndBook() {
		db.courseDao().save(Course().apply { id = 1; name = "Zellbiologie"; pcode = "c1"; categoryName = "Biologie" })
		db.bookDao().save(Book().apply { id = 2; name = "Organische Chemie"; pcode = "b1"; categoryName = "Chemie" })
	}

	private fun launch(): Activity {
		val app = RuntimeEnvironment.getApplication()
		val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
		val name = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
		@Suppress("UNCHECKED_CAST")
		return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch.setClassName(app, name)).setup().get()
	}

	/** Runs the main looper until the list's paging, which loads on a background thread, gives [condition]. */
	private fun await(condition: () -> Boolean) {
		val end = System.currentTimeMillis() + 5000
		while (!condition() && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper()
			Thread.sleep(20)
		}
		ShadowLooper.idleMainLooper()
	}

	private fun titles(list: RecyclerView): List<String> =
			(0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }

	@Test
	fun listsStoredCourseAndBook() {
		storeCourseAndBook()
		val list = launch().findViewById<RecyclerView>(R.id.learn_unit_list)
		await { list.childCount == 2 }
		assertEquals(listOf("Zellbiologie", "Organische Chemie"), titles(list))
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
		await { list.childCount == 2 }
		val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
		search.setQuery("chemie", false)
		await { list.childCount == 1 }
		assertEquals(listOf("Organische Chemie"), titles(list))
	}

	@Test
	fun swipeDeletesAndUndoRestores() {
		storeCourseAndBook()
		val activity = launch()
		val list = activity.findViewById<RecyclerView>(R.id.learn_unit_list)
		await { list.childCount == 2 }
		val helper = list.getItemDecorationAt(0) as ItemTouchHelper
		val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
		callback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
		await { list.childCount == 1 && activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
		assertEquals(listOf("Organische Chemie"), titles(list))

		activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
		await { list.childCount == 2 }
		assertEquals(listOf("Zellbiologie", "Organische Chemie"), titles(list))
	}

	@Test
	fun drawerPinItemStartsPinActivity() {
		val activity = launch()
		shadowOf(activity).clearNextStartedActivities()
		activity.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.menu_item_pin, 0)
		assertEquals(PinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
	}
}
