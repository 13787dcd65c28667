/*
 * Declares the Retrofit endpoints of the quiz backend, relative to the client's base URL:
 * categories, learn unit search, course and book lookups, quiz results and comments, live events,
 * and exams. Every call except the POST learn unit search returns an RxJava type; that one returns
 * a Retrofit Call the caller executes itself. The PIN lookups of live events and exams return a
 * Maybe, and the course, book and exam lookups take an optional password. The exam endpoints share
 * the exam id in their path, and fetching questions and submitting results also carry the user id.
 */
package de.elvetra.backend

import de.elvetra.backend.dto.CategoryDTO
import de.elvetra.backend.dto.LearnUnitSearchResponse
import de.elvetra.backend.dto.ResultDTO
import de.elvetra.backend.dto.SearchQuery
import de.elvetra.backend.dto.exam.ExamEvalDTO
import de.elvetra.backend.dto.exam.ExamResultDTO
import de.elvetra.backend.dto.exam.RegistrationDTO
import de.elvetra.backend.dto.exam.RegistrationResponseDTO
import de.elvetra.backend.dto.live.LiveEventDTO
import de.elvetra.backend.dto.live.LiveQuizResultDTO
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import de.elvetra.domain.Exam
import de.elvetra.domain.Question

import io.reactivex.Maybe
import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuizServiceAPI {

    /**
     * The get: target puts GET on the property's getter, so reading categories is the endpoint
     * call.
     */
    @get:GET("categories")
    val categories: Observable<List<CategoryDTO>>

    @GET("learn-units")
    fun findLearnUnit(@Query("search_term") searchTerm: String): Observable<LearnUnitSearchResponse>

    @POST("learn-units/search")
    fun findLearnUnitSync(@Body query: SearchQuery): Call<LearnUnitSearchResponse>

    /**
     * Retrofit leaves a null password out of the query string, so passing null sends no password
     * parameter.
     */
    @GET("courses/{id}")
    fun getCourse(@Path("id") courseId: Long, @Query("password") password: String?): Observable<Course>

    @GET("courses/pin/{pin}")
    fun getCourseByPin(@Path("pin") pin: String, @Query("password") password: String?): Observable<Course>

    @GET("books/{id}")
    fun getBook(@Path("id") bookId: Long, @Query("password") password: String?): Observable<Book>

    @POST("results")
    fun sendQuizAnswer(@Body result: ResultDTO): Observable<Void>

    /**
     * The comment is sent as a JSON object built from the map's keys and values.
     */
    @POST("comments")
    fun sendComment(@Body comment: HashMap<String, Any>): Observable<Any>

    @GET("live-events/pin/{pin}")
    fun getLiveEventByPin(@Path("pin") pinCode: String): Maybe<LiveEventDTO>

    @POST("live-events/{id}/results")
    fun sendLiveEventQuestionResult(@Path("id") liveQuizId: Long, @Body result: LiveQuizResultDTO): Observable<Any>

    @GET("exams/pin/{pin}")
    fun getExamByPin(@Path("pin") pinCode: String, @Query("password") password: String?): Maybe<Exam>

    @POST("exams/{id}/registrations")
    fun registerForExam(@Path("id") examId: Long, @Body registration: RegistrationDTO): Observable<RegistrationResponseDTO>

    @GET("exams/{id}/users/{user}/questions")
    fun getQuestionsForExam(@Path("id") examId: Long, @Path("user") userId: String): Observable<List<Question>>

    @POST("exams/{id}/users/{user}/results")
    fun submitExam(@Path("id") examId: Long, @Path("user") userId: String, @Body results: List<ExamResultDTO>): Maybe<List<ExamEvalDTO>>
}
