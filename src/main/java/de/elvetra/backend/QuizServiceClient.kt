/*
 * Wraps a Retrofit client for the quiz backend, exposing its endpoints as RxJava streams or a raw
 * Call. The Retrofit service is built once in init and rebuilt by reconfigure, so every method
 * goes through whichever instance is current when it is called. Most methods pass their arguments
 * straight through. Some reshape data first: they turn the flat category list into a tree, pack
 * answers into result DTOs, stamp exam ids onto questions, and filter exam answers before
 * submitting them.
 */
package de.elvetra.backend

import de.elvetra.backend.dto.LearnUnitSearchResponse
import de.elvetra.backend.dto.ResultDTO
import de.elvetra.backend.dto.SearchQuery
import de.elvetra.backend.dto.exam.ExamEvalDTO
import de.elvetra.backend.dto.exam.ExamResultDTO
import de.elvetra.backend.dto.exam.RegistrationDTO
import de.elvetra.backend.dto.exam.RegistrationResponseDTO
import de.elvetra.backend.dto.live.LiveQuizResultDTO
import de.elvetra.domain.Book
import de.elvetra.domain.CategoryNode
import de.elvetra.domain.Course
import de.elvetra.domain.Exam
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.LiveQuiz
import de.elvetra.domain.Question
import de.elvetra.quiz.QuestionData
import de.elvetra.util.JsonHelper

import io.reactivex.Maybe
import io.reactivex.Observable

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.Call

class QuizServiceClient(baseUrl: String, httpClient: OkHttpClient) {

    /**
     * Not final because reconfigure swaps in a new instance; each call reads this field anew.
     */
    private var service: QuizServiceAPI

    // the service's address, which its live events' socket shares
    var baseUrl: String = baseUrl
        private set

