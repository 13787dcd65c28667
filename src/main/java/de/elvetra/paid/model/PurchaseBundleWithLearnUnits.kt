/*
 * Pairs an optional purchase bundle with lists of courses and books, both empty by default.
 */
package de.elvetra.paid.model

import de.elvetra.domain.Book
import de.elvetra.domain.Course

class PurchaseBundleWithLearnUnits {
    var purchaseBundle: PurchaseBundle? = null
        set
    var courses: List<Course> = emptyList()
    var books: List<Book> = emptyList()
}
