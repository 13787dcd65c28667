/*
 * A learn unit of type "book" whose ISBN, author, publisher and description map to JSON fields of
 * the same names.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty

class Book : LearnUnit() {
    @JsonProperty("isbn")
    var isbn: String? = null
    @JsonProperty("author")
    var author: String? = null
    @JsonProperty("publisher")
    var publisher: String? = null
    @JsonProperty("description")
    var description: String? = null

    init {
        this.type = "book"
    }

    companion object {
        const val TABLE_NAME = "books"
    }
}
