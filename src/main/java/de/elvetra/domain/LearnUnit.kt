/*
 * Holds a course or book as Jackson reads it from JSON, with the "type" property choosing the
 * concrete subclass. Server fields are mapped through their JsonProperty names. The learn box
 * counts, answer counts, billingUnlocked, pcode, usage timestamps and learn plan flags have no
 * such name mapping. Progress percentages are not stored; each one is computed on every read from
 * its box count and numQuestions.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.JsonNode

import de.elvetra.paid.isBillingFreeApp

import java.io.Serializable

import org.threeten.bp.Instant

/**
 * Base class for entities that represent some kind of quiz collection like a course
 * or a book.
 */
@JsonSubTypes(
        JsonSubTypes.Type(name = "course", value = Course::class),
        JsonSubTypes.Type(name = "book", value = Book::class)
)
/**
 * With EXISTING_PROPERTY, the type id is read from and written to the ordinary "type" property,
 * which also stays stored in the type field; "course" maps to Course and "book" maps to Book.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
abstract class LearnUnit : Serializable {
    @JsonProperty("id")
    var id: Long = 0L
    @JsonProperty
    var type: String = ""
    @JsonProperty("name")
    var name: String = ""
    @JsonProperty("color_code")
    var brandingColor: String? = null
    @JsonProperty("logo_url")
    var brandingLogoUrl: String? = null
    @JsonProperty("num_questions")
    var numQuestions: Int = 0
    @JsonProperty("num_cards")
    var numCards: Int = 0
    @JsonProperty("num_stacks")
    var numStacks: Int = 0
    @JsonProperty("num_units")
    var numQuizzes: Int = 0

    /**
     * Per-box question counts; the learnBoxNProgress getters divide these by numQuestions.
     */
    var learnBox1 = 0
    var learnBox2 = 0
    var learnBox3 = 0
    var learnBox4 = 0

    // Share of all questions in the respective learn box, in percent
    val learnBox1Progress: Int
        get() = if (numQuestions == 0) 0 else Math.round(100.0 * learnBox1 / numQuestions).toInt()
    /**
     * For example, learnBox2 = 7 and numQuestions = 30 give 100.0 * 7 / 30 = 23.33, which rounds
     * to 23; a numQuestions of 0 short-circuits to 0 before any division.
     */
    val learnBox2Progress: Int
        get() = if (numQuestions == 0) 0 else Math.round(100.0 * learnBox2 / numQuestions).toInt()
    val learnBox3Progress: Int
        get() = if (numQuestions == 0) 0 else Math.round(100.0 * learnBox3 / numQuestions).toInt()
    val learnBox4Progress: Int
        get() = if (numQuestions == 0) 0 else Math.round(100.0 * learnBox4 / numQuestions).toInt()

    /**
     * Derived on each read, so it always matches the two counters below.
     */
    val numAnsweredQuestions: Int
        get() = numRightAnsweredQuestions + numWrongAnsweredQuestions
    var numRightAnsweredQuestions = 0
    var numWrongAnsweredQuestions = 0

    var categoryId: Long? = null
    var categoryName: String? = null
    /**
     * Splits the nested "category" JSON object into categoryId and categoryName; any other keys of
     * that object are not kept.
     */
    @JsonSetter("category")
    fun setCategory(node: JsonNode) {
        categoryId = node.get("id").asLong()
        categoryName = node.get("name").asText()
    }

    @JsonProperty("quizzes")
    var quizzes: List<Quiz> = listOf()

    @JsonProperty("is_password_protected")
    var passwordProtected: Boolean = false
    @JsonProperty("password")
    var password: String? = null
    @JsonProperty("billing_free")
    var billingFree: Boolean = isBillingFreeApp()
    @JsonProperty("billing_purchased")
    var billingPurchased: Boolean = false
    /**
     * Both price fields are skipped by Jackson in both directions, so they hold only values set in
     * code.
     */
    @JsonIgnore
    var price: String? = null
    @JsonIgnore
    var priceAmount: Long? = null
    var billingUnlocked: Boolean = false

    var pcode: String = ""
    @JsonProperty("pin_code")
    var pinCode: String = ""
    @JsonProperty("updated_at")
    var updatedAt: Instant? = null
    var lastUseTimestamp: Long = 0
    var timeSpent: Long = 0

    var learnPlanDue = false
    var learnPlanNotifications = true

    /**
     * This enum is not tied to the string type field anywhere in this class.
     */
    enum class Type {
        BOOK, COURSE
    }
}
