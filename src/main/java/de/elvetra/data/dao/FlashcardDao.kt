/*
 * Declares the Room data access interface for flashcards and their stacks. It covers batched
 * inserts that replace existing rows, batched updates and suspending deletes. Reads are returned
 * as RxJava types: single rows, ordered card lists, and a live count of favorite cards per course.
 * Room supplies the implementation from these annotations.
 */
package de.elvetra.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.elvetra.domain.Flashcard
import de.elvetra.domain.FlashcardStack
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface FlashcardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg cards: Flashcard): Array<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg stacks: FlashcardStack): Array<Long>

    @Update
    fun update(vararg cards: Flashcard)

    @Update
    fun update(vararg stacks: FlashcardStack)

    /**
     * Deletes match the id column, while every load below looks rows up by local_id instead.
     */
    @Query("DELETE FROM flashcard_stacks WHERE id in (:ids)")
    suspend fun deleteStacks(vararg ids: Long)

    @Query("DELETE FROM flashcards WHERE id in (:ids)")
    suspend fun deleteCards(vararg ids: Long)

    /**
     * Emits again whenever the flashcards table changes, so observers see favorite toggles without
     * polling.
     */
    @Query("SELECT COUNT(*) FROM flashcards WHERE course_id = :courseId AND favorite = 1")
    fun getNumFavoriteCardsForCourse(courseId: Long): Flowable<Int>

    @Query("SELECT * FROM flashcard_stacks WHERE local_id = :localId")
    fun loadStackById(localId: Long): Single<FlashcardStack>

    @Query("SELECT * FROM flashcards WHERE course_id = :courseId AND favorite = 1 ORDER BY position_of_stack ASC, position ASC")
    fun loadFavoriteFlashcardsForCourse(courseId: Long): Single<List<Flashcard>>

    @Query("SELECT * FROM flashcards WHERE local_stack_id = :localStackId ORDER BY position ASC")
    fun loadFlashcardsByStackId(localStackId: Long): Single<List<Flashcard>>

    @Query("SELECT * FROM flashcards WHERE local_id = :localCardId")
    fun loadFlashcardById(localCardId: Long): Single<Flashcard>
}
