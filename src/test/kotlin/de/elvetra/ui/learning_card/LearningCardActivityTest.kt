/*
 * Tests the flash card screen for the stacks of course 101, which setUp fetches from a running
 * QuizService and stores. openFromStackList() opens the course page, switches its pager to the
 * stack list, waits for the expected number of rows, taps one, and builds LearningCardActivity
 * from the intent the tap started. card() finds the current card's view by matching each
 * fragment's position argument against the view model's currentCardIndex. The second test relies
 * on a favourite card adding a favourites row at the top of the stack list, which is why it waits
 * for three rows the second time.
 */
package de.elvetra.ui.learning_card

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.elvetra.App
import de.elvetra.R
import de.elvetra.await
import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.LearnUnit
import de.elvetra.quiz.newquiz.QuestionExplanationFragment
import de.elvetra.stubs.QuizService
import de.elvetra.ui.learn_unit.overview.LearnUnitActivity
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
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The flash cards of a stored course (course 101 of the quiz service stand-in), opened from its page's stack list. */
@RunWith(RobolectricTestRunner::class)
class LearningCardActivityTest {

    private val service = QuizService()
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

    /** Taps row [row] of the course page's stack list, once it has [rows] rows, and starts the activity the tap asks for. */
    private fun openFromStackList(row: Int, rows: Int): LearningCardActivity {
        val page = Robolectric.buildActivity(LearnUnitActivity::class.java,
                LearnUnitActivity.newIntent(RuntimeEnvironment.getApplication(), 101, LearnUnit.Type.COURSE)).setup().get()
        // The stack list is on pager page 1.
        page.findViewById<ViewPager>(R.id.pager).currentItem = 1
        // Two rows normally, three once a favourite card exists.
        await { page.findViewById<RecyclerView>(R.id.stack_list)?.childCount == rows }
        page.findViewById<RecyclerView>(R.id.stack_list).getChildAt(row).performClick()
        val activity = Robolectric.buildActivity(LearningCardActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // Returns only once the current card's fragment has a view.
        await { card(activity) != null }
        return activity
    }

    private fun viewModel(activity: LearningCardActivity) = ViewModelProvider(activity).get(LearningCardsViewModel::class.java)

    /** The view of the current card. */
    private fun card(activity: LearningCardActivity): View? = activity.supportFragmentManager.fragments
            .filterIsInstance<LearningCardFragment>()
            .firstOrNull { it.requireArguments().getInt(LearningCardFragment.ARGS_POSITION) == viewModel(activity).currentCardIndex }
            ?.view

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun stackOpensAtFirstCardFlipsMovesOnAndExplains() {
        val activity = openFromStackList(0, 2) // "Farben", 3 cards
        // trim() removes any whitespace around the card text before the compare.
        assertEquals("rot", text(card(activity)!!, R.id.description).trim())
        assertEquals(activity.getString(R.string.flashcard_question_number, 1, 3), text(activity.window.decorView, R.id.card_number))

        card(activity)!!.findViewById<View>(R.id.card_content).performClick()
        // The tap flips the card; advancing the looper by one second lets the flip finish.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
        val content = card(activity)!!.findViewById<ViewGroup>(R.id.card_content)
        // After the flip the back side is expected to be the last child of card_content.
        assertEquals(R.id.back, content.getChildAt(content.childCount - 1).id)
        assertEquals("red", text(content, R.id.answer).trim())

        activity.findViewById<View>(R.id.next_question).performClick()
        await { card(activity)?.let { text(it, R.id.description).trim() } == "blau" }
        assertEquals(1, activity.findViewById<ViewPager>(R.id.cover_flow_pager).currentItem)
        assertEquals(activity.getString(R.string.flashcard_question_number, 2, 3), text(activity.window.decorView, R.id.card_number))
        // On the second of three cards the progress bar is expected to read 2 of max 3.
        with(activity.findViewById<ProgressBar>(R.id.pb_progress)) { assertEquals(listOf(2, 3), listOf(progress, max)) }

        activity.findViewById<View>(R.id.next_question).performClick()
        await { card(activity)?.let { text(it, R.id.description).trim() } == "grün" }
        card(activity)!!.findViewById<View>(R.id.explain).performClick()
        // Runs the pending fragment transaction so that the explanation fragment is added under
        // the tag "Explanation".
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("Explanation") is QuestionExplanationFragment)
    }

    @Test
    fun favouriteCardAppearsInFavouriteCards() {
        val stack = openFromStackList(0, 2)
        card(stack)!!.findViewById<View>(R.id.favorite).performClick()
        // The favourite is saved in the background; the test waits until the repository reports
        // it.
        await { repo.loadFavoriteFlashcardsForCourse(101).blockingGet().size == 1 }

        val favourites = openFromStackList(0, 3) // the favourite cards come first
        // The favourites set is expected to hold just the card marked above, "rot".
        assertTrue(viewModel(favourites).favorites)
        assertEquals(1, viewModel(favourites).getCardCount())
        assertEquals("rot", text(card(favourites)!!, R.id.description).trim())
    }
}
