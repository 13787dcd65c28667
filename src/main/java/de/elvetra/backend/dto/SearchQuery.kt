/*
 * Search request body with optional filters and paging, both null unless provided.
 */
package de.elvetra.backend.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchQuery(@JsonProperty("filters") val filters: Filters? = null,
                       @JsonProperty("paging") val paging: Paging? = null) {

    data class Filters(@field:JsonProperty("search_term") var searchTerm: String = "")

    /**
     * Inside SearchQuery this nested class hides the top-level Paging DTO; defaults are page 0 and
     * 25 per page.
     */
    data class Paging(@field:JsonProperty("page") val page: Int = 0, @field:JsonProperty("page_size") val pageSize: Int = 25)
}
