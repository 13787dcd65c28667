/*
 * Exam registration request body; Jackson writes its one field as "username".
 */
package de.elvetra.backend.dto.exam

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationDTO(
    @field:JsonProperty("username") val username: String
)
