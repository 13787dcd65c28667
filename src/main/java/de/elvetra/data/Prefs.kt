package de.elvetra.data

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.elvetra.domain.CategoryNode
import de.elvetra.util.JsonHelper

/**
 * The app's settings and flags, kept in the SharedPreferences file [PREFS_APP_FILE] that the settings screen
 * writes too, and the values that come with the remote config.
 */
class Prefs(context: Context) {

    companion object {
        const val PREFS_APP_FILE = "app_prefs"

        // keys of rows in the settings screen (res/xml/app_settings.xml)
        const val KEY_VERSION = "version"
        const val KEY_TERMS = "terms"
        const val KEY_DISCLOSURE = "disclosure"
        const val KEY_LP_NOTIFICATIONS = "lp_notifications"
        const val KEY_LP_ALARM = "lp_alarm"

        private const val KEY_VERSION_CODE = "version_code"
        private const val KEY_SHOW_ONBOARDING = "show_onboarding"
        private const val KEY_LP_MODE = "lp_mode"
        private const val KEY_CATEGORY_TREE = "category_tree"
        private const val KEY_LAST_CATEGORY_TREE_UPDATE = "last_category_tree_update"
        private const val KEY_ANNOUNCEMENT_SHOWN = "announcement_shown"
        private const val KEY_UPDATE_NEWEST_VERSION_SHOWN = "update_newest_version_shown"

        // remote config
        private const val REMOTE_PROMOCODES = "promocodes"

        /** Learn plan reminder at 18:00, in minutes after midnight. */
        private const val DEFAULT_LP_ALARM = 18 * 60
    }

    private val prefs = context.getSharedPreferences(PREFS_APP_FILE, Context.MODE_PRIVATE)

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    var version: Int
        get() = prefs.getInt(KEY_VERSION_CODE, 0)
        set(value) = prefs.edit().putInt(KEY_VERSION_CODE, value).apply()

    var showOnboarding: Boolean
        get() = prefs.getBoolean(KEY_SHOW_ONBOARDING, true)
        set(value) = prefs.edit().putBoolean(KEY_SHOW_ONBOARDING, value).apply()

    /** The settings switch stores whether the reminders are on. */
    val lpNotificationsDisabled: Boolean
        get() = !prefs.getBoolean(KEY_LP_NOTIFICATIONS, true)

    /** Time of the daily learn plan reminder in minutes after midnight, as the settings' TimePreference stores it. */
    val lpAlarm: Int
        get() = prefs.getInt(KEY_LP_ALARM, DEFAULT_LP_ALARM)

    var lpMode: Boolean
        get() = prefs.getBoolean(KEY_LP_MODE, false)
        set(value) = prefs.edit().putBoolean(KEY_LP_MODE, value).apply()

    /** The server's category tree, stored as JSON; setting it also stamps [lastCategoryTreeUpdate]. */
    var categoryTree: CategoryNode?
        get() = prefs.getString(KEY_CATEGORY_TREE, null)?.let { JsonHelper.parse(it, CategoryNode::class.java) }
        set(value) = prefs.edit()
                .putString(KEY_CATEGORY_TREE, value?.let { JsonHelper.toJsonString(it) })
                .putLong(KEY_LAST_CATEGORY_TREE_UPDATE, System.currentTimeMillis())
                .apply()

    val lastCategoryTreeUpdate: Long
        get() = prefs.getLong(KEY_LAST_CATEGORY_TREE_UPDATE, 0L)

    var announcementShown: Boolean
        get() = prefs.getBoolean(KEY_ANNOUNCEMENT_SHOWN, false)
        set(value) = prefs.edit().putBoolean(KEY_ANNOUNCEMENT_SHOWN, value).apply()

    var updateNewestVersionShown: Boolean
        get() = prefs.getBoolean(KEY_UPDATE_NEWEST_VERSION_SHOWN, false)
        set(value) = prefs.edit().putBoolean(KEY_UPDATE_NEWEST_VERSION_SHOWN, value).apply()

    /** After an update the hint on a newer version may show again for the next one. */
    fun updateUpdateInfo() {
        updateNewestVersionShown = false
    }

    /** Promo codes that unlock a unit, as the remote config lists them (comma separated). */
    val promocodes: List<String>
        get() = remoteConfig.getString(REMOTE_PROMOCODES).split(",").map { it.trim() }.filter { it.isNotEmpty() }

    fun fetchFirebaseRemoteConfig() {
        remoteConfig.fetchAndActivate()
    }
}
