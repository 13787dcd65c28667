/*
 * Pairs a user's uuid with their name, which Jackson writes under the username key.
 */
package de.elvetra.backend.dto.live

import com.fasterxml.jackson.annotation.JsonProperty

data class LiveQuizUserDTO(
        @field:JsonProperty("uuid")
        val uuid: String,
        @field:JsonProperty("username")
        val name: String
)
