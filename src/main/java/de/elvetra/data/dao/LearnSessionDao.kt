/*
 * Saves learn-session configurations, their quizzes, sessions and session questions with REPLACE
 * inserts. It loads one configuration together with its quizzes, by course id or by book id. Each
 * load runs inside a transaction, so the configuration row and its quiz rows are read together.
 * The Maybe completes empty when no configuration matches.
 */
package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.elvetra.domain.LearnSession
import io.reactivex.Maybe

@Dao
interface LearnSessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(configuration: LearnSession.Configuration): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg quizzes: LearnSession.Configuration.Quiz)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(session: LearnSession)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg questions: LearnSession.Question)

    @Transaction
    @Query("SELECT * FROM learn_session_conf WHERE course_id=:courseId")
    fun loadConfigurationForCourse(courseId: Long): Maybe<LearnSession.ConfigurationWithQuizzes>

    @Transaction
    @Query("SELECT * FROM learn_session_conf WHERE book_id=:bookId")
    fun loadConfigurationForBook(bookId: Long): Maybe<LearnSession.ConfigurationWithQuizzes>
}
