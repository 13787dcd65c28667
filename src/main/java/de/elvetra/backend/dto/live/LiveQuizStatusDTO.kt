/*
 * Describes a live quiz's status as a Jackson JSON payload, renaming Kotlin properties to keys
 * such as status and answer_time_sec.
 */
package de.elvetra.backend.dto.live

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

/**
 * The active question's id, its start time and the server time default to null, so a status can be
 * built from the first three values alone.
 */
data class LiveQuizStatusDTO(
        @JsonProperty("id")
        var liveQuizId: Int,
        @JsonProperty("status")
        var state: String,
        @JsonProperty("answer_time_sec")
        var answerTimeLimit: Long,
        @JsonProperty("active_question_id")
        var activeQuestionId: Long? = null,
        @JsonProperty("active_question_start")
        var activeQuestionStart: LocalDateTime? = null,
        @JsonProperty("server_time")
        var serverTime: Instant? = null
)
