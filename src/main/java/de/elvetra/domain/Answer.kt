/*
 * Serializable answer option for a question, filled by Jackson for id, text and is_right; the
 * local ids and questionId carry no JSON name mapping here.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class Answer: Serializable {
    var localId: Long = 0L
    var localQuestionId: Long? = null
    @JsonProperty("id")
    var id: Long = 0L
    var questionId: Long? = null
    @JsonProperty("text")
    var text: String? = null
    @JsonProperty("is_right")
    var right = false

    override fun toString(): String {
        return "Answer(localId=$localId, localQuestionId=$localQuestionId, id=$id, questionId=$questionId, text=$text, right=$right)"
    }
}
