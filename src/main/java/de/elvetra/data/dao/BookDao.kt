/*
 * Room access to the books table: insert-or-replace saves, deletes and updates by id, a last-use
 * timestamp update, a Maybe lookup that completes empty when no row matches, and a Flowable of a
 * book's quizzes ordered by position that emits again when the quizzes table changes.
 */
package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.elvetra.domain.Book
import de.elvetra.domain.Quiz
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
abstract class BookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(vararg books: Book)

    @Delete
    abstract fun delete(vararg books: Book)

    @Update
    abstract fun update(vararg books: Book)

    @Query("UPDATE books SET last_use_timestamp=:timestamp WHERE id=:bookId")
    abstract fun updateLastUse(bookId: Long, timestamp: Long)

    @Query("SELECT * FROM books WHERE id = :bookId")
    abstract fun loadById(bookId: Long): Maybe<Book>

    @Query("SELECT * FROM quizzes WHERE book_id = :bookId ORDER BY position ASC")
    abstract fun loadQuizzes(bookId: Long): Flowable<List<Quiz>>
}
