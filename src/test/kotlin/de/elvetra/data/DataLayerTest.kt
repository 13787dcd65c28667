/*
 * Stores courses through QuizRepository.saveCourseSync and reads them back through both
 * repositories, as the app wires them. Each test builds its data with the question and course
 * helpers, saves it, then reads it back: counters, favourite and wrong-answer stats, learn plan
 * due questions, learn session configurations, and the mark, clear and confirm steps of deleting a
 * learn unit. After each test, clearAllTables empties the database from getInstance, so rows saved
 * by one test never show up in the next.
 */
package de.elvetra.data

import android.app.Application
import de.elvetra.await
import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.data.structures.LearnUnitFavoriteStats
import de.elvetra.domain.Answer
import de.elvetra.domain.Course
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnSession.Configuration.QuestionFilter
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.Question
import de.elvetra.domain.Quiz
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The data layer as the app joins it: QuizDatabase.getInstance, QuizRepository and LearnUnitRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    /**
     * The database comes from getInstance with the Robolectric application, and both repositories
     * are built on it.
     */
    private val db = QuizDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val quizRepo = QuizRepository.getInstance(db)
    private val unitRepo = LearnUnitRepository.getInstance(db,
            QuizServiceClient("http://127.0.0.1/", OkHttpClient()), Executors.newSingleThreadExecutor())

    /**
     * Runs after every test, so each test starts from empty tables.
     */
    @After
    fun clear() = db.clearAllTables()

    /**
     * Single-choice question whose position equals its id, so sorting by position gives id order.
     * Its answers get ids id*10 and id*10+1; for example, question(2) has answers 20 and 21. Only
     * the first answer is marked right, and the first test expects the second one to read back as
     * false.
     */
    private fun question(id: Long) = Question().apply {
        this.id = id
        position = id.toInt()
        type = Question.Type.SINGLE_CHOICE
        text = "Q$id"
        answers = listOf(Answer().apply { this.id = id * 10; right = true }, Answer().apply { this.id = id * 10 + 1 })
    }

    /**
     * Wraps the questions in one quiz whose id is the course id times 100; for example, course 3
     * holds quiz 300.
     */
    private fun course(id: Long, vararg questions: Question) = Course().apply {
        this.id = id
        name = "Course $id"
        quizzes = listOf(Quiz().apply { this.id = id * 100; name = "Quiz"; this.questions = questions.toList() })
    }

    /**
     * single() throws unless the course has exactly one quiz. Questions are loaded by the quiz's
     * local id and sorted by position, so callers get them in the order they were built.
     */
    private fun storedQuestions(courseId: Long): List<Question> {
        val quiz = quizRepo.loadQuizzesForCourse(courseId).blockingFirst().single()
        return quizRepo.loadQuestionsForQuiz(quiz.localId).blockingGet().sortedBy { it.position }
    }

    @Test
    fun courseWithQuizzesQuestionsAndAnswersIsStoredAndReadBack() {
        // Course 1 has two questions, which the save is expected to count and put into learn box
        // 1.
        quizRepo.saveCourseSync(course(1, question(1), question(2)))

        val course = quizRepo.loadCourseById(1).blockingGet()
        // The test expects the save to set pcode to "c" followed by the course id.
        assertEquals("c1", course.pcode)
        assertEquals(2, course.numQuestions)
        assertEquals(2, course.learnBox1)
        val questions = storedQuestions(1)
        assertEquals(listOf("Q1", "Q2"), questions.map { it.text })
        assertEquals(listOf(true, false), questions[0].answers.map { it.right })
        // The saved course also appears among the local learn units under its name.
        assertEquals(listOf("Course 1"), unitRepo.localLearnUnits().map { it.name })
    }

    @Test
    fun favouritesAndWrongAnswersAreCounted() {
        quizRepo.saveCourseSync(course(2, question(1), question(2), question(3)))
        // test() subscribes and records every emission; awaitCount(1) waits for the first value,
        // which is all zeros before any question changes.
        val favoriteStats = quizRepo.loadFavoriteStatsForCourse(2).test()
        favoriteStats.awaitCount(1)
        assertEquals(LearnUnitFavoriteStats(0, 0, 0), favoriteStats.values().last())

        // Destructuring the sorted list gives the questions at positions 1 and 2.
        val (first, second) = storedQuestions(2)
        // The first question becomes a favourite with one wrong answer and the wrong flag set; the
        // second gets one right answer.
        quizRepo.updateQuestionSync(first.apply { favorite = true; numWrong = 1; wrongAnswered = true })
        quizRepo.updateQuestionSync(second.apply { numRight = 1 })

        val stats = quizRepo.loadStatsForCourse(2).blockingGet()
        assertEquals(1, stats.numWrong)
        assertEquals(1, stats.numRight)
        // the live favourite stats follow the change
        await { favoriteStats.values().last() == LearnUnitFavoriteStats(1, 1, 1) }
        assertEquals(LearnUnitFavoriteStats(1, 1, 1), favoriteStats.values().last())
        // The subscription is ended before the remaining queries.
        favoriteStats.dispose()
        // Only the question marked as favourite is listed for course 2.
        assertEquals(listOf(first.localId), unitRepo.localFavoriteQuestionsIdsForLearnUnit(2, LearnUnit.Type.COURSE))
        // The session holds the local ids of all three questions.
        val session = LearnSession().apply { questions = storedQuestions(2).map { it.localId } }
        // The wrong-only lookup keeps just the question flagged wrongAnswered.
        assertEquals(listOf(first.localId), unitRepo.localQuestionIdsForLearnSessionWrongOnly(session.questions))
    }

    @Test
    fun learnPlanTakesTheQuestionsDueInTheirBox() {
        val day = TimeUnit.DAYS.toMillis(1)
        val now = System.currentTimeMillis()
        // box and last move of each question: due are box 1 before today, box 2 after 2 days, box 3 after 6, box 4 after 29
        val boxes = listOf(1 to now - 2 * day, 1 to now, 2 to now - 3 * day, 2 to now - day, 3 to now - 8 * day, 4 to now - 10 * day)
        // Spreads six questions with ids 1 to 6 into the course's single quiz.
        quizRepo.saveCourseSync(course(3, *Array(boxes.size) { question(it + 1L) }))
        val questions = storedQuestions(3)
        // The nth pair goes to the nth stored question by position, and each question is written
        // back through updateQuestionSync.
        questions.zip(boxes).forEach { (question, box) ->
            quizRepo.updateQuestionSync(question.apply { learnBox = box.first; learnBoxUpdatedAt = box.second })
        }
        // Tracing the rules: index 0 (box 1, two days ago), index 2 (box 2, three days) and index
        // 4 (box 3, eight days) are due. Index 1 (box 1, now), index 3 (box 2, one day) and index
        // 5 (box 4, ten days, under 29) are not due.
        val due = listOf(questions[0], questions[2], questions[4]).map { it.localId }

        assertEquals(3, quizRepo.getLearnPlanQuestionsDueCount(3).blockingGet())
        // With a limit of 2, the first two due ids come back in position order.
        assertEquals(due.take(2), quizRepo.getCurrentLearnPlanQuestionsDueIds(3, 2))
        // The LP_ONLY filter on the quiz returns the same three due questions.
        assertEquals(due, unitRepo.getLocalQuestionsIdsForQuiz(questions[0].localQuizId!!, QuestionFilter.LP_ONLY))
    }

    @Test
    fun learnSessionConfigurationIsSavedAndLoaded() {
        // A second quiz, 401, with no questions gives the course two quizzes to select from.
        quizRepo.saveCourseSync(course(4, question(1)).apply {
            quizzes = quizzes + Quiz().apply { id = 401; name = "Second" }
        })
        val quizIds = unitRepo.localQuizIdsForLearnUnit(4, LearnUnit.Type.COURSE)
        val config = LearnSession.Configuration().apply {
            id = "c4"
            courseId = 4
            sorting = LearnSession.Sorting.RANDOM
            questionFilter = QuestionFilter.WRONG_ONLY.value
            numQuestionsSelected = 7
            selectedQuizzes = quizIds
        }
        // Both saves use the same id "c4"; the load is expected to return the second one.
        unitRepo.saveLearnSessionConfiguration(config)
        // apply changes the same object after the first save, so only the second save sees the
        // shorter selection.
        unitRepo.saveLearnSessionConfiguration(config.apply { selectedQuizzes = quizIds.take(1) })

        val loaded = unitRepo.loadLearnSessionConfiguration(4, LearnUnit.Type.COURSE).blockingGet()
        assertEquals(LearnSession.Sorting.RANDOM, loaded.sorting)
        assertEquals(QuestionFilter.WRONG_ONLY.value, loaded.questionFilter)
        assertEquals(7, loaded.numQuestionsSelected)
        assertEquals(quizIds.take(1), loaded.selectedQuizzes)
        // Course 5 has no stored configuration, so the load completes without a value and isEmpty
        // gives true.
        assertTrue(unitRepo.loadLearnSessionConfiguration(5, LearnUnit.Type.COURSE).isEmpty.blockingGet())
    }

    @Test
    fun deletedUnitsStayUntilConfirmedAndComeBackOnUndo() {
        quizRepo.saveCourseSync(course(5, question(1)))
        quizRepo.saveCourseSync(course(6, question(1)))
        val unit = unitRepo.localLearnUnits().first { it.id == 5L }

        // Marking hides course 5 from localLearnUnits, and clearing the mark brings it back.
        unitRepo.markLearnUnitsForDeletion(listOf(unit))
        assertEquals(listOf(6L), unitRepo.localLearnUnits().map { it.id })
        unitRepo.clearLearnUnitsForDeletion(listOf(unit))
        assertEquals(setOf(5L, 6L), unitRepo.localLearnUnits().map { it.id }.toSet())

        unitRepo.markLearnUnitsForDeletion(listOf(unit))
        // Confirming removes the course and its quizzes from local storage, and course 6 stays.
        unitRepo.confirmLearnUnitsDeletion(listOf(unit))
        assertFalse(unitRepo.hasLearnUnitInLocalStorate(5, LearnUnit.Type.COURSE))
        assertTrue(unitRepo.localQuizIdsForLearnUnit(5, LearnUnit.Type.COURSE).isEmpty())
        assertEquals(listOf(6L), unitRepo.localLearnUnits().map { it.id })
    }
}
