package de.elvetra.backend.dto.exam

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Names sit on backing fields, so they govern how fields are written out. The Kotlin names answers
 * and openAnswer appear as selected_answers and free_text_answer, and all three answer fields
 * default to null.
 */
data class ExamResultDTO(
    @field:JsonProperty("exam_id") val examId: Long,
    @field:JsonProperty("question") val question: Question,
    @field:JsonProperty("tf_answer") val tfAnswer: Boolean? = null,
    @field:JsonProperty("selected_answers") val answers: List<Answer>? = null,
    @field:JsonProperty("free_text_answer") val openAnswer: String? = null
) {
    /**
     * Represents a question in an exam result, holding the question ID and its type.
     *
     * @property questionId The unique identifier of the question.
     * @property type The type of the question.
     */
    data class Question(
        @field:JsonProperty("id") val questionId: Long,
        @field:JsonProperty("type") val type: Int
    )

    /**
     * Represents an answer in an exam result.
     *
     * @property id The unique identifier of the answer.
     */
    data class Answer(
        @field:JsonProperty("id") val id: Long
    )
}
