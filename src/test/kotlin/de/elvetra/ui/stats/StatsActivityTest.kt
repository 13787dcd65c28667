/*
 * Runs a learn session over quiz 1012 of course 101, which setUp fetches from a running
 * QuizService and stores, and checks the stats screen that follows it. The session is built
 * directly with LearnSessionFactory and passed to QuizActivity. answer() taps an answer on the
 * current page and then the answer panel to register it. After one right and one wrong answer the
 * stats screen opens. The test checks its counts, the retry session that holds only the wrong
 * question, and Up navigation back to the course page.
 */
package de.elvetra.ui.stats

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import de.elvetra.App
import de.elvetra.R
import de.elvetra.await
import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnSessionFactory
import de.elvetra.quiz.QuizActivity
import de.elvetra.quiz.QuizViewModel
import de.elvetra.quiz.newquiz.AnswerListView
import de.elvetra.quiz.newquiz.NewQuestionFragment
import de.elvetra.stubs.QuizService
import de.elvetra.ui.learn_unit.overview.LearnUnitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The stats at the end of a learn session over quiz 1012 ("Unterwegs") of course 101 of the quiz service stand-in. */
@RunWith(RobolectricTestRunner::class)
class StatsActivityTest {

    private val service = QuizService()
    private val repo: QuizRepository get() = GlobalContext.get().koin.get()

    @Before
    fun setUp() {
        App.configureQuizServiceClient(service.start())
        repo.saveCourseSync(GlobalContext.get().koin.get<QuizServiceClient>().getCourse(101).blockingFirst())
    }

    @After
    fun tearDown() {
        service.stop()
        GlobalContext.get().koin.get<QuizDatabase>().clearAllTables()
        stopKoin()
    }

    private fun viewModel(activity: QuizActivity) = ViewModelProvider(activity).get(QuizViewModel::class.java)

    /** Answers the current question with the answer at [index] and registers it. */
    private fun answer(activity: QuizActivity, index: Int) {
        // Several question fragments can exist at once, so the one whose position matches
        // currentPageIndex is used.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NewQuestionFragment>()
                .first { it.requireArguments().getInt(NewQuestionFragment.ARGS_POSITION) == viewModel(activity).currentPageIndex }
                .requireView()
        page.findViewById<AnswerListView>(R.id.question_answers).getChildAt(index).performClick()
        // A tap on the answer panel registers the chosen answer; the looper then runs the work
        // this posts.
        page.findViewById<View>(R.id.answer_panel).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun statsOfASessionAndRetryOfItsWrongQuestions() {
        val quiz = repo.loadQuizzesForCourse(101).blockingFirst().first { it.id == 1012L }
        // The configuration selects only quiz 1012, by its localId; the id "c101" is just the
        // value this configuration carries.
        val session = LearnSessionFactory(GlobalContext.get().koin.get<LearnUnitRepository>()).createForConfiguration(
                LearnSession.Configuration().apply { id = "c101"; courseId = 101; selectedQuizzes = listOf(quiz.localId) })
        // The second question's local id, which is answered wrong below and is expected to be the
        // only question in the retry session.
        val wrongId = session.questions[1]
        val quizActivity = Robolectric.buildActivity(QuizActivity::class.java,
                QuizActivity.newIntent(RuntimeEnvironment.getApplication(), session)).setup().get()
        await { viewModel(quizActivity).questionState != null }
        answer(quizActivity, viewModel(quizActivity).questionState!!.answers.indexOfFirst { it.right }) // right
        quizActivity.findViewById<View>(R.id.next_question).performClick()
        // Waits for both the page change and the loaded state of page 1 before answering.
        await { viewModel(quizActivity).currentPageIndex == 1 && viewModel(quizActivity).questionState != null }
        answer(quizActivity, 1) // true/false: "false", wrong
        // After the second answer is counted, next_question on the last page opens the stats
        // screen.
        await { viewModel(quizActivity).learnSession.numAnsweredQuestions == 2 }
        quizActivity.findViewById<View>(R.id.next_question).performClick()

        val statsIntent = shadowOf(quizActivity).nextStartedActivity
        val stats = Robolectric.buildActivity(StatsActivity::class.java, statsIntent).setup().get()
        await { stats.findViewById<TextView>(R.id.num_wrong).text == "1" }
        // With 1 right, 1 wrong and none skipped, the accuracy shown is 1 of 2, 50%.
        assertEquals(listOf("1", "1", "0", "50%"), listOf(R.id.num_correct, R.id.num_wrong, R.id.num_skipped, R.id.accuracy_value)
                .map { stats.findViewById<TextView>(it).text.toString() })
        val retry = stats.findViewById<View>(R.id.retry)
        assertEquals(View.VISIBLE, retry.visibility)

        retry.performClick()
        val started = shadowOf(stats).nextStartedActivity
        assertEquals(QuizActivity::class.java.name, started.component?.className)
        val retried = started.getSerializableExtra(QuizActivity.EXTRAS_LEARN_SESSION) as LearnSession
        // The retry session is expected to hold just the wrongly answered question.
        assertEquals(listOf(wrongId), retried.questions)

        shadowOf(stats).clickMenuItem(android.R.id.home) // Up: the unit's page
        val page = shadowOf(stats).nextStartedActivity
        assertEquals(LearnUnitActivity::class.java.name, page.component?.className)
        // Up is expected to open the page of course 101.
        assertEquals(101L, page.getLongExtra(LearnUnitActivity.EXTRAS_LEARN_UNIT_ID, 0))
    }
}
