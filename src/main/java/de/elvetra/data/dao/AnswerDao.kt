/*
 * Room access to the answers table, whose rows belong to a question through local_question_id:
 * replacing saves, updates, a flag change on one answer, reads of a question's answers in local_id
 * order as a blocking list or a Single, and a suspending delete of chosen ids.
 */
package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.elvetra.domain.Answer
import io.reactivex.Single

@Dao
interface AnswerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg answers: Answer)

    @Update
    fun update(vararg answers: Answer)

    /**
     * Backticks quote right, an SQL keyword.
     */
    @Query("UPDATE answers SET `right` = :right WHERE `local_question_id`=:localQuestionId AND `id`=:answerId")
    fun updateAnswer(localQuestionId: Long, answerId: Long, right: Boolean)

    @Query("SELECT * FROM answers WHERE local_question_id = :localId ORDER BY local_id")
    fun loadAllAnswersForQuestion(localId: Long): Single<List<Answer>>

    @Query("SELECT * FROM answers WHERE local_question_id = :localId ORDER BY local_id")
    fun getAnswersForQuestion(localId: Long): List<Answer>

    @Query("DELETE FROM answers WHERE local_question_id = :localId AND id in (:answerIds)")
    suspend fun deleteAnswers(localId: Long, vararg answerIds: Long)
}
