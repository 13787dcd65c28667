/*
 * Same page wrapper for learn units; the Kotlin property results maps to the JSON key data.
 */
package de.elvetra.backend.dto

import com.fasterxml.jackson.annotation.JsonProperty

import de.elvetra.domain.LearnUnit

data class LearnUnitSearchResponse(
        @JsonProperty("data")
        val results: List<LearnUnit>,
        @JsonProperty("pagination")
        val paging: Paging
)
