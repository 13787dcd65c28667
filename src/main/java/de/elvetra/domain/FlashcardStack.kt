/*
 * Named stack of flashcards from JSON with order, card count, creation instant and active flag,
 * plus a local id, courseId and offset not mapped to JSON keys here.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.Instant

class FlashcardStack {
    @JsonProperty("id")
    var id :Long = 0L
    @JsonProperty("name")
    lateinit var name: String
    var courseId: Long? = null
    @JsonProperty("cards")
    var cards: List<Flashcard> = listOf()
    @JsonProperty("position")
    var position :Int = 0
    @JsonProperty("num_cards")
    var numCards: Int = 0
    @JsonProperty("created_at")
    var createdAt: Instant? = null
    var localId :Long = 0L
    @JsonProperty("active")
    var active = true
    var offset = 0

}
