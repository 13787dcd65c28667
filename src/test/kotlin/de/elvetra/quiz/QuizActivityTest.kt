/*
 * Drives QuizActivity through a course stored from the local QuizService. setUp saves course 101.
 * start builds a LearnSession for one quiz with LearnSessionFactory and launches the activity. The
 * helpers click answer rows and the answer panel on the page whose position matches the view
 * model's currentPageIndex. The tests check counters and learn boxes in the database, results and
 * comments sent to the service, restoring a half-finished quiz, and the step to StatsActivity;
 * tearDown stops the service, empties the database and stops Koin.
 */
package de.elvetra.quiz

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import de.elvetra.App
import de.elvetra.R
import de.elvetra.await
import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.LearnSessionFactory
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.Question
import de.elvetra.quiz.newquiz.AnswerListView
import de.elvetra.quiz.newquiz.NewQuestionFragment
import de.elvetra.quiz.newquiz.QuestionExplanationFragment
import de.elvetra.stubs.QuizService
import de.elvetra.ui.stats.StatsActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** A quiz of a stored course (course 101 of the quiz service stand-in), as its learn unit page starts it. */
@RunWith(RobolectricTestRunner::class)
class QuizActivityTest {

    private val service = QuizService()
    /**
     * Read from Koin on every access, since each test starts a new Koin context in setUp.
     */
    private val repo: QuizRepository get() = GlobalContext.get().koin.get()

    @Before
    fun setUp() {
        App.configureQuizServiceClient(service.start())
        val course = GlobalContext.get().koin.get<QuizServiceClient>().getCourse(101).blockingFirst()
        repo.saveCourseSync(course)
    }

    @After
    fun tearDown() {
        service.stop()
        GlobalContext.get().koin.get<QuizDatabase>().clearAllTables()
        stopKoin()
    }

    private fun start(quizId: Long): ActivityController<QuizActivity> {
        // The quiz is found by its service id among the course's quizzes; the session factory
        // needs its local id.
        val quiz = repo.loadQuizzesForCourse(101).blockingFirst().first { it.id == quizId }
        val session = LearnSessionFactory(GlobalContext.get().koin.get<LearnUnitRepository>())
                .createForQuiz(101, LearnUnit.Type.COURSE, quiz.localId)
        val controller = Robolectric.buildActivity(QuizActivity::class.java,
                QuizActivity.newIntent(RuntimeEnvironment.getApplication(), session)).setup()
        // Until the first question state is loaded, the pages have nothing to click.
        await { viewModel(controller.get()).questionState != null }
        return controller
    }

    /**
     * ViewModelProvider on the activity returns the same QuizViewModel instance that the activity
     * uses.
     */
    private fun viewModel(activity: QuizActivity) = ViewModelProvider(activity).get(QuizViewModel::class.java)

    /**
     * The fragment manager may hold more than one NewQuestionFragment; ARGS_POSITION picks the one
     * on the current page.
     */
    private fun page(activity: QuizActivity): View = activity.supportFragmentManager.fragments
            .filterIsInstance<NewQuestionFragment>()
            .first { it.requireArguments().getInt(NewQuestionFragment.ARGS_POSITION) == viewModel(activity).currentPageIndex }
            .requireView()

