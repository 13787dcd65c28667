/*
 * Tests the learn session configuration screen of a course that setUp fetches from a running
 * QuizService and stores. Each test reaches the screen as a user would: it opens the course page,
 * waits for it to load, taps the FAB and builds the activity from the intent that the tap started.
 * configure() selects all quizzes and sets a question filter, and localIdsOf() turns a quiz's
 * service id into the local ids of its questions, which are used to mark questions wrong and to
 * check the started session. One test also destroys the screen and reopens it to check that the
 * chosen configuration comes back. tearDown stops the service, clears the database and stops Koin.
 */
package de.elvetra.ui.learn_session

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
import de.elvetra.domain.LearnSession.Configuration.QuestionFilter
import de.elvetra.domain.LearnUnit
import de.elvetra.quiz.QuizActivity
import de.elvetra.stubs.QuizService
import de.elvetra.ui.learn_unit.overview.LearnUnitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The learn session screen of a stored course (course 101 of the quiz service stand-in: quizzes 1011 and 1012), opened
 * with the learn session FAB of the course's page.
 */
@RunWith(RobolectricTestRunner::class)
class LearnSessionActivityTest {

    /**
     * One service per test instance; its start() result configures the app's client in setUp.
     */
    private val service = QuizService()
    private val repo: QuizRepository get() = GlobalContext.get().koin.get()
    private val unitRepo: LearnUnitRepository get() = GlobalContext.get().koin.get()

    @Before
    fun setUp() {
        // Must run before the client is taken from Koin on the next line, so that the client talks
        // to this service.
        App.configureQuizServiceClient(service.start())
        repo.saveCourseSync(GlobalContext.get().koin.get<QuizServiceClient>().getCourse(101).blockingFirst())
    }

    @After
    fun tearDown() {
        service.stop()
        GlobalContext.get().koin.get<QuizDatabase>().clearAllTables()
        stopKoin()
    }

    /** The screen as the learn session FAB of the course's page starts it. */
    private fun start(): ActivityController<LearnSessionActivity> {
        val page = Robolectric.buildActivity(LearnUnitActivity::class.java, LearnUnitActivity.newIntent(
                RuntimeEnvironment.getApplication(), 101, LearnUnit.Type.COURSE)).setup().get()
        // The title appears once the course has loaded; the FAB is tapped only after that.
        await { page.supportActionBar?.title == "Englisch Grundwortschatz" }
        page.findViewById<View>(R.id.learn_session_fab).performClick()
        // The intent that the FAB tap started is used to build the session screen.
        val controller = Robolectric.buildActivity(LearnSessionActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        // Waits until the view model holds both quizzes of course 101.
        await { viewModel(controller.get()).state.learnUnitQuizzes.size == 2 }
        return controller
    }

    /**
     * ViewModelProvider scoped to the activity returns the instance the activity itself uses, so
     * the test reads the screen's own state.
     */
    private fun viewModel(activity: LearnSessionActivity) = ViewModelProvider(activity).get(LearnSessionViewModel::class.java)

    private fun click(activity: LearnSessionActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Runs work that the click posted to the main looper, such as fragment transactions,
        // before the next step.
        ShadowLooper.idleMainLooper()
    }

    /** Chooses both quizzes with the selection screen's "select all" and the filter of [filterPanel]. */
    private fun configure(activity: LearnSessionActivity, filterPanel: Int) {
        click(activity, R.id.select_quiz)
        shadowOf(activity).clickMenuItem(R.id.action_toggle_selection)
        // Six is the question count of both quizzes together with no filter; waiting for it makes
        // sure the selection is done before it is submitted.
        await { activity.findViewById<TextView>(R.id.number_of_questions).text == activity.getString(R.string.learn_session_number_of_questions, 6) }
        click(activity, R.id.submit_selection)
        click(activity, filterPanel)
    }

    private fun localIdsOf(quizId: Long): List<Long> {
        // Maps the service quiz id to the stored quiz, whose localId the repository needs, and
        // lists its questions with no filter.
        val quiz = repo.loadQuizzesForCourse(101).blockingFirst().first { it.id == quizId }
        return unitRepo.getLocalQuestionsIdsForQuiz(quiz.localId, QuestionFilter.NONE)
    }

    @Test
    fun wrongOnlySessionOverTwoQuizzesAndConfigurationRestored() {
        // The second question of quiz 1011 and the first of quiz 1012, in that order, which is
        // also the order the session is expected to hold them in.
        val wrong = listOf(localIdsOf(1011)[1], localIdsOf(1012)[0])
        // The questions are marked wrong before the screen opens, so the wrong-only filter finds
        // them.
        wrong.forEach { repo.updateQuestionSync(repo.loadQuestionById(it).blockingGet().apply { wrongAnswered = true }) }

        val controller = start()
        val activity = controller.get()
        configure(activity, R.id.questions_wrong_only_panel)
        assertEquals(activity.getString(R.string.learn_session_number_of_questions, 2), activity.findViewById<TextView>(R.id.number_of_questions).text)
        // Clicked a second time, submit_selection starts the quiz with the configured questions.
        click(activity, R.id.submit_selection)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(QuizActivity::class.java.name, started.component?.className)
        val session = started.getSerializableExtra(QuizActivity.EXTRAS_LEARN_SESSION) as LearnSession
        assertEquals(LearnSession.Mode.LEARN_SESSION, session.mode)
        assertEquals(wrong, session.questions)

        // The first screen is destroyed. A new one, opened the same way, is expected to show the
        // earlier choice: two questions, 2 of 2 quizzes selected, and the wrong-only filter.
        controller.pause().stop().destroy()
        val reopened = start().get()
        await { reopened.findViewById<TextView>(R.id.number_of_questions).text == reopened.getString(R.string.learn_session_number_of_questions, 2) }
        assertEquals(reopened.getString(R.string.learn_session_configuration_quiz_selection_selected, 2, 2), reopened.findViewById<TextView>(R.id.select_quiz).text)
        assertEquals(QuestionFilter.WRONG_ONLY.value, viewModel(reopened).state.configuration.questionFilter)
    }

    @Test
    fun sessionWithoutMatchingQuestionsCannotStart() {
        val activity = start().get()
        configure(activity, R.id.questions_wrong_only_panel)
        // With no question marked wrong, the filter matches none, the count shows 0 and the start
        // button stays disabled.
        assertEquals(activity.getString(R.string.learn_session_number_of_questions, 0), activity.findViewById<TextView>(R.id.number_of_questions).text)
        assertFalse(activity.findViewById<View>(R.id.submit_selection).isEnabled)
    }
}
