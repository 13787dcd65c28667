/*
 * Stores one course with one quiz of four single-choice questions, puts those questions into learn
 * boxes with chosen move times, and checks what the learn plan makes of them. One path is the
 * daily reminder: AlarmReceiver enqueues a job, LPService handles it, and the test reads the
 * notification that results and the course's due flag. The other paths are the learn plan screen
 * and the home card in learn plan mode. setUp must run before box(), because box() pairs its
 * arguments with the questions that setUp read back. tearDown clears every table and stops Koin,
 * so no test sees another's rows.
 */
package de.elvetra.ui.learn_plan

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.elvetra.AlarmReceiver
import de.elvetra.R
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.Answer
import de.elvetra.domain.Course
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.Question
import de.elvetra.domain.Quiz
import de.elvetra.quiz.QuizActivity
import de.elvetra.service.LPService
import de.elvetra.ui.home.HomeActivity
import de.elvetra.ui.learn_plan.view.LPProgressBar
import de.elvetra.ui.learn_plan.view.LPProgressCircle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The learn plan of a stored course: the daily reminder's due check and the learn plan screen. */
@RunWith(RobolectricTestRunner::class)
class LearnPlanTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved from the global Koin context on each access rather than kept in a field, so it
     * always comes from the context that is current; tearDown stops that context after each test.
     */
    private val repo: QuizRepository get() = GlobalContext.get().koin.get()
    /**
     * One day in milliseconds, 86,400,000, used to set how long ago a question moved into its box.
     */
    private val day = TimeUnit.DAYS.toMillis(1)
    /**
     * Sorted by position in setUp, so index 0 to 3 holds questions 1 to 4, in the same order as
     * the pairs passed to box().
     */
    private lateinit var questions: List<Question>

    @Before
    fun setUp() {
        // Each question gets one answer, marked right, whose id is ten times the question's id;
        // question 3, for example, gets answer 30.
        repo.saveCourseSync(Course().apply {
            id = 7
            name = "Zellbiologie"
            billingFree = true
            quizzes = listOf(Quiz().apply {
                id = 70
                this.questions = (1L..4L).map { qId ->
                    Question().apply {
                        id = qId
                        position = qId.toInt()
                        type = Question.Type.SINGLE_CHOICE
                        text = "Q$qId"
                        answers = listOf(Answer().apply { id = qId * 10; right = true })
                    }
                }
            })
        })
        // single() fails unless the stored course yields exactly one quiz; the questions are then
        // loaded by the quiz's localId rather than its service id 70.
        val quiz = repo.loadQuizzesForCourse(7).blockingFirst().single()
        questions = repo.loadQuestionsForQuiz(quiz.localId).blockingGet().sortedBy { it.position }
    }

    @After
    fun tearDown() {
        GlobalContext.get().koin.get<QuizDatabase>().clearAllTables()
        stopKoin()
    }

    /** Puts the questions into their boxes, each moved there at the given time; the course's box counts follow. */
    private fun box(vararg boxes: Pair<Int, Long>) {
        // zip stops at the shorter list, so fewer than four pairs leave the remaining questions as
        // they were; first is the box number and second is learnBoxUpdatedAt.
        questions.zip(boxes).forEach { (question, box) ->
            repo.updateQuestionSync(question.apply { learnBox = box.first; learnBoxUpdatedAt = box.second })
        }
        // The course's per-box counts are counted from the same pairs, so they always agree with
        // the questions; boxDue() gives 2, 1, 1 and 0.
        repo.updateCourse(repo.loadCourseById(7).blockingGet().apply {
            learnBox1 = boxes.count { it.first == 1 }
            learnBox2 = boxes.count { it.first == 2 }
            learnBox3 = boxes.count { it.first == 3 }
            learnBox4 = boxes.count { it.first == 4 }
        })
    }

    /** Box 1 is due a day on, box 3 after six days: the first and the third question are due. */
    private fun boxDue() {
        val now = System.currentTimeMillis()
        // Of the four questions, two are in box 1, one in box 3 and one in box 2, which gives the
        // 50, 25, 25 and 0 percent that the screens are expected to show.
        box(1 to now - 2 * day, 1 to now, 3 to now - 8 * day, 2 to now)
    }

    /** The alarm's work: AlarmReceiver enqueues it for LPService, which handles it. */
    private fun alarm(): List<Notification> {
        // The receiver is called directly with an empty Intent, with no alarm firing.
        AlarmReceiver().onReceive(app, Intent())
        // job!! throws if the receiver enqueued nothing under LP_JOB_ID; the assert then checks
        // that the job targets LPService.
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(LPService.LP_JOB_ID)
        assertEquals(LPService::class.java.name, job!!.service.className)
        // The job is not run by the scheduler here, so the service is created and its onHandleWork
        // is called by reflection, synchronously on the test thread. getDeclaredMethod finds only
        // methods that LPService itself declares.
        val service = Robolectric.buildService(LPService::class.java).create().get()
        LPService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, Intent())
        // Returns every notification posted so far in the test, including those from earlier
        // alarm() calls.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    /** Runs the main looper, its clock on by 50 ms a turn, until the background work gives [condition]. */
    private fun await(condition: () -> Boolean) {
        // The limit is five seconds of wall-clock time. On timeout the loop simply ends, and the
        // assertions that follow report the failure.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // idleFor advances the paused main looper's clock and runs the tasks that come due.
            // The sleep gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun reminderNamesTheUnitsWithDueQuestions() {
        val now = System.currentTimeMillis()
        // Boxes 1 and 2 were moved just now and box 3 only a day ago, under the six days it needs,
        // so nothing is due and no notification is posted.
        box(1 to now, 1 to now, 2 to now, 3 to now - day)
        assertEquals(0, alarm().size)

        boxDue()
        // single() works here because the first call posted nothing, so the only notification is
        // the one from this call.
        val notification = alarm().single()
        assertEquals("Im Lernplan sind Fragen fällig:\n• Zellbiologie",
                notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // Handling the job also sets learnPlanDue on the stored course.
        assertTrue(repo.loadCourseById(7).blockingGet().learnPlanDue)
    }

    @Test
    fun screenShowsTheBoxesAndStartsTheDueQuestions() {
        boxDue()
        val activity = Robolectric.buildActivity(LearnPlanActivity::class.java,
                LearnPlanActivity.newIntent(app, 7, LearnUnit.Type.COURSE, null)).setup().get()
        val numQuestions = activity.findViewById<TextView>(R.id.num_questions)
        // The count text stays empty until the background load has filled the screen.
        await { numQuestions.text.isNotEmpty() }

        // Each bar is expected to show its box's share of the four questions: 2/4 = 50, 1/4 = 25,
        // 1/4 = 25 and 0/4 = 0.
        assertEquals(listOf(50, 25, 25, 0), listOf(R.id.bar1, R.id.bar2, R.id.bar3, R.id.bar4)
                .map { activity.findViewById<LPProgressBar>(it).progress })
        // Both format arguments are 2 in this setup, in which two questions are due.
        assertEquals(activity.getString(R.string.learn_plan_num_questions, 2, 2), numQuestions.text)

        activity.findViewById<View>(R.id.start_button).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(QuizActivity::class.java.name, started.component?.className)
        val session = started.getSerializableExtra(QuizActivity.EXTRAS_LEARN_SESSION) as LearnSession
        assertEquals(LearnSession.Mode.LEARN_PLAN, session.mode)
        // Only the due questions 1 and 3 go into the session, given by their local ids in position
        // order.
        assertEquals(listOf(questions[0].localId, questions[2].localId), session.questions)
    }

    @Test
    fun homeCardInLearnPlanModeShowsTheBoxesAndOpensTheLearnPlan() {
        boxDue()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The menu item switches the home list to learn plan mode, in which each card shows box
        // circles.
        shadowOf(activity).clickMenuItem(R.id.action_learn_plan)
        val list = activity.findViewById<RecyclerView>(R.id.learn_unit_list)
        // Yields null until the first card is bound, so await keeps polling.
        val boxes = { list.findViewHolderForAdapterPosition(0)?.itemView?.let { card ->
            listOf(R.id.box1, R.id.box2, R.id.box3, R.id.box4).map { card.findViewById<LPProgressCircle>(it).progress }
        } }
        await { boxes() == listOf(50, 25, 25, 0) }
        assertEquals(listOf(50, 25, 25, 0), boxes())

        // A tap on the card's progress area opens the learn plan for course 7.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.learn_unit_progress).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LearnPlanActivity::class.java.name, started.component?.className)
        assertEquals(7L, started.getLongExtra(LearnPlanActivity.EXTRAS_LEARN_UNIT_ID, 0))
    }
}
