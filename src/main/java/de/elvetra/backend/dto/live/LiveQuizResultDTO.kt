/*
 * Carries one user's answer to one question of a live quiz; selected choices go only by id, and
 * free_text_answer may be null.
 */
package de.elvetra.backend.dto.live

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Object to publish results into the live-quiz.
 */
data class LiveQuizResultDTO(
    @field:JsonProperty("created_by") val userUuid: String,
    @field:JsonProperty("live_quiz_id") val liveQuizId: Long,
    @field:JsonProperty("question_id") val questionId: Long,
    @field:JsonProperty("result") val result: Int,
    @field:JsonProperty("time") val time: Int,
    @field:JsonProperty("answers") val answers: List<Answer>,
    @field:JsonProperty("free_text_answer") val openAnswer: String?
) {

    /**
     * Each selected choice serializes as an object holding just its id, such as {"id": 7}.
     */
    data class Answer(
        @field:JsonProperty("id") val id: Long
    )

}
