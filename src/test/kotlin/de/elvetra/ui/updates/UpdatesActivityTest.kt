/*
 * Starts UpdatesActivity in DEPRECATED mode under Robolectric and checks three things: the skip
 * view is hidden, the description is the deprecated text, and the Prefs flag from Koin's global
 * context is set. It then clicks update and expects the activity to stay open.
 */
package de.elvetra.ui.updates

import android.view.View
import android.widget.TextView
import de.elvetra.R
import de.elvetra.data.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdatesActivityTest {

    @After
    fun tearDown() {
        // Clears the global Koin context that the test reads Prefs from, so it doesn't carry over
        // into the next test.
        stopKoin()
    }

    /** A deprecated version cannot be skipped; Play reports no update, so the screen stays. */
    @Test
    fun deprecatedHasNoSkipAndStaysWithoutAnUpdate() {
        val intent = UpdatesActivity.newIntent(RuntimeEnvironment.getApplication(), UpdatesActivity.Mode.DEPRECATED)
        // setup() takes the activity through create, start and resume, so its views and Prefs are
        // set before the checks.
        val activity = Robolectric.buildActivity(UpdatesActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.skip).visibility)
        assertEquals(activity.getString(R.string.update_desc_deprecated), activity.findViewById<TextView>(R.id.update_description).text.toString())
        assertTrue(GlobalContext.get().koin.get<Prefs>().updateNewestVersionShown)

        activity.findViewById<View>(R.id.update_button).performClick()
        assertFalse(activity.isFinishing)
    }
}
