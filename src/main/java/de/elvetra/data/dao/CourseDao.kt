/*
 * Declares Room access to the courses table. It offers blocking and suspending variants of insert,
 * delete and update, and column updates keyed by id or pcode. It looks up single courses by id,
 * pcode or pin code. It also streams a course's quizzes and flashcard stacks sorted by position.
 */
package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.elvetra.domain.Course
import de.elvetra.domain.FlashcardStack
import de.elvetra.domain.Quiz
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
abstract class CourseDao {

    /**
     * REPLACE deletes any existing row with the same primary key and inserts the new one, so
     * saving a course twice overwrites it rather than failing; the vararg accepts zero or more
     * courses at once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(vararg courses: Course)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveCourse(vararg courses: Course)

    @Delete
    abstract fun delete(vararg courses: Course)

    @Delete
    abstract suspend fun deleteCourse(vararg courses: Course)

    @Update
    abstract fun update(vararg courses: Course)

    @Update
    abstract suspend fun updateCourse(vararg courses: Course)

    @Query("UPDATE courses SET last_use_timestamp=:timestamp WHERE id=:courseId")
    abstract fun updateLastUse(courseId: Long, timestamp: Long)

    /**
     * Keyed by pcode rather than id, so every course row with that pcode is changed, and an
     * unknown pcode changes nothing.
     */
    @Query("UPDATE courses SET billing_purchased=:purchased WHERE pcode=:pcode")
    abstract suspend fun updatePurchaseInfo(pcode: String, purchased: Boolean)

    @Query("UPDATE courses SET billing_unlocked=1 WHERE pcode=:pcode")
    abstract suspend fun unlock(pcode: String)

    @Query("DELETE FROM courses")
    abstract fun deleteAll()

    @Query("SELECT COUNT(*) FROM courses")
    abstract fun getCount(): Int

    /**
     * Completes empty rather than erroring when no course has that id.
     */
    @Query("SELECT * FROM courses WHERE id = :courseId")
    abstract fun loadById(courseId: Long): Maybe<Course>

    @Query("SELECT * FROM courses WHERE pcode = :pcode")
    abstract suspend fun loadByPcode(pcode: String): Course?

    @Query("SELECT * FROM courses WHERE pin_code = :pinCode")
    abstract fun loadByPin(pinCode: String): Maybe<Course>

    /**
     * The Flowable emits again whenever the quizzes table changes.
     */
    @Query("SELECT * FROM quizzes WHERE course_id = :courseId ORDER BY position ASC")
    abstract fun loadQuizzes(courseId: Long): Flowable<List<Quiz>>

    @Query("SELECT * FROM flashcard_stacks WHERE course_id = :courseId ORDER BY position ASC")
    abstract fun loadFlashcardStacks(courseId: Long): Flowable<List<FlashcardStack>>

    @Query("SELECT * FROM courses WHERE id = :courseId")
    abstract suspend fun getCourse(courseId: Long): Course?
}
