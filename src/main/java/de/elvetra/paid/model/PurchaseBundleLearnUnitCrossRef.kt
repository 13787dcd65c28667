/*
 * Links a purchase bundle id to one pcode, one row per pair.
 */
package de.elvetra.paid.model

data class PurchaseBundleLearnUnitCrossRef(
    val bundle_id: String,
    val pcode: String
) {
    companion object {
        const val TABLE_NAME = "purchase_bundle_learn_unit"
    }
}
