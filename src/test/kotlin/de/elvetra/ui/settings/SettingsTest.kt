/*
 * Robolectric tests of the daily learn plan reminder, checked through the shadow AlarmManager. One
 * drives the settings screen: it sets a time in the TimePreference dialog, which must leave one
 * alarm at the next such time, then flips the notification switch, which must leave none. The
 * other stores a time in the preferences, marks the app as updated, reruns the application's start
 * and then sends a boot broadcast, and each must arm the alarm for the next such time. Koin is
 * stopped after each test and, within the second test, before the application is started again.
 */
package de.elvetra.ui.settings

import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.preference.SwitchPreferenceCompat
import de.elvetra.App
import de.elvetra.QuizBootReceiver
import de.elvetra.R
import de.elvetra.data.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/**
 * The learn plan reminder: its time and its switch in the settings set and cancel the daily alarm, which an update's
 * first start and a boot arm too.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The alarm comes at [hour]:[minute] within the next day, not at that time of day when it has passed already. */
    private fun assertNextReminderAt(hour: Int, minute: Int, triggerAtTime: Long) {
        // Reads the trigger time back in the default time zone, which is also where the current
        // time is taken.
        val at = Calendar.getInstance().apply { timeInMillis = triggerAtTime }
        assertEquals(listOf(hour, minute), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        // The gap to now must lie between 1 ms and a day: at 10:00 an alarm for 00:05 must fall 14
        // h 5 min ahead, on the next day, and not on the day that has begun.
        assertTrue(triggerAtTime - System.currentTimeMillis() in 1..AlarmManager.INTERVAL_DAY)
    }

    @Test
    fun newTimeRearmsTheAlarmAndSwitchingOffCancelsIt() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.pref_container) as SettingsFragment
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))

        fragment.findPreference<TimePreference>(Prefs.KEY_LP_ALARM)!!.performClick()
        // Runs the fragment transaction that shows the dialog, so the next line finds it; single()
        // fails unless exactly one such dialog exists.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TimePreferenceDialog>().single().dialog as AlertDialog
        dialog.findViewById<TimePicker>(R.id.edit)!!.apply { hour = 0; minute = 5 }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // single() also requires that setting the time left exactly one scheduled alarm.
        assertNextReminderAt(0, 5, alarms.scheduledAlarms.single().triggerAtTime)

        // The click flips the switch, and the test expects it to end off and the alarm to be
        // cancelled.
        fragment.findPreference<SwitchPreferenceCompat>(Prefs.KEY_LP_NOTIFICATIONS)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun reminderArmedByAnUpdatesFirstStartOrABootComesAtItsNextTime() {
        val app = RuntimeEnvironment.getApplication() as App
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // commit() writes at once, before onCreate reads it; the stored 5 is expected to arm the
        // alarm for 00:05.
        app.getSharedPreferences(Prefs.PREFS_APP_FILE, Context.MODE_PRIVATE).edit().putInt(Prefs.KEY_LP_ALARM, 5).commit()
        // A version below the current one makes the next start count as the first start after an
        // update.
        app.prefs.version = 0 // the version before the update
        // Ends the Koin context of the first start, so that the second onCreate can start its own.
        stopKoin()
        app.onCreate()
        assertNextReminderAt(0, 5, alarms.scheduledAlarms.single().triggerAtTime)

        QuizBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // After the boot broadcast, exactly one alarm must still be scheduled, again at 00:05.
        assertNextReminderAt(0, 5, alarms.scheduledAlarms.single().triggerAtTime)
    }
}
