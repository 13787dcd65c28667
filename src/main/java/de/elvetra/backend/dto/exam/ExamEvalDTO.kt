package de.elvetra.backend.dto.exam

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Names sit on constructor parameters, so Jackson builds this from JSON through the constructor.
 * An absent score or max_score yields 0, while question has no default and must be present, as
 * must its id and answers.
 */
data class ExamEvalDTO(
    @param:JsonProperty("score") val score: Int = 0,
    @param:JsonProperty("max_score") val maxScore: Int = 0,
    @param:JsonProperty("question") val question: Question
) {
    /**
     * Represents a question in the exam evaluation, including its ID,
     * whether it is answered correctly, an optional explanation, and a list of answers.
     *
     * @property id The unique identifier of the question.
     * @property right Whether the question was answered correctly.
     * @property explanation An optional explanation for the question.
     * @property answers A list of answers associated with this question.
     */
    data class Question(
        @param:JsonProperty("id") val id: Long,
        @param:JsonProperty("is_right") val right: Boolean? = null,
        @param:JsonProperty("explanation") var explanation: String? = null,
        @param:JsonProperty("answers") val answers: List<Answer>
    )

    /**
     * Represents an answer in the exam evaluation.
     *
     * @property id The unique identifier of the answer.
     */
    data class Answer(
        @param:JsonProperty("id") val id: Long
    )
}
