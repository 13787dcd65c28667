/*
 * JSON shape of a category, with parent holding a nullable category id.
 */
package de.elvetra.backend.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryDTO(
        @JsonProperty("id")
        val id: Long,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("parent")
        val parent: Long?
)
