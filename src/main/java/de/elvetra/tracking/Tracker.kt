/*
 * Sends app usage events to Firebase Analytics. Each public track method pairs an Event name with
 * a map of Param keys to values and hands both to logEvent. logEvent copies the entries into a
 * Bundle according to their runtime type and logs it. Any Exception raised along the way goes to
 * Crashlytics instead of the caller. Instances come only from getInstance, which lazily builds one
 * shared Tracker with double-checked locking, so every caller logs through the same
 * FirebaseAnalytics object.
 */
package de.elvetra.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.stats.StatsMode
import kotlin.jvm.JvmStatic

/** Kotlin implementation of a tracking API. */
class Tracker private constructor(
    val context: Context,
) {
    /**
     * Resolved once, when the single Tracker is constructed, from the context given on the first
     * getInstance call. Every event from every caller goes through this instance.
     */
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /** [Tracker] object to track a job offer search. */
    fun trackJobOfferSearch() = logEvent(
        name = Event.JOB_OFFER_SEARCH,
        attrs = null
    )

    /** [Tracker] object to track a job offer details page. */
    fun trackJobOfferDetails(offerId: Long?) = logEvent(
        name = Event.JOB_OFFER_DETAILS,
        attrs = mapOf(Param.JOB_OFFER_ID to offerId)
    )

    /** [Tracker] object to track a job offer company profile page. */
    fun trackJobOfferCompanyProfile(companyId: Long?) = logEvent(
        name = Event.JOB_OFFER_COMPANY_PROFILE,
        attrs = mapOf(Param.JOB_OFFER_COMPANY_ID to companyId)
    )

    /** [Tracker] object to track the scanner. */
    fun trackScanner() = logEvent(
        name = Event.SCANNER,
        attrs = null
    )

    /** [Tracker] object to track a new learn unit download. */
    fun trackLearnUnitDownload(
        unitId: Long,
        unitType: LearnUnit.Type,
        unitName: String
    ) = logEvent(
        name = Event.LEARN_UNIT_DOWNLOAD,
        attrs = mapOf(
            Param.LEARN_UNIT_ID to unitId,
            Param.LEARN_UNIT_TYPE to unitType.name.lowercase(),
            Param.LEARN_UNIT_NAME to unitName
        )
    )

    /** [Tracker] object to track learn unit an update. */
    fun trackLearnUnitUpdate(
        unitId: Long,
        unitType: LearnUnit.Type,
        unitName: String
    ) = logEvent(
        name = Event.LEARN_UNIT_UPDATE,
        attrs = mapOf(
            Param.LEARN_UNIT_ID to unitId,
            Param.LEARN_UNIT_TYPE to unitType.name.lowercase(),
            Param.LEARN_UNIT_NAME to unitName
        )
    )

    /** [Tracker] object to track a learn unit details page. */
    fun trackLearnUnitDetailsPage(
        unitId: Long,
        unitType: LearnUnit.Type,
        unitName: String
    ) = logEvent(
        name = Event.LEARN_UNIT_DETAILS_PAGE,
        attrs = mapOf(
            Param.LEARN_UNIT_ID to unitId,
            Param.LEARN_UNIT_TYPE to unitType.name.lowercase(),
            Param.LEARN_UNIT_NAME to unitName
        )
    )

    /** [Tracker] object to track learn session configuration. */
    fun trackLearnSessionConfiguration(
        unitId: Long,
        unitType: LearnUnit.Type,
        unitName: String
    ) = logEvent(
        name = Event.LEARN_SESSION_CONFIGURATION,
        attrs = mapOf(
            Param.LEARN_UNIT_ID to unitId,
            Param.LEARN_UNIT_TYPE to unitType.name.lowercase(),
            Param.LEARN_UNIT_NAME to unitName
        )
    )

    /** [Tracker] object to track learn session start. */
    fun trackLearnSessionStart(
        unitId: Long,
        unitType: LearnUnit.Type,
        unitName: String
    ) = logEvent(
        name = Event.LEARN_SESSION_START,
        attrs = mapOf(
            Param.LEARN_UNIT_ID to unitId,
            Param.LEARN_UNIT_TYPE to unitType.name.lowercase(),
            Param.LEARN_UNIT_NAME to unitName
        )
    )

    /** [Tracker] object to track learn session cancel. */
    fun trackLearnSessionCancel(numQuestionsPlayed: Int, numQuestions: Int) = logEvent(
        name = Event.LEARN_SESSION_CANCEL,
        attrs = mapOf(
            Param.NUM_QUESTIONS_PLAYED to numQuestionsPlayed,
            Param.NUM_QUESTIONS to numQuestions
        )
    )

    /** [Tracker] object to track learn session complete. */
    fun trackLearnSessionComplete(numQuestionsPlayed: Int, numQuestions: Int) = logEvent(
        name = Event.LEARN_SESSION_COMPLETE,
        attrs = mapOf(
            Param.NUM_QUESTIONS_PLAYED to numQuestionsPlayed,
            Param.NUM_QUESTIONS to numQuestions
        )
    )

    /** [Tracker] object to track learn quiz start. */
    fun trackQuizStart(
        unitId: Long,
        unitType: LearnUnit.Type,
        unitName: String,
        quizId: Long,
        quizName: String
    ) = logEvent(
        name = Event.QUIZ_START,
        attrs = mapOf(
            Param.LEARN_UNIT_ID to unitId,
            Param.LEARN_UNIT_TYPE to unitType.name.lowercase(),
            Param.LEARN_UNIT_NAME to unitName,
            Param.QUIZ_ID to quizId,
            Param.QUIZ_NAME to quizName
        )
    )

    /** [Tracker] object to track learn quiz cancel. */
    fun trackQuizCancel(
        numQuestionsPlayed: Int,
        numQuestions: Int,
        numQuestionsDone: Int
    ) = logEvent(
        name = Event.QUIZ_CANCEL,
        attrs = mapOf(
            Param.NUM_QUESTIONS_PLAYED to numQuestionsPlayed,
            Param.NUM_QUESTIONS to numQuestions,
            Param.NUM_QUESTIONS_DONE to numQuestionsDone
        )
    )

    /** [Tracker] object to track learn quiz complete. */
    fun trackQuizComplete(numQuestionsPlayed: Int, numQuestions: Int) = logEvent(
        name = Event.QUIZ_COMPLETE,
        attrs = mapOf(
            Param.NUM_QUESTIONS_PLAYED to numQuestionsPlayed,
            Param.NUM_QUESTIONS to numQuestions
        )
    )

    /** [Tracker] object to track learn favorites start. */
    fun trackFavoritesStart(unitId: Long, unitType: LearnUnit.Type, unitName: String) = logEvent(
        name = Event.FAVORITES_START,
        attrs = mapOf(
            Param.LEARN_UNIT_ID to unitId,
            Param.LEARN_UNIT_TYPE to unitType.name.lowercase(),
            Param.LEARN_UNIT_NAME to unitName
        )
    )

    /** [Tracker] object to track learn favorites cancel. */
    fun trackFavoritesCancel(numQuestionsPlayed: Int, numQuestions: Int) = logEvent(
        name = Event.FAVORITES_CANCEL,
        attrs = mapOf(
            Param.NUM_QUESTIONS_PLAYED to numQuestionsPlayed,
            Param.NUM_QUESTIONS to numQuestions
        )
    )

    /** [Tracker] object to track learn favorites complete. */
    fun trackFavoritesComplete(numQuestionsPlayed: Int, numQuestions: Int) = logEvent(
        name = Event.FAVORITES_COMPLETE,
        attrs = mapOf(
            Param.NUM_QUESTIONS_PLAYED to numQuestionsPlayed,
            Param.NUM_QUESTIONS to numQuestions
        )
    )

    /** [Tracker] object to track learn favorites add. */
    fun trackFavoritesAdd(questionId: Long?) = logEvent(
        name = Event.FAVORITES_ADD,
        attrs = mapOf(Param.QUESTION_ID to questionId)
    )

    /** [Tracker] object to track learn favorites remove. */
    fun trackFavoritesRemove(questionId: Long?) = logEvent(
        name = Event.FAVORITES_REMOVE,
        attrs = mapOf(Param.QUESTION_ID to questionId)
    )

    /** [Tracker] object to track explanation. */
    fun trackExplanation(questionId: Long?) = logEvent(
        name = Event.EXPLANATION,
        attrs = mapOf(Param.QUESTION_ID to questionId)
    )

    /** [Tracker] object to track statistics. */
    fun trackStatsShow(
        unitId: Long,
        unitType: LearnUnit.Type,
        unitName: String,
        mode: StatsMode,
        quizId: Long? = null,
        quizName: String? = null
    ) = logEvent(
        name = Event.STATS_SHOW,
        attrs = mapOf(
            Param.LEARN_UNIT_ID to unitId,
            Param.LEARN_UNIT_TYPE to unitType.name.lowercase(),
            Param.LEARN_UNIT_NAME to unitName,
            Param.STATS_MODE to mode.name.lowercase(),
            Param.QUIZ_ID to quizId,
            Param.QUIZ_NAME to quizName
        )
    )

    /** [Tracker] object to track closing of the statistics. */
    fun trackStatsClose(duration: Long) = logEvent(
        name = Event.STATS_CLOSE,
        attrs = mapOf(Param.STATS_DURATION to duration)
    )

    /** [Tracker] object to track learn plan display. */
    fun trackLearnPlanDisplay(enabled: Boolean) = if (enabled) {
        // The flag only chooses between two distinct event names and attaches no parameters, so
        // true logs learn_plan_on and false logs learn_plan_off.
        logEvent(
            name = Event.LEARN_PLAN_DISPLAY_ON,
            attrs = null
        )
    } else {
        // The disabled case is a separate event name rather than a parameter on a shared event.
        logEvent(
            name = Event.LEARN_PLAN_DISPLAY_OFF,
            attrs = null
        )
    }

    /** [Tracker] object to track enabling of notifications for the learn plan. */
    fun trackLearnNotifications(enabled: Boolean) = if (enabled) {
        // As with the learn plan display, the on and off states are separate parameterless events.
        logEvent(
            name = Event.LEARN_PLAN_NOTIFICATIONS_ON,
            attrs = null
        )
    } else {
        // false logs learn_plan_notifications_off.
        logEvent(
            name = Event.LEARN_PLAN_NOTIFICATIONS_OFF,
            attrs = null
        )
    }

    /** [Tracker] object to track a question answered. */
    fun trackQuestionAnswered(
        unitId: Long,
        unitType: String,
        unitName: String,
        quizId: Long,
        quizName: String,
        questionId: Long,
        mode: LearnSession.Mode,
        result: Boolean
    ) = logEvent(
        name = Event.QUESTION_ANSWERED,
        attrs = mapOf(
            Param.LEARN_UNIT_ID to unitId.toString(),
            Param.LEARN_UNIT_NAME to unitName,
            Param.LEARN_UNIT_TYPE to unitType,
            Param.QUIZ_ID to quizId.toString(),
            Param.QUIZ_NAME to quizName,
            Param.QUESTION_ID to questionId.toString(),
            Param.MODE to mode.name,
            Param.RESULT to if (result) "right" else "wrong"
        )
    )

    /**
     * A null attrs map skips the loop, so the event is still logged with an empty Bundle, as for
     * trackScanner and trackJobOfferSearch.
     */
    private fun logEvent(name: String, attrs: Map<String, Any?>?) = try {
        val bundle = Bundle()
        // Each map entry is copied separately. A value that matches no branch below is dropped
        // without affecting the other entries.
        attrs?.forEach {
            with(bundle) {
                // The branch order matters. String is tested first, then Long and Int keep their
                // exact types, and only other Number types fall through to putFloat (a Double 2.5
                // becomes 2.5f). Null values match nothing and are omitted, so
                // trackJobOfferDetails(null) logs job_offer_details with no job_offer_id key.
                // Booleans and other non-numeric objects are omitted too, which is why callers
                // convert enums with name and map result to a string first.
                when (it.value) {
                    is String -> putString(it.key, it.value as String)
                    is Long -> putLong(it.key, it.value as Long)
                    is Int -> putInt(it.key, it.value as Int)
                    is Number -> putFloat(it.key, (it.value as Number).toFloat())
                }
            }
        }
        // A fresh Bundle is built per call and passed with the name, so no parameter state carries
        // over between events.
        firebaseAnalytics.logEvent(name, bundle)
    } catch (e: Exception) {
        // Catching Exception here means a failure while building or logging the event is recorded
        // rather than thrown, and the calling screen continues.
        logException(e)
    }

    /**
     * Looks up the Crashlytics instance on each call rather than keeping it in a field.
     */
    private fun logException(exception: Exception) =
        FirebaseCrashlytics.getInstance().recordException(exception)

    /**
     * Holds the only way to obtain a Tracker, because the constructor is private.
     */
    companion object {

        // @Volatile makes a Tracker written inside the lock visible to threads that read instance
        // on the unlocked first check.
        @Volatile
        private var instance: Tracker? = null

        /**
         * Returns singleton tracking object.
         * @param context app context
         * @return [Tracker] object
         */
        @JvmStatic
        fun getInstance(context: Context): Tracker {
            // The first check skips locking once the Tracker exists, which is every call after the
            // first.
            if (instance == null) {
                synchronized(this) {
                    // The second check inside the lock stops two threads that both passed the
                    // first check from each constructing a Tracker.
                    if (instance == null) {
                        // The context passed here is kept for the object's lifetime. Contexts
                        // passed on later calls are ignored.
                        instance = Tracker(context)
                    }
                }
            }
            // instance is never set back to null in this class, so after the block above it is
            // non-null and the cast succeeds.
            return instance as Tracker
        }
    }

    /**
     * These strings are the event names sent to Analytics. Changing a value changes the name under
     * which the event is recorded, while renaming a constant does not.
     */
    object Event {
        val JOB_OFFER_SEARCH = "job_offer_search"
        val JOB_OFFER_DETAILS = "job_offer_details"
        val JOB_OFFER_COMPANY_PROFILE = "job_offer_company_profile"
        val SCANNER = "scanner"
        val LEARN_UNIT_DOWNLOAD = "learn_unit_download"
        val LEARN_UNIT_UPDATE = "learn_unit_update"
        val LEARN_UNIT_DETAILS_PAGE = "learn_unit_details_page"
        val LEARN_SESSION_CONFIGURATION = "learn_session_configuration"
        val LEARN_SESSION_START = "learn_session_start"
        val LEARN_SESSION_CANCEL = "learn_session_cancel"
        val LEARN_SESSION_COMPLETE = "learn_session_complete"
        val QUIZ_START = "quiz_start"
        val QUIZ_CANCEL = "quiz_cancel"
        val QUIZ_COMPLETE = "quiz_complete"
        val FAVORITES_START = "favorites_start"
        val FAVORITES_CANCEL = "favorites_cancel"
        val FAVORITES_COMPLETE = "favorites_complete"
        val FAVORITES_ADD = "favorites_add"
        val FAVORITES_REMOVE = "favorites_remove"
        val QUESTION_ANSWERED = "question_answered"
        /**
         * The sent value is learn_plan_on, without the display part of the constant name. The off
         * variant below follows the same pattern.
         */
        val LEARN_PLAN_DISPLAY_ON = "learn_plan_on"
        val LEARN_PLAN_DISPLAY_OFF = "learn_plan_off"
        val LEARN_PLAN_NOTIFICATIONS_ON = "learn_plan_notifications_on"
        val LEARN_PLAN_NOTIFICATIONS_OFF = "learn_plan_notifications_off"
        val EXPLANATION = "explanation"
        val STATS_SHOW = "stats_show"
        val STATS_CLOSE = "stats_close"
    }

    /**
     * The keys are shared across events, so learn_unit_id, learn_unit_type and learn_unit_name
     * mean the same thing on every event that carries them.
     */
    object Param {
        /**
         * Most methods send this as a Long. trackQuestionAnswered sends it as a String via
         * toString, so the same key arrives with a different type depending on the event.
         */
        val LEARN_UNIT_ID = "learn_unit_id"
        /**
         * Filled from the lowercased LearnUnit.Type name, except in trackQuestionAnswered, which
         * passes its unitType string unchanged.
         */
        val LEARN_UNIT_TYPE = "learn_unit_type"
        val LEARN_UNIT_NAME = "learn_unit_name"
        /**
         * Sent as a nullable Long by the favorites and explanation methods, where null omits it,
         * and as a String by trackQuestionAnswered.
         */
        val QUESTION_ID = "question_id"
        val JOB_OFFER_ID = "job_offer_id"
        val JOB_OFFER_COMPANY_ID = "job_offer_company_id"
        /**
         * Optional in trackStatsShow, where the default null leaves the key out of the Bundle.
         */
        val QUIZ_ID = "quiz_id"
        val QUIZ_NAME = "quiz_name"
        val NUM_QUESTIONS = "num_questions"
        val NUM_QUESTIONS_PLAYED = "num_questions_played"
        /**
         * Only trackQuizCancel sends this key, alongside the played and total counts.
         */
        val NUM_QUESTIONS_DONE = "num_questions_done"
        /**
         * Holds the lowercased StatsMode name.
         */
        val STATS_MODE = "stats_mode"
        /**
         * Takes the Long passed to trackStatsClose and is stored with putLong. The unit is
         * whatever the caller supplies.
         */
        val STATS_DURATION = "stats_duration"
        /**
         * Unlike STATS_MODE, this carries the LearnSession.Mode name without lowercasing.
         */
        val MODE = "mode"
        /**
         * Carries right for a true result and wrong for false, because Boolean values would
         * otherwise be dropped by logEvent.
         */
        val RESULT = "result"
    }

    object ParamValues
}
