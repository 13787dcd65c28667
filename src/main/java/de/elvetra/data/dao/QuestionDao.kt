/*
 * Gives Room access to the questions table: saving, updating and deleting Question rows, bulk
 * deletes scoped to a quiz or live event, and counts of favorites, answer results and learning-box
 * contents per course, book or quiz. Reads come as Flowable for counts observed over time, as
 * Single for one-shot results, or as blocking return values, and one delete is a suspend function.
 * A question counts as answered when num_right or num_wrong is above zero, and as right-answered
 * when it is also wrong_answered 0. As a result, the right and wrong counts for one scope never
 * overlap.
 */
package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.elvetra.data.structures.QuestionId
import de.elvetra.domain.Question
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class QuestionDao {

    /**
     * With REPLACE, a question whose key already exists replaces the old row. The returned array
     * holds one row id per question, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(vararg questions: Question): Array<Long>

    @Update
    abstract fun update(vararg questions: Question)

    @Delete
    abstract fun delete(vararg questions: Question)

    /**
     * Both conditions must hold, so a listed id that belongs to another local quiz is left in
     * place. The ids here match the id column, not the local_id column used by the loaders.
     */
    @Query("DELETE FROM questions WHERE local_quiz_id = :localQuizId AND id in (:ids)")
    abstract suspend fun deleteQuestions(localQuizId: Long, vararg ids: Long)

    @Query("DELETE FROM questions WHERE live_quiz_id=:liveQuizId")
    abstract fun deleteQuestionsFromLiveEvent(liveQuizId: Long)

    /**
     * Matches on local_id. Ids not found in the table are simply absent from the result, so the
     * list can be shorter than the input.
     */
    @Query("SELECT * FROM questions WHERE local_id in (:ids)")
    abstract fun loadByIds(ids: List<Long>): Single<List<Question>>

    /**
     * If no row has this local_id, the Single fails instead of emitting a value.
     */
    @Query("SELECT * FROM questions WHERE local_id = :id")
    abstract fun loadById(id: Long): Single<Question>

    /**
     * The Flowable emits again whenever the questions table changes, so observers see new favorite
     * counts without querying again.
     */
    @Query("SELECT COUNT(*) FROM questions WHERE course_id = :courseId AND favorite = 1")
    abstract fun getNumFavoriteQuestionsForCourse(courseId: Long): Flowable<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE book_id = :bookId AND favorite = 1")
    abstract fun getNumFavoriteQuestionsForBook(bookId: Long): Flowable<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE course_id = :courseId AND favorite = 1 AND (num_right > 0 OR num_wrong > 0)")
    abstract fun getNumAnsweredFavoriteQuestionsForCourse(courseId: Long): Flowable<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE book_id = :bookId AND favorite = 1 AND (num_right > 0 OR num_wrong > 0)")
    abstract fun getNumAnsweredFavoriteQuestionsForBook(bookId: Long): Flowable<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE course_id = :courseId AND favorite = 1 AND wrong_answered = 1")
    abstract fun getNumWrongAnsweredFavoriteQuestionsForCourse(courseId: Long): Flowable<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE book_id = :bookId AND favorite = 1 AND wrong_answered = 1")
    abstract fun getNumWrongAnsweredFavoriteQuestionsForBook(bookId: Long): Flowable<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE course_id = :courseId AND wrong_answered = 1")
    abstract fun getNumWrongAnsweredQuestionsForCourse(courseId: Long): Single<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE book_id = :bookId AND wrong_answered = 1")
    abstract fun getNumWrongAnsweredQuestionsForBook(bookId: Long): Single<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE local_quiz_id = :localQuizId AND wrong_answered = 1")
    abstract fun getNumWrongAnsweredQuestionsForQuiz(localQuizId: Long): Single<Int>

    /**
     * For example, a question with num_right 3, num_wrong 1 and wrong_answered 0 counts here. With
     * wrong_answered 1 it counts only in the wrong-answered queries.
     */
    @Query("SELECT COUNT(*) FROM questions WHERE course_id = :courseId AND (num_right > 0 OR num_wrong > 0) AND wrong_answered = 0")
    abstract fun getNumRightAnsweredQuestionsForCourse(courseId: Long): Single<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE book_id = :bookId AND (num_right > 0 OR num_wrong > 0) AND wrong_answered = 0")
    abstract fun getNumRightAnsweredQuestionsForBook(bookId: Long): Single<Int>

    @Query("SELECT COUNT(*) FROM questions WHERE local_quiz_id = :localQuizId AND (num_right > 0 OR num_wrong > 0) AND wrong_answered = 0")
    abstract fun getNumRightAnsweredQuestionsForQuiz(localQuizId: Long): Single<Int>

    /** Questions of the course in the box that were last moved before the timestamp. */
    @Query("SELECT COUNT(*) FROM questions WHERE course_id = :courseId AND learn_box = :box AND learn_box_updated_at < :timestamp")
    abstract fun getNumQuestionsForLearningBox(courseId: Long, box: Int, timestamp: Long): Single<Int>

    /**
     * Blocking twin of getNumQuestionsForLearningBox with the same filter; its course id parameter
     * is named id.
     */
    @Query("SELECT COUNT(*) FROM questions WHERE course_id = :id AND learn_box = :box AND learn_box_updated_at < :timestamp")
    abstract fun getNumQuestionsForLearningBoxSync(id: Long, box: Int, timestamp: Long): Int

    /**
     * Aliases the columns so the rows map onto QuestionId's id, sortKeyOne and sortKeyTwo. The
     * query has no ORDER BY, so any ordering by quiz position and then question position is left
     * to the caller.
     */
    @Query("SELECT local_id AS id, position_of_quiz AS sortKeyOne, position AS sortKeyTwo FROM questions WHERE course_id = :courseId AND learn_box = :box AND learn_box_updated_at < :timestamp")
    abstract fun getLocalIdsOfAllForLearningBox(courseId: Long, box: Int, timestamp: Long): List<QuestionId>

    /**
     * Ascending position, so the ids come back in the quiz's question order.
     */
    @Query("SELECT local_id FROM questions WHERE live_quiz_id = :liveQuizId ORDER BY position ASC")
    abstract fun getLocalIdsOfAllForLiveQuiz(liveQuizId: Long): List<Long>

    /**
     * Same ordering as for live quizzes, scoped by exam_id instead.
     */
    @Query("SELECT local_id FROM questions WHERE exam_id = :examId ORDER BY position ASC")
    abstract fun getLocalIdsOfAllForExam(examId: Long): List<Long>
}
