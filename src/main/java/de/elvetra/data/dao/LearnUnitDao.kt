package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Query
import de.elvetra.domain.Book
import de.elvetra.domain.Course

/** Queries over both kinds of learn units, courses and books. */
@Dao
interface LearnUnitDao {

    @Query("SELECT * FROM courses")
    fun getCourses(): List<Course>

    @Query("SELECT * FROM books")
    fun getBooks(): List<Book>
}
