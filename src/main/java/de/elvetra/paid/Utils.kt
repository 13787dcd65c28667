/*
 * Reports the app as billing-free by always returning true.
 */
package de.elvetra.paid

fun isBillingFreeApp(): Boolean {
    return true
}
