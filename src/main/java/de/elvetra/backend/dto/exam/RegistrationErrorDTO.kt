/*
 * Carries a registration failure's message, numeric status code and error text, which Jackson
 * fills from matching JSON keys.
 */
package de.elvetra.backend.dto.exam

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationErrorDTO(
    @param:JsonProperty("message") val message: String,
    @param:JsonProperty("statusCode") val statusCode: Int,
    @param:JsonProperty("error") val error: String
)
