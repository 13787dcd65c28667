/*
 * Carries a registration reply; Jackson binds the JSON keys uuid, username and has_registered to
 * the constructor parameters.
 */
package de.elvetra.backend.dto.exam

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationResponseDTO(
    @param:JsonProperty("uuid") val uuid: String,
    @param:JsonProperty("username") val username: String,
    @param:JsonProperty("has_registered") val hasRegistered: Boolean,
)
