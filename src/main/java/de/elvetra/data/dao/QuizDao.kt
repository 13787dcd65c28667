/*
 * Room data access for the quizzes table, the per-question quiz_state rows, and questions read by
 * quiz. Blocking methods must run off the main thread, suspend ones inside a coroutine, and Rx
 * ones query when subscribed. Quizzes are found by local_id when one quiz is loaded or updated,
 * and by course_id or book_id when a whole learn unit is gathered. Question state is keyed by the
 * pair of local quiz id and local question id.
 */
package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import de.elvetra.data.structures.QuizQuestionStateRecord
import de.elvetra.domain.Question
import de.elvetra.domain.QuestionWithAnswers
import de.elvetra.domain.Quiz
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class QuizDao {

    /**
     * A quiz whose key already exists replaces the stored row; the returned array holds the row id
     * of each quiz in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(vararg quizzes: Quiz): Array<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveState(vararg quizQuestionStates: QuizQuestionStateRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveQuizzes(vararg quizzes: Quiz)

    @Delete
    abstract fun delete(vararg quizzes: Quiz)

    @Delete
    abstract suspend fun deleteQuizzes(vararg quizzes: Quiz)

    @Update
    abstract fun update(vararg quizzes: Quiz)

    @Update
    abstract suspend fun updateQuizzes(vararg quizzes: Quiz)

    /**
     * Adds to the stored value instead of overwriting it: time_spent 120 with additionalTime 30
     * becomes 150.
     */
    @Query("UPDATE quizzes SET time_spent = time_spent + :additionalTime WHERE local_id=:localQuizId")
    abstract fun updateTimeSpent(localQuizId: Long, additionalTime: Long)

    @Query("UPDATE quizzes SET num_right_answered_questions=:numRight, num_wrong_answered_questions=:numWrong WHERE local_id=:localQuizId")
    abstract fun updateStats(localQuizId: Long, numRight: Int, numWrong: Int)

    @Query("DELETE FROM quiz_state WHERE local_quiz_id=:localQuizId")
    abstract fun clearQuizState(localQuizId: Long)

    @Query("SELECT * FROM quizzes WHERE local_id = :localQuizId")
    abstract fun loadById(localQuizId: Long): Single<Quiz>

    @Query("SELECT * FROM quizzes WHERE local_id in (:localQuizIds)")
    abstract fun loadByIds(localQuizIds: List<Long>): Single<List<Quiz>>

    @Query("SELECT * FROM questions WHERE local_quiz_id = :localQuizId")
    abstract fun loadAllQuestionsForQuiz(localQuizId: Long): Single<List<Question>>

    /**
     * Room loads each question's answers in extra queries, and the transaction keeps them
     * consistent with the questions read.
     */
    @Transaction
    @Query("SELECT * FROM questions WHERE local_quiz_id = :localQuizId")
    abstract fun loadAllQuestionsWithAnswersForQuiz(localQuizId: Long): Single<List<QuestionWithAnswers>>

    /**
     * Keyed by quiz_id, not by local_quiz_id as the loaders above.
     */
    @Query("SELECT * FROM questions WHERE quiz_id = :quizId AND favorite = 1")
    abstract fun loadFavoriteQuestionsForQuiz(quizId: Long): List<Question>

    @Query("SELECT * FROM questions WHERE quiz_id = :quizId AND wrong_answered = 1")
    abstract fun loadWrongAnsweredQuestionsForQuiz(quizId: Long): List<Question>

    @Query("SELECT DISTINCT local_id FROM quizzes where course_id=:courseId")
    abstract fun getLocalIdsOfAllQuizzesForCourse(courseId: Long): List<Long>

    @Query("SELECT DISTINCT local_id FROM quizzes where book_id=:bookId")
    abstract fun getLocalIdsOfAllQuizzesForBook(bookId: Long): List<Long>

    /**
     * Completes without a value when no state was stored for that pair.
     */
    @Query("SELECT * FROM quiz_state WHERE local_quiz_id=:localQuizId AND local_question_id=:localQuestionId")
    abstract fun getQuizQuestionState(localQuizId: Long, localQuestionId: Long): Maybe<QuizQuestionStateRecord>

    @Query("SELECT * FROM quizzes WHERE course_id = :courseId")
    abstract fun getQuizzesForCourse(courseId: Long): List<Quiz>

    /**
     * Room expands ids into the IN list, and only quizzes of that course are removed.
     */
    @Query("DELETE FROM quizzes WHERE course_id = :courseId AND id in (:ids)")
    abstract suspend fun deleteQuizzes(courseId: Long, vararg ids: Long)
}
