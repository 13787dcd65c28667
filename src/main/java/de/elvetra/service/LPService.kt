/*
 * Queued background work that checks each free or purchased local learn unit for due questions.
 * For each unit it adds up the question counts of four learning boxes, each paired with a
 * local-midnight cutoff. It writes a changed due flag back through the course or book DAO and
 * collects the names of due units that allow notifications. If any names were collected,
 * sendNotification posts one reminder listing them and sends a local broadcast.
 */
package de.elvetra.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import de.elvetra.R
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class LPService : JobIntentService() {

    companion object {

        /**
         * This value is both the job id for enqueueing and the notification id, so each new
         * reminder replaces the previous one.
         */
        const val LP_JOB_ID = 1
        const val LP_CHANNEL_ID = "channel_quiz_lp"
        /**
         * Every call passes the same job id, so all requests go to this service's single queue.
         */
        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, LPService::class.java, LP_JOB_ID, intent)
        }

    }

    private val learnUnitRepository: LearnUnitRepository by inject()

    override fun onHandleWork(intent: Intent) {
        val db = QuizDatabase.getInstance(this)

        val today = LocalDate.now()
        // Each cutoff is epoch millis at the start of a local day in the system zone: today, then
        // 2, 6 and 29 days earlier. For example, box 3 uses midnight six days before today.
        val firstDay = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val secondDay = today.minusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val thirdDay = today.minusDays(6).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val fourthDay = today.minusDays(29).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        val learnUnits = learnUnitRepository.localLearnUnits()
        val dueUnitNames = mutableListOf<String>()
        // Units that are neither free nor purchased are skipped, so their stored due flag stays as
        // it is.
        learnUnits.filter { it.billingFree || it.billingPurchased }.forEach {
            val unitDate = Instant.ofEpochMilli(it.lastUseTimestamp).atZone(ZoneId.systemDefault()).toLocalDate()
            val num = db.questionDao().getNumQuestionsForLearningBoxSync(it.id, 1, firstDay) +
                    db.questionDao().getNumQuestionsForLearningBoxSync(it.id, 2, secondDay) +
                    db.questionDao().getNumQuestionsForLearningBoxSync(it.id, 3, thirdDay) +
                    db.questionDao().getNumQuestionsForLearningBoxSync(it.id, 4, fourthDay)
            // A unit is due only if it allows notifications and at least one of its four box
            // counts is positive.
            if (it.learnPlanNotifications && num > 0) {
                dueUnitNames.add(it.name)
                it.learnPlanDue = true
                // valueOf throws if the upper-cased type string matches no Type constant. The cast
                // must agree with that type.
                when (LearnUnit.Type.valueOf(it.type.toUpperCase())) {
                    LearnUnit.Type.COURSE -> db.courseDao().update(it as Course)
                    LearnUnit.Type.BOOK -> db.bookDao().update(it as Book)
                }
            } else if (it.learnPlanDue) {
                it.learnPlanDue = false
                when (LearnUnit.Type.valueOf(it.type.toUpperCase())) {
                    LearnUnit.Type.COURSE -> db.courseDao().update(it as Course)
                    LearnUnit.Type.BOOK -> db.bookDao().update(it as Book)
                }
            }
        }
        if (dueUnitNames.size > 0) {
            sendNotification(dueUnitNames)
        }
    }

    fun sendNotification(unitNames: List<String>) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intent = Intent(this, HomeActivity::class.java)
        // These flags bring back an existing HomeActivity instead of stacking a new one above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        val resultPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
        }


        // Channels exist only from Android O on. Creating one with an id that already exists does
        // not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(LP_CHANNEL_ID, getString(R.string.learn_plan_notification_title), NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = getString(R.string.learn_plan_notification_title)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // This literal must match LP_CHANNEL_ID so that the notification goes to the channel
        // created above.
        val builder = NotificationCompat.Builder(this, "channel_quiz_lp")

        // Set Vibrate, Sound and Light
        builder.setAutoCancel(true)
                .setDefaults(0.inv())
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getString(R.string.learn_plan_reminder_notification_title))
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentIntent(resultPendingIntent)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(getString(R.string.learn_plan_reminder_notification_text, unitNames.map { "• " + it }.joinToString("\n"))))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set Icon
            builder.setSmallIcon(R.drawable.ic_lp_notification_outline_24dp)
        } else {
            builder.setSmallIcon(R.drawable.ic_lp_notification_24px)
        }

        notificationManager.notify(LP_JOB_ID /* ID of notification */, builder.build())

        // This lets components in this process that are registered for this action react to units
        // becoming due.
        val intentStation = Intent("action_learn_plan_due")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentStation)
    }
}
