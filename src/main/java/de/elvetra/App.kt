/*
 * Sets up the process-wide application object: it starts Koin dependency injection, date-time
 * support and logging, and exposes the injected preferences, HTTP client and quiz service client
 * through a static instance. Version and device strings are read from the package manager and
 * build constants on each access. When the stored version differs from the installed one, startup
 * turns onboarding back on and schedules a daily reminder alarm from the stored minute-of-day
 * setting.
 */
package de.elvetra

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.jakewharton.threetenabp.AndroidThreeTen
import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.Prefs
import de.elvetra.di.appModule
import de.elvetra.di.networkModule
import de.elvetra.di.viewModelModule
import de.elvetra.di.viewModule
import java.util.Calendar
import java.util.Locale
import okhttp3.OkHttpClient
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class App : MultiDexApplication() {

	companion object {
		// get a global reference to the instance
		lateinit var instance: App

		fun httpClient(): OkHttpClient = instance.httpClient

		fun configureQuizServiceClient(baseUrl: String) {
			// Rebuilds the shared quiz service client for a new base URL, reusing the injected
			// HTTP client.
			instance.quizServiceClient.reconfigure(baseUrl, httpClient())
		}

		fun telephonyAvailable(): Boolean = instance.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
	}

	init {
		instance = this
	}

	val prefs: Prefs by inject()

	val httpClient: OkHttpClient by inject()

	val quizServiceClient: QuizServiceClient by inject()

	val userAgent: String
		get() = "${getString(R.string.app_name)}/$versionName ($deviceInfo)"

	private val local: String
		get() = Locale.getDefault().country + "_" + Locale.getDefault().language

	val deviceInfo: String
		get() = Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE + "; " + local + "; " + Build.DISPLAY

	val versionName: String
		get() = try {
			// Falls back to "?" when the package lookup fails.
			applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
		} catch (e: PackageManager.NameNotFoundException) {
			"?"
		}

	val versionCode: Int
		get() {
			val manager = packageManager
			var code = -1
			try {
				val info = manager.getPackageInfo(packageName, 0)
				code = info.versionCode
			} catch (ignored: PackageManager.NameNotFoundException) {
			}

			// Stays -1 if the package lookup fails.
			return code
		}

	override fun onCreate() {

		super.onCreate()

		// Koin must start before prefs is read below, since the injected properties resolve on
		// first access.
		startKoin {
			// Android context
			androidContext(this@App)
			// modules
			modules(listOf(appModule, networkModule, viewModelModule, viewModule))
		}

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

		// initialize the Android port of threetenbp
		AndroidThreeTen.init(this)

		// plant Timber in the root tree
		Timber.plant(Timber.DebugTree())

		// A stored version that differs from the installed code means a first launch or an update,
		// so this block runs once per version.
		if (prefs.version != versionCode) {
			// reset the onboarding prompt
			prefs.showOnboarding = true

			// set the version code pref
			prefs.version = versionCode

			// notifications are enabled, set wakeup
			if (!prefs.lpNotificationsDisabled) {
				val alarmMgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
				// Request code 0 with the same receiver intent matches one PendingIntent, so
				// rescheduling replaces the earlier alarm instead of adding a second one.
				val alarmIntent = PendingIntent.getBroadcast(this, 0, Intent(this, AlarmReceiver::class.java),
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
				// lpAlarm is read as minutes after midnight: 450 gives hour 450 / 60 = 7 and
				// minute 450 % 60 = 30, that is 07:30.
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

	override fun attachBaseContext(base: Context) {
		super.attachBaseContext(base)
		// Runs right after the base context is attached, before onCreate, so classes in secondary
		// dex files can load.
		MultiDex.install(this)
	}

}
