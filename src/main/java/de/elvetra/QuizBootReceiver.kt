/*
 * Restores the daily reminder alarm after the device finishes booting, because alarms set through
 * AlarmManager do not survive a reboot. It reads the same preferences as App and, unless reminders
 * are disabled, schedules AlarmReceiver for the stored minute of day. If that time has already
 * passed today, the first alarm falls on tomorrow, and it then repeats every day.
 */
package de.elvetra

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import de.elvetra.data.Prefs
import java.util.Calendar

class QuizBootReceiver : BroadcastReceiver() {

	@SuppressLint("UnsafeProtectedBroadcastReceiver")
	override fun onReceive(context: Context, intent: Intent) {
		val prefs = Prefs(context)
		// Only the boot action is handled; any other intent, or disabled reminders, leaves the
		// alarms untouched.
		if (intent.action == "android.intent.action.BOOT_COMPLETED" && !prefs.lpNotificationsDisabled) {
			val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
			val alarmIntent = PendingIntent.getBroadcast(context, 0, Intent(context, AlarmReceiver::class.java),
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
			val reminderTime = prefs.lpAlarm

			// set calendar instance
			val calendar = Calendar.getInstance().apply {
				timeInMillis = System.currentTimeMillis()
				set(Calendar.HOUR_OF_DAY, reminderTime / 60)
				set(Calendar.MINUTE, reminderTime % 60)
				// a time of day that has passed today comes tomorrow first
				if (before(Calendar.getInstance())) add(Calendar.DAY_OF_MONTH, 1)
			}

			// set repeating alarm @ user-specified time
			alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, alarmIntent)
		}
	}
}
