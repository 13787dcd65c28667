/*
 * Models a job-market search request whose filters and paging may both be absent; any missing
 * nested field falls back to its default when deserialized.
 */
package de.elvetra.backend.dto.jobmarket

import com.fasterxml.jackson.annotation.JsonProperty

data class JOSearchQuery(
    @JsonProperty("filters") val filters: Filters? = null,
    @JsonProperty("paging") val paging: Paging? = null
    ) {

    data class Filters(
        @field:JsonProperty("title") var title: String? = null,
        @field:JsonProperty("platform") var platform: String = "School"
    )

    /**
     * Without a paging object in the request, the first page is page 0 with 25 entries.
     */
    data class Paging(
        @field:JsonProperty("page") val page: Int = 0,
        @field:JsonProperty("page_size") val pageSize: Int = 25
    )
}
