/*
 * Describes a purchasable bundle: Jackson reads its id and name from the bundleId and bundleName
 * keys and its pcodes from pcodes. The billing flag and both price fields are kept out of JSON.
 */
package de.elvetra.paid.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import de.elvetra.domain.Course

data class PurchaseBundle(
    @JsonProperty("bundleId") val id: String,
    @JsonProperty("bundleName") val name: String
) {

    companion object {
        const val TABLE_NAME = "purchase_bundles"
    }

    @JsonIgnore
    var billingPurchased: Boolean = false

    @JsonIgnore
    var price: String? = null

    @JsonIgnore
    var priceAmount: Long? = null

    @JsonProperty("pcodes")
    var pcodes: List<String> = emptyList()

    var courses: List<Course> = emptyList()
}
