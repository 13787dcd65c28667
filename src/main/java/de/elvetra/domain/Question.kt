/*
 * Holds one quiz question read from JSON by Jackson, plus local progress fields that have no JSON
 * key: answer counts, learn box levels and a favorite flag. The image URL is taken from a nested
 * media object, and questions sort by position.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.databind.JsonNode

class Question : Comparable<Question> {

    var quizId: Long? = null
    var bookId: Long? = null
    var courseId: Long? = null
    var liveQuizId: Long? = null
    var examId: Long? = null
    var localQuizId: Long? = null
    var localId: Long = 0
    @JsonProperty("id") var id: Long? = null
    @JsonProperty("type")
    var type: Type? = null
    @JsonProperty("text") var text: String? = null
    @JsonProperty("display_in_order") var answersOrdered: Boolean = false
    @JsonProperty("max_num_characters") var answerMaxCharNum: Int = 0
    @JsonProperty("explanation") var explanation: String? = null
    @JsonProperty("weblink") var weblink: String? = null
    @JsonProperty("position") var position: Int = 0
    var positionOfQuiz: Int = 0
    var imageUrl: String? = null
    var numRight: Int = 0
    var numWrong: Int = 0
    var wrongAnswered: Boolean = false
    @JsonProperty("is_poll_question") var pollQuestion: Boolean = false
    @JsonProperty("is_right") var right: Boolean? = null
    var learnBox: Int = 1
    var learnBoxPrevious: Int = 1
    var learnBoxUpdatedAt: Long = 0
    var favorite: Boolean = false

    @JsonProperty("answers") var answers: List<Answer> = emptyList()

    /**
     * A question counts as unanswered only while both counters are zero; a single right or wrong
     * answer ends that.
     */
    fun isUnanswered(): Boolean = numWrong == 0 && numRight == 0

    /**
     * Jackson calls this for the "media" key and keeps only the text of that object's "url" field.
     */
    @JsonSetter("media")
    fun setImageUrl(node: JsonNode) {
        imageUrl = node.get("url").asText()
    }

    /**
     * Sorts ascending by position; two questions with the same position compare as equal.
     */
    override fun compareTo(other: Question): Int = position.compareTo(other.position)

    fun hastExplanationOrWebRef(): Boolean {
        // A whitespace-only explanation or weblink still counts as present, since only emptiness
        // is checked.
        return (explanation != null && explanation!!.isNotEmpty()) || (weblink != null && weblink!!.isNotEmpty())
    }

    enum class Type constructor(val value: Int) {
        SINGLE_CHOICE(2),
        MULTIPLE_CHOICE(0),
        TRUE_FALSE(1),
        OPEN(3);

        companion object {
            /**
             * Unknown codes fall back to MULTIPLE_CHOICE, so get(7) gives MULTIPLE_CHOICE, whereas
             * QuestionTypeDeserializer yields null for the same code.
             */
            operator fun get(value: Int): Type {
                return when (value) {
                    0 -> MULTIPLE_CHOICE
                    1 -> TRUE_FALSE
                    2 -> SINGLE_CHOICE
                    3 -> OPEN
                    else -> MULTIPLE_CHOICE
                }
            }
        }
    }

    companion object {

        const val TABLE_NAME = "questions"
    }
}
