/*
 * Pairs an optional course with a list of purchase bundles.
 */
package de.elvetra.paid.model

import de.elvetra.domain.Course

class CourseWithPurchaseBundles {
    var course: Course? = null
        set
    var purchaseBundles: List<PurchaseBundle> = emptyList()
        set
}
