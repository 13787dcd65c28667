/*
 * Declares Room access for exams: plain insert and update, clearing the table, and lookups by id
 * as a Maybe that may be empty or by pin code as a Single.
 */
package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import de.elvetra.domain.Exam
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ExamDao {

    @Insert
    fun save(exam: Exam)

    @Update
    fun update(exam: Exam)

    @Query("DELETE FROM exams")
    fun deleteAll()

    @Query("SELECT * FROM exams WHERE id = :examId")
    fun getById(examId: Long): Maybe<Exam>

    @Query("SELECT * FROM exams WHERE pin_code = :pinCode")
    fun getByPin(pinCode: String): Single<Exam>
}
