/*
 * Course learn unit read from JSON, carrying its organization, description, link and flashcard
 * stacks, with the type fixed to "course" at construction.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.databind.JsonNode

class Course : LearnUnit() {
    @JsonProperty("organization_id")
    var organizationId: Long? = null
    /**
     * Set by setOrganization from the nested organization object.
     */
    var organizationName: String? = null
    @JsonProperty("responsible")
    var responsible: String? = null
    @JsonProperty("description")
    var description: String? = null
    @JsonProperty("link")
    var link: String? = null
    @JsonProperty("card_stacks")
    var stacks = listOf<FlashcardStack>()

    init {
        // Sets the inherited type so each newly built Course carries "course".
        this.type = "course"
    }

    companion object {
        const val TABLE_NAME = "courses"
    }

    /**
     * Unpacks the nested organization object; the safe calls leave a field null when its key is
     * missing.
     */
    @JsonSetter("organization")
    fun setOrganization(node: JsonNode) {
        this.organizationId = node.get("id")?.asLong()
        this.organizationName = node.get("name")?.asText()
    }

    /**
     * Compares id, name, billing, price, category, the four learn box progress values, plan due
     * and question counts; description, link, organization and stacks play no part, so Courses
     * differing only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is Course) return false
        if (other === this) return true
        return this.id == other.id
                && this.name == other.name
                && this.billingPurchased == other.billingPurchased
                && this.price == other.price
                && this.categoryId == other.categoryId
                && this.learnBox1Progress == other.learnBox1Progress
                && this.learnBox2Progress == other.learnBox2Progress
                && this.learnBox3Progress == other.learnBox3Progress
                && this.learnBox4Progress == other.learnBox4Progress
                && this.learnPlanDue == other.learnPlanDue
                && this.numQuestions == other.numQuestions
                && this.numWrongAnsweredQuestions == other.numWrongAnsweredQuestions
                && this.numAnsweredQuestions == other.numAnsweredQuestions

    }
}
