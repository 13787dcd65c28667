/*
 * Repository over QuizDatabase that gathers the app's reads and writes of courses, books, quizzes,
 * questions, answers, flashcards, exams and live quizzes behind one shared instance. Reads mostly
 * return the DAOs' RxJava Single, Maybe or Flowable streams as they are, or zip several of them
 * into stats objects, or reshape them. Writes go to the repository's own five-thread pool, to
 * AsyncTask's executor, straight onto the caller's thread, or into suspend functions. The save
 * methods for courses, books, exams and live quizzes walk the object tree from the top down. Each
 * parent row is saved first, so that its generated local id can be stamped onto its children
 * before they are saved. The learn-plan methods turn box numbers into day-based cutoffs and query
 * each box separately.
 */
package de.elvetra.data.repository

import android.os.AsyncTask
import de.elvetra.data.QuizDatabase
import de.elvetra.data.structures.LearnUnitFavoriteStats
import de.elvetra.data.structures.LearnUnitStats
import de.elvetra.data.structures.QuestionId
import de.elvetra.data.structures.QuizQuestionState
import de.elvetra.domain.Answer
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import de.elvetra.domain.Exam
import de.elvetra.domain.Flashcard
import de.elvetra.domain.FlashcardStack
import de.elvetra.domain.LiveQuiz
import de.elvetra.domain.LiveQuizRestriction
import de.elvetra.domain.Question
import de.elvetra.domain.QuestionWithAnswers
import de.elvetra.domain.Quiz
import de.elvetra.paid.model.CourseWithPurchaseBundles
import de.elvetra.paid.model.PurchaseBundle
import de.elvetra.paid.model.PurchaseBundleWithLearnUnits
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The constructor is private, so instances come only from getInstance.
 */
class QuizRepository private constructor(private val database: QuizDatabase) {

    /**
     * saveCourse and saveCourseSync report through this as done/total counts of quizzes.
     */
    interface ProgressCallback {
        fun onProgress(done: Int, total: Int)
    }

