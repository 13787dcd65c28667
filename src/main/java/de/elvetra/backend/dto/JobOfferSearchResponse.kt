/*
 * Wraps one page of job offers together with its paging data, which Jackson reads under the key
 * pagination.
 */
package de.elvetra.backend.dto

import com.fasterxml.jackson.annotation.JsonProperty

import de.elvetra.domain.JobOffer

data class JobOfferSearchResponse(
        @JsonProperty("data")
        val data: List<JobOffer>,
        @JsonProperty("pagination")
        val paging: Paging
)
