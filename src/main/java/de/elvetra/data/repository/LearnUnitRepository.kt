package de.elvetra.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import de.elvetra.backend.QuizServiceClient
import de.elvetra.billing.BillingHandler
import de.elvetra.data.QuizDatabase
import de.elvetra.data.datasource.LearnUnitDataSource
import de.elvetra.data.datasource.LearnUnitDataSourceLocal
import de.elvetra.data.datasource.Listing
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnSession.Configuration.QuestionFilter
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.Quiz
import de.elvetra.paid.model.PurchaseBundle
import de.elvetra.paid.model.PurchaseBundleWithLearnUnits
import de.elvetra.util.CategoryResolver
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.concurrent.Executor

/**
 * Learn units (courses and books): the ones stored on the device, the server's catalogue, their learn session
 * configurations, the question ids that learn sessions are made of, and their purchase state.
 */
class LearnUnitRepository private constructor(
        private val database: QuizDatabase,
        private val client: QuizServiceClient,
        private val networkExecutor: Executor) {

    companion object {
        private const val PAGE_SIZE = 25

        @Volatile
        private var instance: LearnUnitRepository? = null

        @JvmStatic
        fun getInstance(database: QuizDatabase, client: QuizServiceClient, networkExecutor: Executor): LearnUnitRepository {
            return instance ?: synchronized(this) {
                instance ?: LearnUnitRepository(database, client, networkExecutor).also { instance = it }
            }
        }
    }

    /** pcodes of the units deleted in the list whose deletion can still be undone */
    private val markedForDeletion = mutableSetOf<String>()

    /** The server's learn units matching the search term, page by page. */
    fun learnUnits(searchTerm: String): Listing<LearnUnit> {
        val sourceFactory = LearnUnitDataSource.Factory(client, searchTerm, networkExecutor)
        // the service counts its pages in pages of one size: the first load is one page too
        val pagedList = LivePagedListBuilder(sourceFactory, PagedList.Config.Builder().setPageSize(PAGE_SIZE).setInitialLoadSizeHint(PAGE_SIZE).build())
                .setFetchExecutor(networkExecutor)
                .build()
        return Listing(
                pagedList = pagedList,
                networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState },
                refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialLoad },
                refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
                retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() })
    }

    /** The stored learn units matching the filter term, priced and filtered by the billing state. */
    fun filteredLearnUnits(filter: String?, categoryResolver: CategoryResolver, billingHandler: BillingHandler): LiveData<PagedList<LearnUnit>> =
            LivePagedListBuilder(LearnUnitDataSourceLocal.Factory(this, categoryResolver, billingHandler, filter ?: ""), PAGE_SIZE)
                    .build()

    /** All stored courses and books but those marked for deletion. */
    fun localLearnUnits(): List<LearnUnit> {
        val units = database.learnUnitDao().getCourses() + database.learnUnitDao().getBooks()
        return synchronized(markedForDeletion) { units.filter { it.pcode !in markedForDeletion } }
    }

    fun localLearnUnitById(id: Long, type: LearnUnit.Type): Maybe<out LearnUnit> = when (type) {
        LearnUnit.Type.COURSE -> database.courseDao().loadById(id)
        LearnUnit.Type.BOOK -> database.bookDao().loadById(id)
    }

    fun hasLearnUnitInLocalStorate(id: Long, type: LearnUnit.Type): Boolean =
            localLearnUnitById(id, type).blockingGet() != null

    /** Hides the units from the list until the deletion is confirmed or undone. */
    fun markLearnUnitsForDeletion(units: List<LearnUnit>) {
        synchronized(markedForDeletion) { markedForDeletion.addAll(units.map { it.pcode }) }
    }

    fun clearLearnUnitsForDeletion(units: List<LearnUnit>) {
        synchronized(markedForDeletion) { markedForDeletion.removeAll(units.map { it.pcode }) }
    }

    /** Deletes the units with all that belongs to them (quizzes, questions, answers, cards, configurations). */
    fun confirmLearnUnitsDeletion(units: List<LearnUnit>) {
        database.runInTransaction {
            database.courseDao().delete(*units.filterIsInstance<Course>().toTypedArray())
            database.bookDao().delete(*units.filterIsInstance<Book>().toTypedArray())
        }
        clearLearnUnitsForDeletion(units)
    }

    /** Downloads the course and stores it with its quizzes, questions, answers and card stacks. */
    fun downloadCourse(courseId: Long, password: String?): Observable<Course> =
            client.getCourse(courseId, password).map { course ->
                database.runInTransaction { QuizRepository.getInstance(database).saveCourseSync(course) }
                course
            }

    /** Downloads the book and stores it with its quizzes, questions and answers. */
    fun downloadBook(bookId: Long, password: String?): Observable<Book> =
            client.getBook(bookId, password).map { book ->
                QuizRepository.getInstance(database).saveBook(book)
                book
            }

    fun loadLearnSessionConfiguration(unitId: Long, unitType: LearnUnit.Type): Maybe<LearnSession.Configuration> =
            when (unitType) {
                LearnUnit.Type.COURSE -> database.learnSessionDao().loadConfigurationForCourse(unitId)
                LearnUnit.Type.BOOK -> database.learnSessionDao().loadConfigurationForBook(unitId)
            }.map { stored ->
                stored.configuration!!.apply { selectedQuizzes = stored.quizzes.orEmpty().map { it.quizId } }
            }

    /** Stores the configuration with its selection of quizzes (replacing the former selection). */
    fun saveLearnSessionConfiguration(config: LearnSession.Configuration) {
        database.runInTransaction {
            database.learnSessionDao().save(config)
            database.learnSessionDao().save(*config.selectedQuizzes.map { LearnSession.Configuration.Quiz(config.id, it) }.toTypedArray())
        }
    }

    fun saveLearnSession(session: LearnSession) {
        database.learnSessionDao().save(session)
    }

    fun loadQuizzesForLearnUnit(unitId: Long, unitType: LearnUnit.Type): Flowable<List<Quiz>> = when (unitType) {
        LearnUnit.Type.COURSE -> database.courseDao().loadQuizzes(unitId)
        LearnUnit.Type.BOOK -> database.bookDao().loadQuizzes(unitId)
    }

    /** Local ids of the quiz's questions that pass the filter, in the order of the quiz. */
    fun getLocalQuestionsIdsForQuiz(quizLocalId: Long, questionFilter: QuestionFilter): List<Long> {
        // learn plan: box 1 is due from the next day on, box 2 after 2 days, box 3 after 6 and box 4 after 29
        val today = LocalDate.now()
        val dueBefore = listOf(0L, 2L, 6L, 29L).map { today.minusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        return database.quizDao().loadAllQuestionsForQuiz(quizLocalId).blockingGet()
                .filter {
                    when (questionFilter) {
                        QuestionFilter.NONE -> true
                        QuestionFilter.WRONG_ONLY -> it.wrongAnswered
                        QuestionFilter.FAVORITE_ONLY -> it.favorite
                        QuestionFilter.UNANSWERED_ONLY -> it.isUnanswered()
                        QuestionFilter.LP_ONLY -> it.learnBoxUpdatedAt < dueBefore[it.learnBox - 1]
                    }
                }
                .sorted()
                .map { it.localId }
    }

    fun getNumberOfQuestionsForQuizzes(quizIds: List<Long>, filter: QuestionFilter): Int =
            quizIds.sumOf { getLocalQuestionsIdsForQuiz(it, filter).size }

    fun localQuizIdsForLearnUnit(unitId: Long, unitType: LearnUnit.Type): List<Long> = when (unitType) {
        LearnUnit.Type.COURSE -> database.quizDao().getLocalIdsOfAllQuizzesForCourse(unitId)
        LearnUnit.Type.BOOK -> database.quizDao().getLocalIdsOfAllQuizzesForBook(unitId)
    }

    fun localFavoriteQuestionsIdsForLearnUnit(unitId: Long, unitType: LearnUnit.Type): List<Long> =
            localQuizIdsForLearnUnit(unitId, unitType).flatMap { getLocalQuestionsIdsForQuiz(it, QuestionFilter.FAVORITE_ONLY) }

    /** Those of the questions whose last answer was wrong, in the session's order. */
    fun localQuestionIdsForLearnSessionWrongOnly(questionIds: List<Long>): List<Long> {
        val wrong = database.questionDao().loadByIds(questionIds).blockingGet().filter { it.wrongAnswered }.map { it.localId }
        return questionIds.filter { it in wrong }
    }

    fun localQuestionIdsFor10Random(unitId: Long, unitType: LearnUnit.Type): List<Long> =
            localQuizIdsForLearnUnit(unitId, unitType).flatMap { getLocalQuestionsIdsForQuiz(it, QuestionFilter.NONE) }
                    .shuffled()
                    .take(10)

    fun localQuestionIdsForLiveQuiz(liveQuizId: Long): List<Long> = database.questionDao().getLocalIdsOfAllForLiveQuiz(liveQuizId)

    fun localQuestionIdsForExam(examId: Long): List<Long> = database.questionDao().getLocalIdsOfAllForExam(examId)

    suspend fun unlockLearnUnit(pcode: String) {
        database.courseDao().unlock(pcode)
    }

    suspend fun updatePurchaseInfo(pcode: String, purchased: Boolean) {
        database.courseDao().updatePurchaseInfo(pcode, purchased)
    }

    suspend fun updatePurchaseBundleInfo(bundleId: String, purchased: Boolean) {
        database.purchaseBundleDao().updatePurchaseInfo(bundleId, purchased)
    }

    suspend fun getBundle(bundleId: String): PurchaseBundle? {
        val units: PurchaseBundleWithLearnUnits? = database.purchaseBundleDao().getLearnUnitsForPurchaseBundle(bundleId)
        return units?.let { bundleOf(it) }
    }

    suspend fun getBundles(): List<PurchaseBundle> = database.purchaseBundleDao().bundles().mapNotNull { bundleOf(it) }

    /** The bundle with its stored units: [PurchaseBundle.courses] and the pcodes of its courses and books. */
    private fun bundleOf(units: PurchaseBundleWithLearnUnits): PurchaseBundle? = units.purchaseBundle?.apply {
        courses = units.courses
        pcodes = units.courses.map { it.pcode } + units.books.map { it.pcode }
    }
}
