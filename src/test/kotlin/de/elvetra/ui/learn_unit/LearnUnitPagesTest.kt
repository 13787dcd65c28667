/*
 * Tests the course page and its details page, both reached by tapping the home screen's list.
 * storeCourse() writes the course, two quizzes and one flashcard stack straight through the DAOs,
 * with no service involved. tapOnHomeList() builds the home screen, waits for the course's row,
 * taps it or one of its views, and returns the intent that the tap started; the test then builds
 * the target activity from that intent. awaitList() waits for a list to reach a given number of
 * rows, because the lists fill in the background. tearDown clears all tables and stops Koin.
 */
package de.elvetra.ui.learn_unit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.elvetra.R
import de.elvetra.await
import de.elvetra.data.QuizDatabase
import de.elvetra.data.structures.QuizQuestionStateRecord
import de.elvetra.domain.Course
import de.elvetra.domain.FlashcardStack
import de.elvetra.domain.Quiz
import de.elvetra.quiz.QuizActivity
import de.elvetra.ui.home.HomeActivity
import de.elvetra.ui.learn_unit.details.LearnUnitDetailsActivity
import de.elvetra.ui.learn_unit.overview.LearnUnitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The page of a course and its details page, opened from the home screen's list of stored units. */
@RunWith(RobolectricTestRunner::class)
class LearnUnitPagesTest {

    private val db: QuizDatabase get() = GlobalContext.get().koin.get()

    @After
    fun tearDown() {
        db.clearAllTables()
        stopKoin()
    }

    /**
     * nextQuestionPosition is set only on quiz 11; a value above 0, together with a saved question
     * state, marks a quiz that was left partway through.
     */
    private fun storeCourse(nextQuestionPosition: Int = 0) {
        db.courseDao().save(Course().apply {
            id = 1; name = "Zellbiologie"; pcode = "c1"; categoryName = "Biologie"
            organizationName = "Universität Nord"; responsible = "B. Kern"; description = "Aufbau und Funktion der Zelle."
        })
        // Quiz 11 has 4 questions, 2 answered right and 1 wrong. The page is expected to show 4
        // and 3 (right plus wrong) in the info line and 50 as accuracy, which is 2 right of 4.
        db.quizDao().save(
            Quiz().apply { id = 11; localId = 1; courseId = 1; name = "Zellkern"; position = 0; numQuestions = 4
                numRightAnsweredQuestions = 2; numWrongAnsweredQuestions = 1; this.nextQuestionPosition = nextQuestionPosition },
            Quiz().apply { id = 12; localId = 2; courseId = 1; name = "Membran"; position = 1; numQuestions = 5 })
        // The stack's 3 cards are expected on the second pager page.
        db.flashcardDao().save(FlashcardStack().apply { id = 21; localId = 1; courseId = 1; name = "Organellen"; numCards = 3 })
    }

    /** The home screen with its list filled, and the intent that a tap on [view] of the stored unit starts. */
    private fun tapOnHomeList(view: Int = 0): Intent {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.learn_unit_list)
        // One row, for the one stored course.
        await { list.childCount == 1 }
        // Drops activities that HomeActivity started during setup, such as onboarding, so that
        // nextStartedActivity returns the one the tap started.
        shadowOf(home).clearNextStartedActivities()
        val item = list.getChildAt(0)
        (if (view == 0) item else item.findViewById(view)).performClick()
        return shadowOf(home).nextStartedActivity
    }

    private fun openUnitPage(): LearnUnitActivity {
        val intent = tapOnHomeList()
        assertEquals(LearnUnitActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(LearnUnitActivity::class.java, intent).setup().get()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun awaitList(activity: Activity, id: Int, count: Int): RecyclerView {
        await { activity.findViewById<RecyclerView>(id)?.childCount == count }
        return activity.findViewById(id)
    }

    @Test
    fun unitPageShowsQuizzesWithProgressAndStacks() {
        storeCourse()
        val page = openUnitPage()
        val quizzes = awaitList(page, R.id.quiz_list, 2)
        assertEquals("Zellkern", text(quizzes.getChildAt(0), R.id.title))
        assertEquals(page.getString(R.string.quiz_item_info, 4, 3), text(quizzes.getChildAt(0), R.id.info))
        assertEquals(page.getString(R.string.stats_accuracy_value, "50"), text(quizzes.getChildAt(0), R.id.accuracy))
        assertEquals("Membran", text(quizzes.getChildAt(1), R.id.title))

        // The stack list is on pager page 1, and it fills only once that page is shown.
        page.findViewById<ViewPager>(R.id.pager).currentItem = 1
        val stacks = awaitList(page, R.id.stack_list, 1)
        assertEquals("Organellen", text(stacks.getChildAt(0), R.id.title))
        assertEquals(page.resources.getQuantityString(R.plurals.flashcard_stack_info, 3, 3), text(stacks.getChildAt(0), R.id.info))
    }

    @Test
    fun quizWithSavedStateAsksAndRestartClearsIt() {
        storeCourse(nextQuestionPosition = 2)
        // The record is stored under the same two keys, 1 and 1, that getQuizQuestionState reads
        // at the end of the test.
        db.quizDao().saveState(QuizQuestionStateRecord(1, 1, 0, true))
        val page = openUnitPage()
        val quizzes = awaitList(page, R.id.quiz_list, 2)
        // Waiting for the title makes sure the course has loaded before the quiz row is tapped.
        await { page.supportActionBar?.title == "Zellbiologie" }
        quizzes.getChildAt(0).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        // The tap is expected to open a dialog and not to start the quiz.
        assertNull(shadowOf(page).nextStartedActivity)
        // The dialog's cancel button starts the quiz from the beginning, so the saved position
        // goes back to 0 and the saved state is removed.
        dialog.findViewById<View>(R.id.cancel).performClick()
        assertEquals(QuizActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        // The reset is written in the background, so the test waits for it before asserting.
        await { db.quizDao().getQuizzesForCourse(1).first { it.id == 11L }.nextQuestionPosition == 0 }
        assertEquals(0, db.quizDao().getQuizzesForCourse(1).first { it.id == 11L }.nextQuestionPosition)
        await { db.quizDao().getQuizQuestionState(1, 1).blockingGet() == null }
        assertNull(db.quizDao().getQuizQuestionState(1, 1).blockingGet())
    }

    @Test
    fun detailsPageShowsOrganisationAndDescription() {
        storeCourse()
        // The row's info icon opens the details page, not the course page.
        val intent = tapOnHomeList(R.id.info_icon)
        assertEquals(LearnUnitDetailsActivity::class.java.name, intent.component?.className)
        val details = Robolectric.buildActivity(LearnUnitDetailsActivity::class.java, intent).setup().get()
        // The views are looked up in the window's decor view, which holds the whole layout.
        assertEquals("Universität Nord", text(details.window.decorView, R.id.organization_label))
        assertEquals("Aufbau und Funktion der Zelle.", text(details.window.decorView, R.id.description))
    }
}
