/*
 * Runs a quick exam of course 101 in QuizActivity. setUp stores the course fetched from the local
 * QuizService, and the test builds the session with createForQuickExam. The test answers every
 * even position right with lockRight, leaves the odd positions open, then submits from the summary
 * button. It checks the evaluation of each question and the rows shown on
 * QuickExamSubmitPageFragment; tearDown stops the service, empties the database and stops Koin.
 */
package de.elvetra.quiz.exam

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import de.elvetra.App
import de.elvetra.R
import de.elvetra.await
import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.LearnSessionFactory
import de.elvetra.domain.Question
import de.elvetra.quiz.QuizActivity
import de.elvetra.quiz.QuizViewModel
import de.elvetra.quiz.newquiz.AnswerListView
import de.elvetra.quiz.newquiz.NewQuestionFragment
import de.elvetra.stubs.QuizService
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
import org.robolectric.shadows.ShadowLooper

/** A quick exam of the stored course 101 of the quiz service stand-in (its six questions), as its learn unit page starts it. */
@RunWith(RobolectricTestRunner::class)
class QuickExamTest {

    private val service = QuizService()

    @Before
    fun setUp() {
        App.configureQuizServiceClient(service.start())
        val koin = GlobalContext.get().koin
        koin.get<QuizRepository>().saveCourseSync(koin.get<QuizServiceClient>().getCourse(101).blockingFirst())
    }

    @After
    fun tearDown() {
        service.stop()
        GlobalContext.get().koin.get<QuizDatabase>().clearAllTables()
        stopKoin()
    }

    private fun viewModel(activity: QuizActivity) = ViewModelProvider(activity).get(QuizViewModel::class.java)

    /** Gives the right answer to the current question (typed into an open one) and locks it. */
    private fun lockRight(activity: QuizActivity) {
        val viewModel = viewModel(activity)
        // The question gives its type, and questionState gives the answers' rightness and text in
        // display order.
        val question = viewModel.getQuestion(viewModel.currentPageIndex)!!
        val answers = viewModel.questionState!!.answers
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NewQuestionFragment>()
                .first { it.requireArguments().getInt(NewQuestionFragment.ARGS_POSITION) == viewModel.currentPageIndex }
                .requireView()
        val answerList = page.findViewById<AnswerListView>(R.id.question_answers)
        // An open question gets the text of its first right answer typed in. True/false clicks
        // child 0 when question.right is true, otherwise child 1, which includes a null right. Any
        // other type clicks every right answer's row.
        when (question.type) {
            Question.Type.OPEN -> page.findViewById<EditText>(R.id.input).setText(answers.first { it.right }.text)
            Question.Type.TRUE_FALSE -> answerList.getChildAt(if (question.right == true) 0 else 1).performClick()
            else -> answers.indices.filter { answers[it].right }.forEach { answerList.getChildAt(it).performClick() }
        }
        page.findViewById<View>(R.id.answer_panel).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun quickExamIsEvaluatedHere() {
        val session = LearnSessionFactory(GlobalContext.get().koin.get<LearnUnitRepository>()).createForQuickExam(101)
        val activity = Robolectric.buildActivity(QuizActivity::class.java,
                QuizActivity.newIntent(RuntimeEnvironment.getApplication(), session)).setup().get()
        val viewModel = viewModel(activity)
        await { viewModel.questionState != null }
        // every other question answered right, the rest left open
        for (position in 0 until viewModel.questionCount) {
            if (position % 2 == 0) lockRight(activity)
            activity.findViewById<View>(R.id.next_question).performClick()
            await { viewModel.currentPageIndex == position + 1 && (viewModel.isExtraPage || viewModel.questionState != null) }
        }
        // A single click on the summary button is expected to submit; the test only waits for
        // submitted.
        activity.findViewById<View>(R.id.to_summary).performClick()
        await { viewModel.submitted }

        // Six questions traced: positions 0, 2 and 4 were answered right, while 1, 3 and 5 were
        // left open.
        assertEquals(listOf(true, false, true, false, true, false), viewModel.examData.value!!.map { it.isSelectionCorrect })
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<QuickExamSubmitPageFragment>().single()
                .requireView().findViewById<ExamQuestionViewGroup>(R.id.questions)
        // All six questions appear as visible rows on the submit page.
        assertEquals(6, (0 until rows.childCount).count { rows.getChildAt(it).visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.to_summary).performClick()
        // After submitting, the same button finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
