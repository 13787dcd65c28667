/*
 * Company record whose JSON-mapped properties all have private setters, so code outside the class
 * can only read them; any property whose key is missing from the JSON stays null.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class Company : Serializable {
    @JsonProperty("id")
    var id: Long? = null
        private set
    @JsonProperty("name")
    var name: String? = null
        private set
    @JsonProperty("address")
    var address: String? = null
        private set
    @JsonProperty("zipcode")
    var zipCode: String? = null
        private set
    @JsonProperty("city")
    var city: String? = null
        private set
    @JsonProperty("weblink")
    var weblink: String? = null
        private set
    @JsonProperty("primary_contact")
    var primaryContact: Int? = null
        private set
    @JsonProperty("profile")
    var profile: String? = null
        private set
}
