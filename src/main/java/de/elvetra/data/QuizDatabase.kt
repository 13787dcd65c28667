/*
 * Declares the app's Room database, with its entity tables, type converters and one abstract
 * accessor per DAO, and hands out a single shared instance through getInstance. The instance is
 * built lazily on the first call from the application context, under a lock on the companion
 * object, and is reused afterwards. Main-thread queries are allowed, so DAO methods that return
 * plain values or run blocking writes may be called on the UI thread.
 */
package de.elvetra.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.elvetra.data.converter.LearnSessionSortingConverter
import de.elvetra.data.converter.TimestampConverter
import de.elvetra.data.dao.AnswerDao
import de.elvetra.data.dao.BookDao
import de.elvetra.data.dao.CourseDao
import de.elvetra.data.dao.ExamDao
import de.elvetra.data.dao.FlashcardDao
import de.elvetra.data.dao.LearnSessionDao
import de.elvetra.data.dao.LearnUnitDao
import de.elvetra.data.dao.LiveQuizDao
import de.elvetra.data.dao.QuestionDao
import de.elvetra.data.dao.QuizDao
import de.elvetra.data.structures.QuizQuestionStateRecord
import de.elvetra.domain.Answer
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import de.elvetra.domain.Exam
import de.elvetra.domain.Flashcard
import de.elvetra.domain.FlashcardStack
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LiveQuiz
import de.elvetra.domain.LiveQuizRestriction
import de.elvetra.domain.Question
import de.elvetra.domain.QuestionTypeConverter
import de.elvetra.domain.Quiz
import de.elvetra.paid.dao.PurchaseBundleDao
import de.elvetra.paid.model.PurchaseBundle
import de.elvetra.paid.model.PurchaseBundleLearnUnitCrossRef

/**
 * An entity change needs a higher version here, and then a migration added to the builder below
 * before Room can open a file written at an older version.
 */
@Database(
    version = 30,
    entities = [PurchaseBundle::class, PurchaseBundleLearnUnitCrossRef::class, Course::class, Book::class,
        LiveQuiz::class, LiveQuizRestriction::class, Exam::class, Quiz::class, QuizQuestionStateRecord::class,
        Question::class, Answer::class, FlashcardStack::class, Flashcard::class, LearnSession::class,
        LearnSession.Question::class, LearnSession.Configuration::class, LearnSession.Configuration.Quiz::class]
)
@TypeConverters(TimestampConverter::class, LearnSessionSortingConverter::class, QuestionTypeConverter::class)
abstract class QuizDatabase : RoomDatabase() {

    abstract fun purchaseBundleDao(): PurchaseBundleDao
    abstract fun courseDao(): CourseDao
    abstract fun bookDao(): BookDao
    abstract fun quizDao(): QuizDao
    abstract fun questionDao(): QuestionDao
    abstract fun answerDao(): AnswerDao
    abstract fun flashcardDao(): FlashcardDao
    abstract fun learnSessionDao(): LearnSessionDao
    abstract fun learnUnitDao(): LearnUnitDao
    abstract fun liveQuizDao(): LiveQuizDao
    abstract fun examDao(): ExamDao

    companion object {
        private const val DATABASE_NAME = "quiz.db"

        /**
         * Volatile lets the unlocked first read see an instance written by another thread.
         */
        @Volatile
        private var instance: QuizDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): QuizDatabase {
            // The check outside the lock skips locking once the database is built; the check
            // inside stops two threads that both saw null from building two databases.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, QuizDatabase::class.java, DATABASE_NAME)
                    // the learn session factory and the list screens read synchronously on the main thread
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
