/*
 * Paging metadata that Jackson maps from JSON keys of the same names. Total, page counts and both
 * flags are only carried, never checked against each other.
 */
package de.elvetra.backend.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class Paging(
        @JsonProperty("total")
        val total: Int,
        @JsonProperty("pageSize")
        val pageSize: Int,
        @JsonProperty("page")
        val page: Int,
        @JsonProperty("pageCount")
        val pageCount: Int,
        @JsonProperty("hasNextPage")
        val hasNextPage: Boolean,
        @JsonProperty("hasPreviousPage")
        val hasPreviousPage: Boolean
)
