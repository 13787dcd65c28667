/*
 * Takes exam 401 through registration, answering, submission and the finished screen. setUp
 * fetches the exam by PIN through QuizServiceClient and stores it. userData opens
 * ExamUserDataActivity for the exam. startExam registers a name, presses start and builds
 * QuizActivity from the intent that the start button recorded. The tests cover the evaluation
 * after a manual submit, the error for an empty or taken name, and the submit when the exam time
 * runs out; tearDown stops the service, empties the database and stops Koin.
 */
package de.elvetra.quiz.exam

import android.content.Intent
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
import de.elvetra.data.repository.QuizRepository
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Exam 401 of the quiz service stand-in, opened as the PIN screen opens it: the exam fetched by its PIN and stored,
 * then ExamUserDataActivity.newIntent(context, examId).
 */
@RunWith(RobolectricTestRunner::class)
class ExamTest {

    private val service = QuizService()
    private val repo: QuizRepository get() = GlobalContext.get().koin.get()

    @Before
    fun setUp() {
        App.configureQuizServiceClient(service.start())
        repo.saveExam(GlobalContext.get().koin.get<QuizServiceClient>().getExamByPin("EXAM401", "pruefung").blockingGet()!!)
        // Waits until the stored exam can be loaded by id before any activity reads it.
        await { repo.loadExamById(401).blockingGet() != null }
    }

    @After
    fun tearDown() {
        service.stop()
        GlobalContext.get().koin.get<QuizDatabase>().clearAllTables()
        stopKoin()
    }

    private fun userData(): ExamUserDataActivity {
        val activity = Robolectric.buildActivity(ExamUserDataActivity::class.java,
                ExamUserDataActivity.newIntent(RuntimeEnvironment.getApplication(), 401)).setup().get()
        // A name is only typed once the register button is enabled.
        await { activity.findViewById<View>(R.id.register_button).isEnabled }
        return activity
    }

    private fun register(activity: ExamUserDataActivity, name: String) {
        activity.findViewById<EditText>(R.id.input).setText(name)
        activity.findViewById<View>(R.id.register_button).performClick()
    }

    private fun snackbarText(activity: ExamUserDataActivity): CharSequence? {
        // The snackbar's text view only exists once a snackbar is shown, so its lookup is awaited
        // first.
        await { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text
    }

    /** Registers [name] and starts the exam. */
    private fun startExam(name: String): QuizActivity {
        val userData = userData()
        register(userData, name)
        // The start button is expected to enable only after the registration succeeds.
        await { userData.findViewById<View>(R.id.start_button).isEnabled }
        userData.findViewById<View>(R.id.start_button).performClick()
        // Robolectric records started activities instead of running them, so QuizActivity is built
        // from the recorded intent.
        await { shadowOf(userData).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(QuizActivity::class.java, shadowOf(userData).nextStartedActivity).setup().get()
        await { viewModel(activity).questionState != null }
        return activity
    }

    private fun viewModel(activity: QuizActivity) = ViewModelProvider(activity).get(QuizViewModel::class.java)

    /** Selects the answer at [index] of the current question and locks it. */
    private fun lock(activity: QuizActivity, index: Int) {
        // The page is picked as in the other quiz tests, by ARGS_POSITION against
        // currentPageIndex.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NewQuestionFragment>()
                .first { it.requireArguments().getInt(NewQuestionFragment.ARGS_POSITION) == viewModel(activity).currentPageIndex }
                .requireView()
        page.findViewById<AnswerListView>(R.id.question_answers).getChildAt(index).performClick()
        page.findViewById<View>(R.id.answer_panel).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun next(activity: QuizActivity) {
        val position = viewModel(activity).currentPageIndex
        activity.findViewById<View>(R.id.next_question).performClick()
        await { viewModel(activity).currentPageIndex == position + 1 && viewModel(activity).questionState != null }
    }

    private fun dialogButton(activity: QuizActivity, id: Int) {
        // Idling first lets the ExamDialog fragment be added before it is looked up, then a view
        // inside its dialog is clicked.
        ShadowLooper.idleMainLooper()
        (activity.supportFragmentManager.findFragmentByTag("ExamDialog") as DialogFragment).dialog!!.findViewById<View>(id).performClick()
    }

    private fun finishedScreen(activity: QuizActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun submittedExamShowsTheEvaluation() {
        val activity = startExam("Anna")
        val viewModel = viewModel(activity)
        lock(activity, viewModel.questionState!!.answers.indexOfFirst { it.text == "invoice" }) // single choice, right
        next(activity) // multiple choice, not answered
        next(activity)
        lock(activity, 0) // true/false: "true", right
        // The first click moves to the extra submit page, and the second opens ExamDialog, whose
        // ok submits.
        activity.findViewById<View>(R.id.to_summary).performClick() // to the submit page
        await { viewModel.isExtraPage }
        activity.findViewById<View>(R.id.to_summary).performClick()
        dialogButton(activity, R.id.ok)
        await { viewModel.submitted }

        // Four questions traced: position 0 right, 1 left open, 2 right, and 3 never answered, so
        // the result is true, false, true, false.
        assertEquals(listOf(true, false, true, false), viewModel.examData.value!!.map { it.isSelectionCorrect })
        // After submission the summary button reads as finish, and clicking it starts
        // ExamFinishedActivity.
        assertEquals(activity.getString(R.string.quiz_submit_exam_finish), activity.findViewById<TextView>(R.id.to_summary).text)
        activity.findViewById<View>(R.id.to_summary).performClick()
        val finished = Robolectric.buildActivity(ExamFinishedActivity::class.java, finishedScreen(activity)).setup().get()
        assertEquals(activity.getString(R.string.exam_submitted_yes), finished.findViewById<TextView>(R.id.exam_submit_title).text)
        assertEquals(activity.getString(R.string.exam_submitted_name, "Anna"), finished.findViewById<TextView>(R.id.exam_submit_name).text)
    }

    @Test
    fun emptyOrTakenNameShowsItsError() {
        val activity = userData()
        val error = activity.getString(R.string.exam_error_registration_user_name_not_allowed)
        register(activity, "")
        assertEquals(error, snackbarText(activity))

        // Registering Anna through the client beforehand makes the name taken, so the second try
        // gets the same error and start stays disabled.
        GlobalContext.get().koin.get<QuizServiceClient>().registerForExam(401, "Anna").blockingFirst()
        val second = userData()
        register(second, "Anna")
        assertEquals(error, snackbarText(second))
        assertTrue(!second.findViewById<View>(R.id.start_button).isEnabled)
    }

    @Test
    @Config(instrumentedPackages = ["de.elvetra.quiz"]) // its System.currentTimeMillis() on Robolectric's clock
    fun timeRunningOutSubmits() {
        val activity = startExam("Ben")
        val viewModel = viewModel(activity)
        lock(activity, 0)
        next(activity) // time runs out on an open page
        // Five seconds cover the countdown, then thirty minutes pass; the exam time is expected to
        // run out in that span and bring up ExamDialog.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(5)) // the countdown before the exam
        shadowOf(activity.mainLooper).idleFor(Duration.ofMinutes(30))
        dialogButton(activity, R.id.ok)
        await { viewModel.submitted }

        // Only the answer locked on the first page counts as selected, yet every question is
        // marked submitted, including pages never visited.
        assertEquals(1, viewModel.examNumSelected())
        assertTrue(viewModel.examData.value!!.all { it.submitted })
    }
}
