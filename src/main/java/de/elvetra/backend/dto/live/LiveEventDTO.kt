package de.elvetra.backend.dto.live

import com.fasterxml.jackson.annotation.JsonProperty
import de.elvetra.domain.Question

/**
 * API domain object for a live-quiz.
 */
data class LiveEventDTO(
    @JsonProperty("id") var id: Long = 0,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("pin_code") var pinCode: String = "",
    @JsonProperty("status") var state: String,
    @JsonProperty("color_code") var brandingColor: String?,
    @JsonProperty("logo_url") var brandingLogoUrl: String?,
    @JsonProperty("questions") var questions: List<Question>
)