    init {
        // Jackson uses the shared mapper for request and response bodies, and the RxJava2 adapter
        // lets the API declare Observable and Maybe return types.
        service = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(JsonHelper.mapperInstance))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(QuizServiceAPI::class.java)
    }

    fun getCategories(): Observable<CategoryNode> {
        return service.categories
                .map { dtos ->
                    val root = dtos.first { it.parent == null }
                    val rootNode = CategoryNode(root.name, root.id)
                    // attach all other categories to their parents
                    dtos.filter { it != root }.forEach { dto ->
                        dto.parent?.let { parentId ->
                            // look up the parent node in the tree
                            rootNode.findNode(parentId)?.children?.add(CategoryNode(dto.name, dto.id))
                        }
                    }

                    // return root
                    rootNode
                }
    }

    /**
     * Repeats the init builder exactly, and also updates baseUrl so the live events' socket
     * follows the new address.
     */
    fun reconfigure(baseUrl: String, httpClient: OkHttpClient) {
        this.baseUrl = baseUrl

        service = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(JsonHelper.mapperInstance))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(QuizServiceAPI::class.java)
    }

    /**
     * The search response is unwrapped so subscribers get only its results list.
     */
    fun findLearnUnit(searchTerm: String): Observable<List<LearnUnit>> =
        service.findLearnUnit(searchTerm).map { it.results }

    /**
     * Returns the Call without executing it, so the caller chooses execute or enqueue. A blank
     * term such as "  " sends no filters at all, only paging.
     */
    fun findLearnUnitSync(searchTerm: String, page: Int, pageSize: Int): Call<LearnUnitSearchResponse> {
        return service.findLearnUnitSync(
                SearchQuery(
                        filters = if (searchTerm.isBlank()) null else SearchQuery.Filters(searchTerm),
                        paging = SearchQuery.Paging(page, pageSize)
                )
        )
    }

    fun getCourse(courseId: Long, password: String? = null): Observable<Course> {
        return service.getCourse(courseId, password)
    }

    fun getCourseByPin(pin: String, password: String? = null): Observable<Course> {
        return service.getCourseByPin(pin, password)
    }

    fun getBook(bookId: Long, password: String?): Observable<Book> {
        return service.getBook(bookId, password)
    }

    fun sendQuizAnswer(unitId: Long, unitType: LearnUnit.Type, quizRemoteId: Long, questionId: Long, answers: List<Long>, result: Int): Observable<Void> {
        // The unit type decides which id field carries unitId and nulls the other; for example
        // COURSE with unitId 7 gives courseId=7, bookId=null. Each answer id is wrapped in its own
        // Answer object.
        return service.sendQuizAnswer(when (unitType) {
            LearnUnit.Type.COURSE -> ResultDTO(
                    courseId = unitId, bookId = null, quizId = quizRemoteId, questionId = questionId,
                    answers = answers.map { ResultDTO.Answer(it) }, result = result
            )

            LearnUnit.Type.BOOK -> ResultDTO(
                    courseId = null, bookId = unitId, quizId = quizRemoteId, questionId = questionId,
                    answers = answers.map { ResultDTO.Answer(it) }, result = result
            )
        })
    }

    fun sendComment(questionId: Long, comment: String): Observable<Any> {
        // The body is a plain map, so these key strings are the exact JSON field names sent.
        return service.sendComment(HashMap<String, Any>().apply {
            put("comment", comment)
            put("question_id", questionId)
        })
    }

    fun getLiveEventByPin(pinCode: String): Maybe<LiveQuiz> {
        // An empty Maybe stays empty; only a found event is converted by LiveQuiz.from.
        return service.getLiveEventByPin(pinCode).map { LiveQuiz.from(it) }
    }

    fun sendLiveEventQuestionResult(
            liveQuizId: Long, userUuid: String, questionId: Long, result: Int,
            timeTaken: Int, answers: List<Long>, openAnswer: String?
    ): Observable<Any> {
        // liveQuizId is passed both as a separate argument and inside the body.
        return service.sendLiveEventQuestionResult(
                liveQuizId,
                LiveQuizResultDTO(
                        userUuid = userUuid, liveQuizId = liveQuizId, questionId = questionId, result = result,
                        time = timeTaken, answers = answers.map { LiveQuizResultDTO.Answer(it) },
                        openAnswer = openAnswer
                )
        )
    }

    fun getExamByPin(pinCode: String, password: String?): Maybe<Exam> {
        return service.getExamByPin(pinCode, password)
    }

    fun registerForExam(examId: Long, username: String): Observable<RegistrationResponseDTO> {
        return service.registerForExam(examId, RegistrationDTO(username))
    }

    fun getQuestionsForExam(examId: Long, userId: String): Observable<List<Question>> {
        // apply mutates each question in place and returns the same object, so every emitted list
        // carries the requested examId.
        return service.getQuestionsForExam(examId, userId).flatMap {
            Observable.fromIterable(it)
                    .map { it.apply { it.examId = examId } }
                    .toList()
                    .toObservable()
        }
    }

    /**
     * Builds one result per question to submit and sends them in a single call; if nothing
     * qualifies, an empty list is sent.
     */
    fun submitExam(examId: Long, userId: String, examQuestionData: List<QuestionData>): Maybe<List<ExamEvalDTO>> {
        val services = ArrayList<ExamResultDTO>()
        for (questionData in examQuestionData) {
            // Open questions are always included, answered or not, and carry only their open
            // answer text.
            if (questionData.type == Question.Type.OPEN) {
                services.add(ExamResultDTO(
                        examId = examId,
                        question = ExamResultDTO.Question(questionData.id, questionData.type.value),
                        openAnswer = questionData.openAnswer
                ))
                continue
            }

            // Any other question with no answer selected is left out of the submission.
            if (!questionData.answerSelected) continue

            if (questionData.type == Question.Type.TRUE_FALSE) {
                // True/false questions send only the boolean from isTrueAnswered.
                services.add(ExamResultDTO(
                        examId = examId,
                        question = ExamResultDTO.Question(questionData.id, questionData.type.value),
                        tfAnswer = questionData.isTrueAnswered()
                ))
            } else {
                val answers = ArrayList<ExamResultDTO.Answer>()
                // answersSelection keys are used as positions into answerIds; for example
                // selection {0: true, 2: false} with answerIds [11, 12, 13] sends answer 11 only.
                for (i in questionData.answersSelection.keys) {
                    if (questionData.answersSelection[i.toInt()] == true)
                        answers.add(ExamResultDTO.Answer(questionData.answerIds[i.toInt()]))
                }
                services.add(ExamResultDTO(
                        examId = examId,
                        question = ExamResultDTO.Question(questionData.id, questionData.type.value),
                        answers = answers
                ))
            }
        }
        return service.submitExam(examId, userId, services)
    }
}
