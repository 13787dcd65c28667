/*
 * Opens the info screen through the home screen's drawer and checks its text, the hidden social
 * icon and the intent that its link starts. The drawer's started intent is built into the info
 * activity, as the system would do, and the link's click is read back as a VIEW intent for the
 * homepage address.
 */
package de.elvetra.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import de.elvetra.R
import de.elvetra.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The info screen as the drawer opens it. */
@RunWith(RobolectricTestRunner::class)
class ActivityInfoTest {

    @After
    fun tearDown() {
        // Stops the Koin container after the test, so the next test's app starts without it.
        stopKoin()
    }

    @Test
    fun drawerOpensInfoWhoseLinkOpensTheHomepage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Drops the activities the home screen started while it was set up, so the next read is
        // the one the drawer item starts.
        shadowOf(home).clearNextStartedActivities()
        home.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.menu_item_info, 0)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ActivityInfo::class.java.name, started.component?.className)

        val info: Activity = Robolectric.buildActivity(ActivityInfo::class.java, started).setup().get()
        assertEquals(info.getString(R.string.about_info), info.findViewById<TextView>(R.id.tv_about).text.toString())
        // The social icon must be hidden on this screen.
        assertEquals(View.GONE, info.findViewById<View>(R.id.ic_facebook).visibility)

        info.findViewById<View>(R.id.tv_link).performClick()
        val link = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The link opens the address held in the link_homepage string, parsed into a Uri the same
        // way.
        assertEquals(Uri.parse(info.getString(R.string.link_homepage)), link.data)
    }
}