    /** Selects the answers that [pick] chooses by their rightness and registers the answer. */
    private fun answer(activity: QuizActivity, pick: (List<Boolean>) -> List<Int>) {
        val answers = page(activity).findViewById<AnswerListView>(R.id.question_answers)
        // pick gets the rightness of each answer in display order and returns the child indices to
        // click; for example, [false, true, false] with indexOf(true) gives [1].
        pick(viewModel(activity).questionState!!.answers.map { it.right }).forEach { answers.getChildAt(it).performClick() }
        // Clicking the panel registers the selection, and idling the main looper runs the work it
        // posts.
        page(activity).findViewById<View>(R.id.answer_panel).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun next(activity: QuizActivity) {
        val position = viewModel(activity).currentPageIndex
        activity.findViewById<View>(R.id.next_question).performClick()
        // Waits for both the page index to move on and the new question state to load.
        await { viewModel(activity).currentPageIndex == position + 1 && viewModel(activity).questionState != null }
    }

    /**
     * The position's question comes from the view model, then is reloaded by local id to read its
     * stored counters.
     */
    private fun stored(activity: QuizActivity, position: Int): Question =
            repo.loadQuestionById(viewModel(activity).getQuestion(position)!!.localId).blockingGet()

    @Test
    fun answersUpdateCountersAndLearnBoxes() {
        val controller = start(1011)
        val activity = controller.get()
        answer(activity) { right -> listOf(right.indexOf(true)) } // single choice, right
        next(activity)
        answer(activity) { right -> listOf(right.indexOf(false)) } // multiple choice, wrong
        // Waits until the wrong answer is stored and the service has received both results.
        await { stored(activity, 1).numWrong == 1 && service.results.size == 2 }

        // The right answer counts once and moves the question from box 1 to box 2; the wrong one
        // counts once, stays in box 1 and is flagged.
        with(stored(activity, 0)) { assertEquals(listOf(1, 0, 2), listOf(numRight, numWrong, learnBox)) }
        with(stored(activity, 1)) { assertEquals(listOf(0, 1, 1, true), listOf(numRight, numWrong, learnBox, wrongAnswered)) }
        // Results reach the service as 1 for right and 0 for wrong, in answer order.
        assertEquals(listOf(1, 0), service.results.map { it["result"].asInt() })

        // Course counters are expected to update after pause. With one of course 101's six
        // questions moved to box 2, five remain in box 1.
        controller.pause()
        await { repo.loadCourseById(101).blockingGet().learnBox2 == 1 }
        with(repo.loadCourseById(101).blockingGet()) {
            assertEquals(listOf(1, 1, 5), listOf(numRightAnsweredQuestions, numWrongAnsweredQuestions, learnBox1))
        }
    }

    @Test
    fun explanationAndCommentDialogOpen() {
        val activity = start(1011).get()
        answer(activity) { right -> listOf(right.indexOf(false)) }
        // A second panel click after answering opens the explanation fragment tagged
        // "Explanation".
        page(activity).findViewById<View>(R.id.answer_panel).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("Explanation") is QuestionExplanationFragment)

        shadowOf(activity).clickMenuItem(R.id.action_comment)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(300)) // the keyboard comes up
        val dialog = activity.supportFragmentManager.findFragmentByTag("CommentQuizQuestionDialog") as DialogFragment
        val view = dialog.requireView()
        view.findViewById<View>(R.id.ok).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isAdded) // an empty comment is not sent

        view.findViewById<EditText>(R.id.comment_edit).setText("Tippfehler in der Frage")
        view.findViewById<View>(R.id.ok).performClick()
        await { service.comments.isNotEmpty() }
        // The sent comment carries the question's service id.
        assertEquals(10111L, service.comments.single()["question_id"].asLong())
    }

    @Test
    fun reopenedQuizRestoresSavedState() {
        val controller = start(1011)
        answer(controller.get()) { right -> listOf(right.indexOf(true)) }
        val localQuizId = viewModel(controller.get()).getQuestion(0)!!.localQuizId!!
        // Waits until the quiz's stored next position is 1, so the reopened quiz has a position to
        // restore.
        await { repo.loadQuizById(localQuizId).blockingGet().nextQuestionPosition == 1 }
        // Destroying the activity means the second start builds a new activity and view model from
        // stored state.
        controller.pause().stop().destroy()

        val activity = start(1011).get()
        // The reopened quiz resumes on page 1, and the previous page still shows its answer as
        // correct.
        assertEquals(1, viewModel(activity).currentPageIndex)
        activity.findViewById<View>(R.id.previous_question).performClick()
        await { viewModel(activity).currentPageIndex == 0 }
        await { page(activity).findViewById<TextView>(R.id.answer_panel_text).text == activity.getString(R.string.correct) }
        assertEquals(activity.getString(R.string.correct), page(activity).findViewById<TextView>(R.id.answer_panel_text).text)
    }

    @Test
    fun lastQuestionLeadsToStats() {
        val activity = start(1012).get()
        answer(activity) { right -> listOf(right.indexOf(true)) }
        next(activity)
        answer(activity) { listOf(0) } // true/false: "true"
        // Advancing the clock by one second lets delayed work enable the next button.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
        val next = activity.findViewById<View>(R.id.next_question)
        // Quiz 1012 is expected to end after its second question, so next leads to StatsActivity.
        assertTrue(next.isEnabled)
        next.performClick()
        assertEquals(StatsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
