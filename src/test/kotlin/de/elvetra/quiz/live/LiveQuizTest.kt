/*
 * Runs a live quiz end to end against a local QuizService, whose host side the tests drive with
 * liveCommand. setUp starts the service, points App's client at its address, fetches live event
 * 301 by its PIN and stores it, then waits until the repository reads it back. tearDown stops the
 * service, empties the database and stops Koin, so each test begins with an empty store and a new
 * container. join opens the user data page for event 301, enters a name and builds the
 * QuizActivity from the intent that page starts. The assertions read the registrations and results
 * that the service recorded.
 */
package de.elvetra.quiz.live

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import de.elvetra.App
import de.elvetra.R
import de.elvetra.await
import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.QuizRepository
import de.elvetra.quiz.LiveQuizState
import de.elvetra.quiz.QuizActivity
import de.elvetra.quiz.QuizViewModel
import de.elvetra.quiz.newquiz.AnswerListView
import de.elvetra.quiz.newquiz.NewQuestionFragment
import de.elvetra.stubs.QuizService
import de.elvetra.ui.home.HomeActivity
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

/**
 * A live quiz of the quiz service stand-in (live event 301), its host played by the test's commands. The live event is
 * fetched through the repositories and its user data page started with the intent that the PIN screen sends.
 */
@RunWith(RobolectricTestRunner::class)
class LiveQuizTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own service, which
     * setUp starts and tearDown stops.
     */
    private val service = QuizService()
    /**
     * Resolved from the current Koin context on every read, because tearDown stops Koin after each
     * test and a cached repository would belong to the old container.
     */
    private val repo: QuizRepository get() = GlobalContext.get().koin.get()

    @Before
    fun setUp() {
        App.configureQuizServiceClient(service.start())
        // blockingGet makes the fetch synchronous, so the event is in hand before it is saved.
        repo.saveLiveQuiz(GlobalContext.get().koin.get<QuizServiceClient>().getLiveEventByPin("LIVE301").blockingGet())
        // Polls until the stored event loads back, so no test starts before event 301 is in the
        // database.
        await { repo.loadLiveQuizById(301).blockingGet() != null }
    }

    @After
    fun tearDown() {
        service.stop()
        // Needs the database from Koin, so it has to run before stopKoin.
        GlobalContext.get().koin.get<QuizDatabase>().clearAllTables()
        stopKoin()
    }

    /**
     * Scoped to the activity, so this returns the same QuizViewModel instance that the activity
     * uses.
     */
    private fun viewModel(activity: QuizActivity) = ViewModelProvider(activity).get(QuizViewModel::class.java)

    /** Enters the user's name on the user data page and starts the quiz page that it opens. */
    private fun join(name: String): QuizActivity {
        val userData = Robolectric.buildActivity(LiveQuizUserDataActivity::class.java, LiveQuizUserDataActivity.newIntent(
                RuntimeEnvironment.getApplication(), 301, "#1E88E5", null)).setup().get()
        // The toolbar shows the event's title only after the page has loaded event 301, so the
        // name is entered only once the page is ready.
        await { userData.findViewById<Toolbar>(R.id.toolbar).title == "Live-Quiz Englisch" }
        userData.findViewById<EditText>(R.id.input).setText(name)
        userData.findViewById<View>(R.id.start).performClick()
        // Builds the quiz page from the intent that the start button fired, as the user data page
        // would open it.
        return Robolectric.buildActivity(QuizActivity::class.java, shadowOf(userData).nextStartedActivity).setup().get()
    }

    /**
     * Collects the text of every TextView under the view depth-first, buttons and inputs included
     * because they extend TextView; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun answerWithinTheTimeReachesTheHost() {
        val activity = join("Anna")
        // Registration goes through the service in the background, so wait for it; single() below
        // fails if the join registered more than once.
        await { service.liveRegistrations.isNotEmpty() }
        val registration = service.liveRegistrations.single()["data"]
        assertEquals(listOf("301", "Anna"), listOf(registration["live_event_id"].asText(), registration["username"].asText()))

        service.liveCommand("next")
        // questionState is read with !! below, so wait for it as well as for the QUESTION state.
        await { viewModel(activity).observableLiveQuizState.value == LiveQuizState.QUESTION && viewModel(activity).questionState != null }
        // More than one question page can exist; take the one whose position argument is 0.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NewQuestionFragment>()
                .first { it.requireArguments().getInt(NewQuestionFragment.ARGS_POSITION) == 0 }.requireView()
        // Picks the answer that the question data marks as right, so that the recorded result is
        // 1.
        val right = viewModel(activity).questionState!!.answers.indexOfFirst { it.right }
        page.findViewById<AnswerListView>(R.id.question_answers).getChildAt(right).performClick()
        // Selecting an answer does not send it; tapping the answer panel submits it.
        page.findViewById<View>(R.id.answer_panel).performClick()
        await { service.liveResults.isNotEmpty() }

        val result = service.liveResults.single()
        // The result must name the uuid of this registration as its creator, question 30101 and
        // the result 1.
        assertEquals(listOf(registration["uuid"].asText(), "30101", "1"),
                listOf("created_by", "question_id", "result").map { result[it].asText() })
        // A sent answer leaves the client waiting for the host to reveal the result.
        assertEquals(LiveQuizState.WAITING_QUESTION_RESULT, viewModel(activity).observableLiveQuizState.value)

        // its result and end, the second question unanswered to its result and end, then the end: the summary page
        repeat(6) { service.liveCommand("next") }
        // Waits until the summary fragment is both resumed and the visible page, not merely added.
        await { activity.supportFragmentManager.fragments.any { it is LiveQuizSummaryFragment && it.isResumed && it.userVisibleHint } }
        val summary = activity.supportFragmentManager.fragments.first { it is LiveQuizSummaryFragment }.requireView()
        // One right answer out of two questions gives 50%.
        assertEquals("50%", summary.findViewById<TextView>(R.id.accuracy_value).text.toString())
    }

    @Test
    fun removedUserIsSentHomeAndCannotRejoin() {
        val activity = join("Ben")
        await { service.liveRegistrations.isNotEmpty() }
        // The host removes the user by name, which makes the quiz page start another screen.
        service.liveCommand("remove Ben")
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The home screen must show the removal message somewhere in its view tree.
        assertEquals(true, texts(home.window.decorView).contains(home.getString(R.string.live_kicked_from_quiz)))
        // Empties the home screen's queue of started activities, so it does not carry over into
        // what follows.
        shadowOf(home).clearNextStartedActivities()

        val again = join("Ben")
        // The second quiz page does not stay open: it starts another screen, which is checked to
        // be the home screen.
        await { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
        // Still one registration, so the second join was not registered with the service.
        assertEquals(1, service.liveRegistrations.size)
    }
}
