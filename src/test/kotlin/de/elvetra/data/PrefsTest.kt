package de.elvetra.data

import android.app.Application
import android.content.Context
import de.elvetra.domain.CategoryNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsTest {

	private val context: Context = RuntimeEnvironment.getApplication()

	@Test
	fun readsTheReminderTimeThatTheSettingsStore() {
		context.getSharedPreferences(Prefs.PREFS_APP_FILE, Context.MODE_PRIVATE).edit()
				.putInt(Prefs.KEY_LP_ALARM, 7 * 60 + 30).commit()

		assertEquals(7 * 60 + 30, Prefs(context).lpAlarm)
	}

	@Test
	fun keepsTheCategoryTreeAndWhenItCame() {
		val prefs = Prefs(context)
		assertNull(prefs.categoryTree)
		val tree = CategoryNode("root", 0, mutableListOf(CategoryNode("Sprachen", 1, mutableListOf(CategoryNode("Latein", 12)))))

		prefs.categoryTree = tree

		assertEquals(tree, Prefs(context).categoryTree)
		assertTrue(System.currentTimeMillis() - Prefs(context).lastCategoryTreeUpdate < 60_000)
	}
}
