/*
 * Read-only job offer record deserialized from JSON; all properties have private setters, and the
 * type and company fields come from two JsonSetter methods that unpack nested objects.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.databind.JsonNode
import java.io.Serializable

class JobOffer : Serializable {
    @JsonProperty("id")
    var id: Long? = null
        private set
    @JsonProperty("title")
    var title: String? = null
        private set
    @JsonProperty("status")
    var status: String? = null
        private set
    /**
     * Dates are kept as the raw strings from the JSON, with no parsing.
     */
    @JsonProperty("start_date")
    var startDate: String? = null
        private set
    @JsonProperty("end_date")
    var endDate: String? = null
        private set
    @JsonProperty("address")
    var address: String? = null
        private set
    @JsonProperty("zipcode")
    var zipcode: String? = null
        private set
    @JsonProperty("city")
    var city: String? = null
        private set
    @JsonProperty("content")
    var content: String? = null
        private set
    /**
     * Defaults to 0 when the JSON gives no value, unlike the nullable fields.
     */
    @JsonProperty("work_time_min")
    var workTimeMin: Int = 0
        private set
    @JsonProperty("work_time_max")
    var workTimeMax: Int = 0
        private set
    @JsonProperty("contact_phone")
    var contactPhone: String? = null
        private set
    @JsonProperty("contact_mail")
    var contactMail: String? = null
        private set
    @JsonProperty("weblink")
    var weblink: String? = null
        private set
    var type: String? = null
        private set
    var companyId: Long? = null
        private set
    var companyName: String? = null
        private set

    /**
     * Keeps only the name of the nested ad_type object; the safe call leaves type null when name
     * is missing.
     */
    @JsonSetter("ad_type")
    fun setType(node: JsonNode) {
        this.type = node.get("name")?.asText()
    }

    /**
     * Copies id and name of the nested company object into companyId and companyName.
     */
    @JsonSetter("company")
    fun setCompany(node: JsonNode) {
        this.companyId = node.get("id").asLong()
        this.companyName = node.get("name").asText()
    }
}
