/*
 * Tests the onboarding screen and when it is shown. One test pages through with the next button
 * and then starts the app, one skips, and one checks that the home screen opens onboarding only
 * the first time. There is no setUp; tearDown only stops Koin.
 */
package de.elvetra.ui.onboarding

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import de.elvetra.App
import de.elvetra.R
import de.elvetra.data.Prefs
import de.elvetra.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Leaving onboarding by either path must start HomeActivity and finish the onboarding screen.
     */
    private fun assertOpensHome(activity: Activity) {
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextPagesThroughToStartAndHome() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val next = activity.findViewById<TextView>(R.id.next)
        val progress = activity.findViewById<ProgressBar>(R.id.pb_progress)
        // One click fewer than the number of pages reaches the last page, whose index is size
        // minus 1.
        repeat(OnboardingPagePlatform.values().size - 1) { next.performClick() }
        ShadowLooper.idleMainLooper()

        assertEquals(OnboardingPagePlatform.values().size - 1, activity.findViewById<ViewPager>(R.id.pager).currentItem)
        assertEquals(activity.getString(R.string.onboarding_start), next.text.toString())
        // On the last page the button reads as the start label and the progress bar is full, yet
        // the screen stays open until the next click.
        assertEquals(progress.max, progress.progress)
        assertFalse(activity.isFinishing)
        next.performClick()
        assertOpensHome(activity)
    }

    @Test
    fun skipOpensHome() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.skip).performClick()
        assertOpensHome(activity)
    }

    /** App meets a version code that the prefs have not seen yet: the home screen opens onboarding once. */
    @Test
    fun newVersionShowsOnboardingOnce() {
        val prefs: Prefs = GlobalContext.get().koin.get()
        assertEquals(App.instance.versionCode, prefs.version)
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(first).nextStartedActivity.component?.className)
        // The first home screen clears showOnboarding, so the second one starts nothing.
        assertFalse(prefs.showOnboarding)

        val second = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