    companion object {
        /**
         * Holds the shared instance once getInstance has built it.
         */
        private var instance: QuizRepository? = null

        @JvmStatic
        fun getInstance(database: QuizDatabase): QuizRepository {
            // The null check runs once outside the lock and once inside it, so the lock is taken
            // only while no instance exists. The database from the first call is kept, and the
            // database argument of any later call is ignored.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = QuizRepository(database)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Tasks on this pool can run in parallel on up to five threads. Two writes submitted one after
     * the other, such as saveQuiz and then updateQuiz, therefore have no guaranteed order.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(5)

    /**
     * Returns the first purchase bundle of the course with the pcode, after replacing its courses
     * with those loaded alongside its learn units. coroutineScope keeps the caller's dispatcher,
     * so both DAO calls run on the calling coroutine's thread.
     */
    suspend fun getPurchaseBundleForCourse(pcode: String): PurchaseBundle? = coroutineScope {
        val courseWithBundles: CourseWithPurchaseBundles? = database.purchaseBundleDao().getPurchaseBundlesForCourse(pcode)
        // The negated isNotEmpty means that an empty bundle list also yields null, just like a
        // missing course.
        if (courseWithBundles == null || !courseWithBundles.purchaseBundles.isNotEmpty()) return@coroutineScope null
        // Only the first bundle in the list is considered.
        val learnUnits: PurchaseBundleWithLearnUnits? = database.purchaseBundleDao().getLearnUnitsForPurchaseBundle(courseWithBundles.purchaseBundles[0].id)
        // If the learn-unit lookup is null, or it holds no purchaseBundle, the result is null.
        // Otherwise apply hands back the bundle itself, and let passes it on as the result.
        learnUnits?.let { units ->
            units.purchaseBundle?.apply {
                courses = units.courses
            }
        }
    }

    /**
     * Runs the DAO call on the calling coroutine's context, since coroutineScope does not change
     * the dispatcher.
     */
    suspend fun getCourse(pcode: String): Course? = coroutineScope { database.courseDao().loadByPcode(pcode) }

    /**
     * Does the same DAO lookup as loadLiveQuizById, so a live event id and a live quiz id are
     * looked up the same way.
     */
    fun loadLiveEventById(liveEventId: Long): Maybe<LiveQuiz> {
        return database.liveQuizDao().getById(liveEventId)
    }

    fun loadLiveQuizById(liveQuizId: Long): Maybe<LiveQuiz> {
        return database.liveQuizDao().getById(liveQuizId)
    }

    fun loadLiveQuizByPin(pinCode: String): Single<LiveQuiz> {
        return database.liveQuizDao().getByPin(pinCode)
    }

    /**
     * Runs on the pool inside one transaction, so the delete and all the inserts take effect
     * together or not at all.
     */
    fun saveLiveQuiz(liveQuiz: LiveQuiz) {
        executor.execute {
            database.runInTransaction {
                // Every stored live quiz is deleted first, so the table holds only this one
                // afterwards.
                database.liveQuizDao().deleteAll()
                // Builds the pcode from the id, so a live quiz with id 42 gets "l42".
                liveQuiz.pcode = "l" + liveQuiz.id
                database.liveQuizDao().save(liveQuiz)
                if (liveQuiz.questions.isNotEmpty()) {
                    for (question in liveQuiz.questions) {
                        // Every live-quiz question gets quizId -1 and position 0. liveQuizId is
                        // the field that ties it to this live quiz.
                        question.quizId = -1
                        question.liveQuizId = liveQuiz.id
                        question.positionOfQuiz = 0
                        // save returns the ids it inserted. Element 0 is the question's generated
                        // local id, which is copied onto each answer below.
                        val localQuestionId = database.questionDao().save(question)[0]
                        for (j in question.answers.indices) {
                            val answer = question.answers[j]
                            answer.localQuestionId = localQuestionId
                            // questionId carries the question's own id, while localQuestionId
                            // carries the generated row id.
                            answer.questionId = question.id
                            database.answerDao().save(answer)
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the live-quiz row in a transaction on the pool. Its questions are replaced only when
     * the new list is non-empty, so an empty list leaves the stored questions untouched.
     */
    fun updateLiveQuiz(liveQuiz: LiveQuiz) {
        executor.execute {
            database.runInTransaction {
                database.liveQuizDao().update(liveQuiz)
                if (liveQuiz.questions.isNotEmpty()) {
                    // Old questions are removed before re-inserting, so that each update does not
                    // add a second copy.
                    database.questionDao().deleteQuestionsFromLiveEvent(liveQuiz.id)
                    for (question in liveQuiz.questions) {
                        question.quizId = -1
                        question.liveQuizId = liveQuiz.id
                        question.positionOfQuiz = 0
                        val localQuestionId = database.questionDao().save(question)[0]
                        for (j in question.answers.indices) {
                            val answer = question.answers[j]
                            answer.localQuestionId = localQuestionId
                            answer.questionId = question.id
                            database.answerDao().save(answer)
                        }
                    }
                }
            }
        }
    }

    fun addLiveQuizRestriction(pinCode: String) {
        // Stores the pin together with the current time in epoch milliseconds.
        // clearExpiredLiveQuizRestrictions later compares against that time.
        executor.execute { database.liveQuizDao().addRestriction(LiveQuizRestriction(pinCode, Instant.now().toEpochMilli())) }
    }

    /**
     * Returns true when the DAO finds a restriction row for the pin.
     */
    fun checkLiveQuizRestriction(pinCode: String): Boolean {
        // Starts at 1; the background task drops it to 0 only after result has been written.
        val continueCallback = AtomicInteger(1)
        var result: Boolean = false
        AsyncTask.execute {
            result = database.liveQuizDao().checkRestriction(pinCode) != null
            continueCallback.decrementAndGet()
        }
        // Holds the caller's thread here until the background query has finished and result is
        // set.
        while (continueCallback.get() > 0) {
            // wait for database result
        }
        return result
    }

    fun clearExpiredLiveQuizRestrictions() {
        // The cutoff passed is three hours before now, in epoch milliseconds. A call at 20,000,000
        // ms passes 9,200,000, because three hours are 10,800,000 ms.
        executor.execute { database.liveQuizDao().clearExpiredRestrictions(Instant.now().minus(3, ChronoUnit.HOURS).toEpochMilli()) }
    }

    fun loadExamById(examId: Long): Maybe<Exam> {
        return database.examDao().getById(examId)
    }

    fun loadExamByPin(pinCode: String): Single<Exam> {
        return database.examDao().getByPin(pinCode)
    }

    /**
     * Runs on the pool without a transaction. Every stored exam is deleted first, so only this one
     * is kept, and its pcode follows the id, for example "e7".
     */
    fun saveExam(exam: Exam) {
        executor.execute {
            database.examDao().deleteAll()
            exam.pcode = "e" + exam.id
            database.examDao().save(exam)
        }
    }

    /**
     * Runs on the caller's thread in one transaction. It updates the exam, creates a fresh Quiz
     * carrying the exam's name and id, then attaches every question and answer beneath that quiz.
     */
    fun saveExamQuestions(exam: Exam, questions: List<Question>) {
        database.runInTransaction {
            database.examDao().update(exam)
            val quiz = Quiz().apply {
                name = exam.name
                examId = exam.id
            }
            // Element 0 of save's result is the new quiz's generated local id, which every
            // question below receives.
            val quizId = database.quizDao().save(quiz)[0]
            questions.forEach { question ->
                question.localQuizId = quizId
                question.quizId = quiz.id
                question.examId = exam.id
                // The question's generated local id becomes each answer's localQuestionId.
                val localQuestionId = database.questionDao().save(question)[0]
                for (j in question.answers.indices) {
                    val answer = question.answers[j]
                    answer.localQuestionId = localQuestionId
                    answer.questionId = question.id
                    database.answerDao().save(answer)
                }
            }
        }
    }

    fun loadFlashcardStacksForCourse(courseId: Long): Flowable<List<FlashcardStack>> {
        return database.courseDao().loadFlashcardStacks(courseId)
    }

    fun loadFlashcardFavoriteStatsForCourse(courseId: Long): Flowable<Int> {
        return database.flashcardDao().getNumFavoriteCardsForCourse(courseId)
    }

    /**
     * Runs on AsyncTask's executor, which is separate from this repository's pool.
     */
    fun updateFlashcard(card: Flashcard) {
        AsyncTask.execute { database.flashcardDao().update(card) }
    }

    fun loadQuizzesForCourse(courseId: Long): Flowable<List<Quiz>> {
        return database.courseDao().loadQuizzes(courseId)
    }

    fun loadQuizzesForBook(bookId: Long): Flowable<List<Quiz>> {
        return database.bookDao().loadQuizzes(bookId)
    }

    /**
     * Turns each QuestionWithAnswers row into its Question with the answers attached.
     */
    fun loadQuestionsForQuiz(localQuizId: Long): Single<List<Question>> {
        return database.quizDao().loadAllQuestionsWithAnswersForQuiz(localQuizId).map { questions ->
            val result = mutableListOf<Question>()
            val itr: Iterator<QuestionWithAnswers> = questions.iterator()
            while (itr.hasNext()) {
                val q: QuestionWithAnswers = itr.next()
                // A null answer list becomes an empty list, and rows whose question is null are
                // dropped. Three rows, one of them without a question, give two results.
                q.question?.let { question ->
                    question.answers = q.answers ?: emptyList()
                }
                q.question?.let { result.add(it) }
            }
            return@map result
        }
    }

    fun loadAnswersForQuestion(localQuestionId: Long): Single<List<Answer>> {
        return database.answerDao().loadAllAnswersForQuestion(localQuestionId)
    }

    fun loadCourseById(id: Long): Maybe<Course> {
        return database.courseDao().loadById(id)
    }

    fun loadBookById(id: Long): Maybe<Book> {
        return database.bookDao().loadById(id)
    }

    /**
     * Like updateQuestion and updateAnswer, this is fire-and-forget on AsyncTask's executor, with
     * no result or completion signal.
     */
    fun saveQuestion(question: Question) {
        AsyncTask.execute { database.questionDao().save(question) }
    }

    fun updateQuestion(question: Question) {
        AsyncTask.execute { database.questionDao().update(question) }
    }

    /**
     * This and the other suspend helpers below run their DAO call on the calling coroutine's
     * context. coroutineScope only waits for completion and moves no work to another thread.
     */
    suspend fun deleteQuestion(question: Question) {
        coroutineScope {
            database.questionDao().delete(question)
        }
    }

    /**
     * Runs on the caller's thread and returns once the update is done.
     */
    fun updateQuestionSync(question: Question) {
        database.questionDao().update(question)
    }

    fun updateAnswer(localQuestionId: Long, answerId: Long, isRight: Boolean) {
        AsyncTask.execute { database.answerDao().updateAnswer(localQuestionId, answerId, isRight) }
    }

    fun updateQuiz(quiz: Quiz) {
        executor.execute { database.quizDao().update(quiz) }
    }

    fun saveQuiz(quiz: Quiz) {
        executor.execute { database.quizDao().save(quiz) }
    }

    /**
     * The spread operator passes the id array to the DAO as varargs.
     */
    suspend fun deleteQuizzes(courseId: Long, ids: LongArray) {
        coroutineScope {
            database.quizDao().deleteQuizzes(courseId, *ids)
        }
    }

    suspend fun updateStack(stack: FlashcardStack) {
        coroutineScope {
            database.flashcardDao().update(stack)
        }
    }

    suspend fun deleteStacks(ids: LongArray) {
        coroutineScope {
            database.flashcardDao().deleteStacks(*ids)
        }
    }

    suspend fun updateCard(card: Flashcard) {
        coroutineScope {
            database.flashcardDao().update(card)
        }
    }

    /**
     * Returns whatever ids the DAO's save produces for the card.
     */
    suspend fun saveCard(card: Flashcard): Array<Long> = coroutineScope {
        database.flashcardDao().save(card)
    }

    suspend fun deleteQuestions(localQuizId: Long, ids: LongArray) {
        coroutineScope {
            database.questionDao().deleteQuestions(localQuizId, *ids)
        }
    }

    suspend fun deleteAnswers(localQuestionId: Long, ids: LongArray) {
        coroutineScope {
            database.answerDao().deleteAnswers(localQuestionId, *ids)
        }
    }

    suspend fun deleteCards(ids: LongArray) {
        coroutineScope {
            database.flashcardDao().deleteCards(*ids)
        }
    }

    /**
     * Hands the right and wrong counts to the DAO on the pool. How they combine with stored values
     * is decided there.
     */
    fun updateQuizStats(quizLocalId: Long, numRight: Int, numWrong: Int) {
        executor.execute { database.quizDao().updateStats(quizLocalId, numRight, numWrong) }
    }

    fun updateQuizSpentTime(quizLocalId: Long, additionalTime: Long) {
        executor.execute { database.quizDao().updateTimeSpent(quizLocalId, additionalTime) }
    }

    /**
     * Unlike updateBook, this runs synchronously on the caller's thread.
     */
    fun updateCourse(course: Course) {
        Timber.d("updating course")
        Timber.d("timeSpent = " + course.timeSpent)
        database.courseDao().update(course)
    }

    fun updateCourseLastUse(courseId: Long, timestamp: Long) {
        executor.execute { database.courseDao().updateLastUse(courseId, timestamp) }
    }

    /**
     * Runs on the pool in one transaction. Course totals are filled in first, then each active
     * quiz with its questions and answers is saved, then each active stack with its cards, and
     * every parent is saved before its children.
     */
    fun saveCourse(course: Course, progressCallback: ProgressCallback? = null) {
        executor.execute {
            database.runInTransaction {
                course.pcode = "c" + course.id
                course.numQuizzes = course.quizzes.size
                // The totals include inactive quizzes and stacks. Quizzes with 3 and 4 questions
                // give numQuestions 7.
                course.numQuestions = course.quizzes.fold(0) { acc, quiz -> acc + quiz.questions.size }
                course.numStacks = course.stacks.size
                course.numCards = course.stacks.fold(0) { acc, stack -> acc + stack.cards.size }
                course.learnPlanDue = false
                // All questions start in learn box 1, so learnBox1 equals numQuestions, 7 in the
                // example above.
                course.learnBox1 = course.numQuestions
                Timber.d("saving course")
                Timber.d("timeSpent = " + course.timeSpent)
                database.courseDao().save(course)
                // Only active quizzes are written, even though the counts above include every
                // quiz.
                val activeQuizzes = course.quizzes.filter { it.active }
                for ((i, quiz) in activeQuizzes.withIndex()) {
                    quiz.courseId = course.id
                    quiz.numQuestions = quiz.questions.size
                    // The quiz's generated local id is stamped onto each of its questions.
                    val localQuizId = database.quizDao().save(quiz)[0]
                    val quizId = quiz.id
                    val quizPos = quiz.position
                    for (question in quiz.questions) {
                        question.localQuizId = localQuizId
                        question.courseId = course.id
                        question.quizId = quizId
                        // Each question takes its quiz's position.
                        question.positionOfQuiz = quizPos
                        val localQuestionId = database.questionDao().save(question)[0]
                        for (k in question.answers.indices) {
                            val answer = question.answers[k]
                            answer.localQuestionId = localQuestionId
                            answer.questionId = question.id
                            database.answerDao().save(answer)
                        }
                    }
                    // done counts saved active quizzes, while total counts every quiz. With 5
                    // quizzes of which 3 are active, the reports are 1/5, 2/5 and 3/5.
                    progressCallback?.onProgress(i + 1, course.quizzes.size)
                }
                val activeStacks = course.stacks.filter { it.active }
                for (stack in activeStacks) {
                    stack.courseId = course.id
                    stack.numCards = stack.cards.size
                    // The stack's generated local id is stamped onto each of its cards, which also
                    // take the stack's position.
                    val localStackId = database.flashcardDao().save(stack)[0]
                    val stackId = stack.id
                    val stackPos = stack.position
                    for (card in stack.cards) {
                        card.localStackId = localStackId
                        card.courseId = course.id
                        card.stackId = stackId
                        card.positionOfStack = stackPos
                        database.flashcardDao().save(card)
                    }
                }
            }
        }
    }

    /**
     * Same steps as saveCourse, but on the caller's thread and not wrapped in runInTransaction
     * here. It reports 0 done before the first quiz is saved.
     */
    fun saveCourseSync(course: Course, progressCallback: ProgressCallback? = null) {
        course.pcode = "c" + course.id
        course.numQuizzes = course.quizzes.size
        course.numQuestions = course.quizzes.fold(0) { acc, quiz -> acc + quiz.questions.size }
        course.numStacks = course.stacks.size
        course.numCards = course.stacks.fold(0) { acc, stack -> acc + stack.cards.size }
        course.learnPlanDue = false
        course.learnBox1 = course.numQuestions
        Timber.d("saving course")
        Timber.d("timeSpent = " + course.timeSpent)
        database.courseDao().save(course)
        progressCallback?.onProgress(0, course.quizzes.size)
        val activeQuizzes = course.quizzes.filter { it.active }
        for ((i, quiz) in activeQuizzes.withIndex()) {
            quiz.courseId = course.id
            quiz.numQuestions = quiz.questions.size
            val localQuizId = database.quizDao().save(quiz)[0]
            val quizId = quiz.id
            val quizPos = quiz.position
            for (question in quiz.questions) {
                question.localQuizId = localQuizId
                question.courseId = course.id
                question.quizId = quizId
                question.positionOfQuiz = quizPos
                val localQuestionId = database.questionDao().save(question)[0]
                for (k in question.answers.indices) {
                    val answer = question.answers[k]
                    answer.localQuestionId = localQuestionId
                    answer.questionId = question.id
                    database.answerDao().save(answer)
                }
            }
            progressCallback?.onProgress(i + 1, course.quizzes.size)
        }
        val activeStacks = course.stacks.filter { it.active }
        for (stack in activeStacks) {
            stack.courseId = course.id
            stack.numCards = stack.cards.size
            val localStackId = database.flashcardDao().save(stack)[0]
            val stackId = stack.id
            val stackPos = stack.position
            for (card in stack.cards) {
                card.localStackId = localStackId
                card.courseId = course.id
                card.stackId = stackId
                card.positionOfStack = stackPos
                database.flashcardDao().save(card)
            }
        }
    }

    fun updateBook(book: Book) {
        executor.execute { database.bookDao().update(book) }
    }

    fun updateBookLastUse(bookId: Long, timestamp: Long) {
        executor.execute { database.bookDao().updateLastUse(bookId, timestamp) }
    }

    /**
     * Runs on the pool in one transaction. Unlike saveCourse, it saves every quiz whether active
     * or not, handles no stacks and reports no progress.
     */
    fun saveBook(book: Book) {
        executor.execute {
            database.runInTransaction {
                // Builds the pcode from the id, so a book with id 3 gets "b3". Totals are counted
                // as in saveCourse.
                book.pcode = "b" + book.id
                book.numQuizzes = book.quizzes.size
                book.numQuestions = book.quizzes.fold(0) { acc, quiz -> acc + quiz.questions.size }
                book.learnPlanDue = false
                book.learnBox1 = book.numQuestions
                database.bookDao().save(book)
                for (quiz in book.quizzes) {
                    quiz.bookId = book.id
                    quiz.numQuestions = quiz.questions.size
                    // The generated local quiz id goes onto each question, and each question's
                    // local id goes onto its answers.
                    val localQuizId = database.quizDao().save(quiz)[0]
                    val quizId = quiz.id
                    val quizPos = quiz.position
                    for (question in quiz.questions) {
                        question.localQuizId = localQuizId
                        question.bookId = book.id
                        question.quizId = quizId
                        question.positionOfQuiz = quizPos
                        val localQuestionId = database.questionDao().save(question)[0]
                        for (k in question.answers.indices) {
                            val answer = question.answers[k]
                            answer.localQuestionId = localQuestionId
                            answer.questionId = question.id
                            database.answerDao().save(answer)
                        }
                    }
                }
            }
        }
    }

    fun loadFlashcardStackById(localId: Long): Single<FlashcardStack> {
        return database.flashcardDao().loadStackById(localId)
    }

    fun loadFavoriteFlashcardsForCourse(courseId: Long): Single<List<Flashcard>> {
        return database.flashcardDao().loadFavoriteFlashcardsForCourse(courseId)
    }

    fun loadCardsByStackId(localStackId: Long): Single<List<Flashcard>> {
        return database.flashcardDao().loadFlashcardsByStackId(localStackId)
    }

    fun loadCardById(localCardId: Long): Single<Flashcard> {
        return database.flashcardDao().loadFlashcardById(localCardId)
    }

    fun loadQuizzesByIds(ids: List<Long>): Single<List<Quiz>> {
        return database.quizDao().loadByIds(ids)
    }

    fun loadQuizById(id: Long): Single<Quiz> {
        return database.quizDao().loadById(id)
    }

    fun loadQuestionsByIds(ids: List<Long>): Single<List<Question>> {
        return database.questionDao().loadByIds(ids)
    }

    fun loadQuestionById(id: Long): Single<Question> {
        return database.questionDao().loadById(id)
    }

    /** Returns a live Stats object whenever the question attempts of the contained questions change in the database. Make sure to dispose the observer when it isn't needed anymore. */
    fun loadFavoriteStatsForCourse(courseId: Long): Flowable<LearnUnitFavoriteStats> {
        // zip pairs the nth emission of each source, so a new stats object appears only after all
        // three counts have emitted again.
        return Flowable.zip(
                database.questionDao().getNumFavoriteQuestionsForCourse(courseId),
                database.questionDao().getNumAnsweredFavoriteQuestionsForCourse(courseId),
                database.questionDao().getNumWrongAnsweredFavoriteQuestionsForCourse(courseId),
                { a, b, c -> LearnUnitFavoriteStats(a, b, c) })
    }

    /**
     * Every box query uses the same current time in milliseconds as its cutoff, unlike the
     * day-based cutoffs in getLearnPlanQuestionsDueCount.
     */
    fun loadStatsForCourse(courseId: Long): Single<LearnUnitStats> {
        val now = System.currentTimeMillis()
        // The lambda passes the right count (b) first and the wrong count (a) second to
        // LearnUnitStats, followed by boxes 1 to 4.
        return Single.zip(
                database.questionDao().getNumWrongAnsweredQuestionsForCourse(courseId),
                database.questionDao().getNumRightAnsweredQuestionsForCourse(courseId),
                database.questionDao().getNumQuestionsForLearningBox(courseId, 1, now),
                database.questionDao().getNumQuestionsForLearningBox(courseId, 2, now),
                database.questionDao().getNumQuestionsForLearningBox(courseId, 3, now),
                database.questionDao().getNumQuestionsForLearningBox(courseId, 4, now),
                { a, b, c, d, e, f -> LearnUnitStats(b, a, c, d, e, f) })
    }

    /** Returns a live Stats object whenever the question attempts of the contained questions change in the database. Make sure to dispose the observer when it isn't needed anymore. */
    fun loadFavoriteStatsForBook(bookId: Long): Flowable<LearnUnitFavoriteStats> {
        return Flowable.zip(
                database.questionDao().getNumFavoriteQuestionsForBook(bookId),
                database.questionDao().getNumAnsweredFavoriteQuestionsForBook(bookId),
                database.questionDao().getNumWrongAnsweredFavoriteQuestionsForBook(bookId),
                { a, b, c -> LearnUnitFavoriteStats(a, b, c) })
    }

    /**
     * The pair holds the wrong count first and the right count second.
     */
    fun loadStatsForBook(bookId: Long): Single<Pair<Int, Int>> {
        return Single.zip(
                database.questionDao().getNumWrongAnsweredQuestionsForBook(bookId),
                database.questionDao().getNumRightAnsweredQuestionsForBook(bookId),
                { a, b -> Pair(a, b) })
    }

    /**
     * Same pair order as loadStatsForBook: wrong first, right second.
     */
    fun loadStatsForQuiz(localQuizId: Long): Single<Pair<Int, Int>> {
        return Single.zip(
                database.questionDao().getNumWrongAnsweredQuestionsForQuiz(localQuizId),
                database.questionDao().getNumRightAnsweredQuestionsForQuiz(localQuizId),
                { a, b -> Pair(a, b) })
    }

    fun getStateForQuestion(localQuizId: Long, localQuestionId: Long): Maybe<QuizQuestionState> {
        // Wraps the stored record in a QuizQuestionState. saveQuizQuestionState writes back its
        // record field.
        return database.quizDao().getQuizQuestionState(localQuizId, localQuestionId).map { QuizQuestionState(it) }
    }

    fun saveQuizQuestionState(questionState: QuizQuestionState) {
        executor.execute { database.quizDao().saveState(questionState.record) }
    }

    fun clearQuizState(localQuizId: Long) {
        executor.execute { database.quizDao().clearQuizState(localQuizId) }
    }

    /**
     * Each box has its own cutoff at the start of a day in the system time zone. For day D, box 1
     * uses D, box 2 uses D minus 2 days, box 3 D minus 6 and box 4 D minus 29. The result is the
     * sum of the four counts.
     */
    fun getLearnPlanQuestionsDueCount(courseId: Long): Single<Int> {
        val today = LocalDate.now()
        val box1DueDate = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val box2DueDate = today.minusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val box3DueDate = today.minusDays(6).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val box4DueDate = today.minusDays(29).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return Single.zip(
                database.questionDao().getNumQuestionsForLearningBox(courseId, 1, box1DueDate),
                database.questionDao().getNumQuestionsForLearningBox(courseId, 2, box2DueDate),
                database.questionDao().getNumQuestionsForLearningBox(courseId, 3, box3DueDate),
                database.questionDao().getNumQuestionsForLearningBox(courseId, 4, box4DueDate),
                { a, b, c, d -> a + b + c + d })
    }

    /**
     * Runs its four DAO queries synchronously on the caller's thread, using the same cutoffs as
     * getLearnPlanQuestionsDueCount.
     */
    fun getCurrentLearnPlanQuestionsDueIds(courseId: Long, threshold: Int): List<Long> {
        val today = LocalDate.now()
        val box1DueDate = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val box2DueDate = today.minusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val box3DueDate = today.minusDays(6).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val box4DueDate = today.minusDays(29).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        val allQuestions = mutableListOf<QuestionId>()

        allQuestions.addAll(database.questionDao().getLocalIdsOfAllForLearningBox(courseId, 1, box1DueDate))
        allQuestions.addAll(database.questionDao().getLocalIdsOfAllForLearningBox(courseId, 2, box2DueDate))
        allQuestions.addAll(database.questionDao().getLocalIdsOfAllForLearningBox(courseId, 3, box3DueDate))
        allQuestions.addAll(database.questionDao().getLocalIdsOfAllForLearningBox(courseId, 4, box4DueDate))

        // The merged ids are sorted by sortKeyOne, then sortKeyTwo, before the first threshold
        // entries are kept. A threshold of 0 gives an empty list, and a negative threshold makes
        // take throw IllegalArgumentException.
        return allQuestions.sortedWith(compareBy(QuestionId::sortKeyOne, QuestionId::sortKeyTwo)).take(threshold).map { it.id }
    }

}
