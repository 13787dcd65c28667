/*
 * Shows the settings screen from an XML resource and opens external links for the terms and the
 * privacy disclosure. It also keeps a daily repeating alarm in step with two stored values, the
 * notifications toggle and the alarm time. The fragment listens for preference changes only
 * between onResume and onPause, and those changes reschedule or cancel the alarm. A change to the
 * notifications toggle is also reported to the tracker. Scheduling and cancelling both build a
 * broadcast PendingIntent for AlarmReceiver with request code 0, so cancel matches the alarm that
 * enableNotifications set.
 */
package de.elvetra.ui.settings

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import de.elvetra.AlarmReceiver
import de.elvetra.R
import de.elvetra.data.Prefs
import de.elvetra.tracking.Tracker

import java.util.Calendar

import org.koin.android.ext.android.inject

import timber.log.Timber

class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    private val prefs: Prefs by inject()
    private val tracker: Tracker by inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Setting the file name before loading the resource makes the widgets read and write the
        // file named by Prefs.PREFS_APP_FILE rather than the default preferences file.
        preferenceManager.sharedPreferencesName = Prefs.PREFS_APP_FILE
        addPreferencesFromResource(R.xml.app_settings)

        // Only the part before the last '+' is shown, so "4.10.8+6" displays as "4.10.8".
        findPreference<Preference>(Prefs.KEY_VERSION)?.summary = "4.10.8+6".substringBeforeLast('+')
        findPreference<Preference>(Prefs.KEY_TERMS)?.setOnPreferenceClickListener {
            openTerms()
            true
        }
        findPreference<Preference>(Prefs.KEY_DISCLOSURE)?.setOnPreferenceClickListener {
            openPrivacyDisclosure()
            true
        }
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // TimePreference gets its own dialog, created from the preference key alone and given this
        // fragment as its target. Every other preference type falls through to the default
        // handling.
        if (preference is TimePreference) {
            val dialogFragment = TimePreferenceDialog.newInstance(preference.key)
            dialogFragment.setTargetFragment(this, 0)
            dialogFragment.show(
                    parentFragmentManager,
                    "android.support.v7.preference.PreferenceFragment.DIALOG"
            )
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        when (key) {
            Prefs.KEY_LP_NOTIFICATIONS -> {
                if (!prefs.lpNotificationsDisabled) {
                    Timber.d("enabled notifications")
                    val lpTimestamp = prefs.lpAlarm
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = System.currentTimeMillis()
                    // lpAlarm holds minutes after midnight, so 450 gives hour 7 and minute 30.
                    // Seconds and milliseconds keep their current values.
                    cal.set(Calendar.HOUR_OF_DAY, lpTimestamp / 60)
                    cal.set(Calendar.MINUTE, lpTimestamp % 60)

                    enableNotifications(cal.timeInMillis)
                } else {
                    Timber.d("disabled notifications")
                    disableNotifications()
                }

                // Runs after scheduling or cancelling and passes true when notifications are now
                // on.
                tracker.trackLearnNotifications(!prefs.lpNotificationsDisabled)
            }
            Prefs.KEY_LP_ALARM -> {
                // While notifications are off, a new time is only stored. No alarm is set until
                // the toggle is turned on, and that branch reads lpAlarm again.
                if (prefs.lpNotificationsDisabled) return
                val lpTimestamp = prefs.lpAlarm
                val cal = Calendar.getInstance()
                cal.timeInMillis = System.currentTimeMillis()
                cal.set(Calendar.HOUR_OF_DAY, lpTimestamp / 60)
                cal.set(Calendar.MINUTE, lpTimestamp % 60)

                enableNotifications(cal.timeInMillis)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means changes made while the screen is not
        // resumed trigger no scheduling from this fragment.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    private fun openTerms() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_agb)))
        try {
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            // With no app able to handle ACTION_VIEW, startActivity throws, and a short toast is
            // shown instead.
            Toast.makeText(context, R.string.error_no_browser, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openPrivacyDisclosure() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_privacy_disclosure)))

        startActivity(intent)
    }

    private fun enableNotifications(timeMillis: Long) {
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notificationIntent = Intent(context, AlarmReceiver::class.java)

        // Each call passes the same intent and request code 0, so getBroadcast yields one shared
        // PendingIntent, and setRepeating replaces any earlier alarm set with it.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // a time of day that has passed today comes tomorrow first
        val triggerAtMillis = if (timeMillis < System.currentTimeMillis()) timeMillis + AlarmManager.INTERVAL_DAY else timeMillis
        // If it is now 09:00 and the chosen time is 07:30, the first trigger is 07:30 tomorrow,
        // and the alarm then repeats every INTERVAL_DAY.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    private fun disableNotifications() {
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context?.applicationContext, AlarmReceiver::class.java)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(
                    context?.applicationContext, 0, intent, PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                    context?.applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // cancel removes alarms whose PendingIntent matches this one, meaning the same
        // AlarmReceiver component and request code 0, whichever context built it.
        alarmManager.cancel(pendingIntent)
    }
}
