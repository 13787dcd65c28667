/*
 * Result of answering one quiz question, serialized with snake_case keys set on the backing
 * fields.
 */
package de.elvetra.backend.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * courseId and bookId default to null, while quizId, questionId, result and answers must be given.
 */
data class ResultDTO(
        @field:JsonProperty("client")
        val client: Int = CLIENT_ID,
        @field:JsonProperty("course_id")
        val courseId: Long? = null,
        @field:JsonProperty("book_id")
        val bookId: Long? = null,
        @field:JsonProperty("quiz_id")
        val quizId: Long,
        @field:JsonProperty("question_id")
        val questionId: Long,
        @field:JsonProperty("result")
        val result: Int,
        @field:JsonProperty("answers")
        val answers: List<Answer>) {

    /**
     * Each answer is written as an object holding only its id key.
     */
    data class Answer(@field:JsonProperty("id") val id: Long)

    companion object {
        /**
         * client defaults to this value, so callers that omit it send 2.
         */
        val CLIENT_ID = 2
    }
}
