/*
 * Flashcard read from JSON with question text, answer and optional media, plus local ids, stack
 * and course links, favorite flag and stack position kept beside the server fields.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.databind.JsonNode

class Flashcard {
    companion object {
        const val TABLE_NAME = "flashcards"
    }

    var localId: Long = 0L
    var localStackId: Long? = null
    @JsonProperty("id")
    var id: Long = 0L
    var stackId: Long? = null
    var courseId: Long? = null
    /**
     * lateinit: reading text or answer before Jackson or other code sets them throws
     * UninitializedPropertyAccessException.
     */
    @JsonProperty("text")
    lateinit var text: String
    @JsonProperty("answer")
    lateinit var answer: String
    @JsonProperty("youtube_link_question")
    var youtubeUrl: String? = null
    @JsonProperty("video_question_or_answer")
    var mediaInAnswer = false
    var imageUrl: String? = null
    @JsonProperty("weblink")
    var weblink: String? = null
    @JsonProperty("explanation")
    var explanation: String? = null
    var favorite = false
    @JsonProperty("position")
    var position: Int = 0
    var positionOfStack: Int = 0
    

    /**
     * Takes only the url field of the nested media object into imageUrl.
     */
    @JsonSetter("media")
    fun setImageUrl(node: JsonNode) {
        this.imageUrl = node.get("url").asText()
    }

}
