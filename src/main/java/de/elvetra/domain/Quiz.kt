/*
 * Holds a quiz read from JSON by Jackson, with its questions, plus local fields for time spent,
 * right and wrong answer counts, last use and the next question position. Quizzes sort by
 * position, and equality compares only a chosen set of fields.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.Instant

open class Quiz : Comparable<Quiz> {

    @JsonProperty("id") var id: Long = 0
    var localId: Long = 0
    @JsonProperty("name") var name: String? = null
    @JsonProperty("course_id") var courseId: Long? = null
    @JsonProperty("book_id") var bookId: Long? = null
    @JsonProperty("updated_at") var updatedAt: Instant? = null
    var examId: Long? = null

    @JsonProperty("questions") var questions: List<Question> = emptyList()
    @JsonProperty("num_questions") var numQuestions: Int? = null
    @JsonProperty("position") var position: Int = 0
    @JsonProperty("description") var description: String? = null

    @JsonProperty("active") var active: Boolean = true
    var timeSpent: Long = 0

    var numRightAnsweredQuestions: Int = 0
    var numWrongAnsweredQuestions: Int = 0
    var lastUseTimestamp: Long = 0

    var nextQuestionPosition: Int = 0

    /**
     * Computed on each read rather than stored, so 3 right and 2 wrong answers give 5.
     */
    val numAnsweredQuestions: Int
        get() = numRightAnsweredQuestions + numWrongAnsweredQuestions

    /**
     * Sorts ascending by position; two quizzes with the same position compare as equal.
     */
    override fun compareTo(another: Quiz): Int = position.compareTo(another.position)

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is Quiz) {
            return false
        }

        // The identity check runs after the type check, so it only shortcuts the field comparison
        // below.
        if (other === this) {
            return true
        }

        // Equality leaves out questions, description, active, examId, timeSpent and
        // lastUseTimestamp, so two quizzes that differ only in those fields are equal.
        return this.id == other.id
                && (this.localId == other.localId
                && this.name == other.name
                && this.courseId == other.courseId
                && this.bookId == other.bookId
                && this.position == other.position
                && this.numQuestions == other.numQuestions
                && this.numRightAnsweredQuestions == other.numRightAnsweredQuestions
                && this.numWrongAnsweredQuestions == other.numWrongAnsweredQuestions
                && this.updatedAt == other.updatedAt
                && this.nextQuestionPosition == other.nextQuestionPosition)
    }

    companion object {

        const val TABLE_NAME = "quizzes"
    }
}
