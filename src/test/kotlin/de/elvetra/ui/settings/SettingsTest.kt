/*
 * Opens the settings screen and drives its learn plan reminder preferences while watching the
 * AlarmManager shadow. Choosing 7:15 in the time dialog is expected to schedule exactly one alarm
 * at that local hour and minute. Switching the notifications preference afterwards is expected to
 * leave no alarm scheduled.
 */
package de.elvetra.ui.settings

import android.app.AlarmManager
import android.content.DialogInterface
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.preference.SwitchPreferenceCompat
import de.elvetra.R
import de.elvetra.data.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The settings screen's learn plan reminder: its time and its switch set and cancel the daily alarm. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun newTimeRearmsTheAlarmAndSwitchingOffCancelsIt() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.pref_container) as SettingsFragment
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))

        fragment.findPreference<TimePreference>(Prefs.KEY_LP_ALARM)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Clicking the preference adds a TimePreferenceDialog fragment once the looper has run;
        // single() fails unless exactly one is shown.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TimePreferenceDialog>().single().dialog as AlertDialog
        dialog.findViewById<TimePicker>(R.id.edit)!!.apply { hour = 7; minute = 15 }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // single() requires exactly one scheduled alarm. Calendar uses the default time zone, so
        // the check compares the local hour and minute, not the date.
        val at = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtTime }
        assertEquals(listOf(7, 15), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))

        // An alarm was scheduled just before, so this click turns the reminder off.
        fragment.findPreference<SwitchPreferenceCompat>(Prefs.KEY_LP_NOTIFICATIONS)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(alarms.nextScheduledAlarm)
    }
}
