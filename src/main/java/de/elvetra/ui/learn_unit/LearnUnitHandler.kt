/*
 * Asks whether a unit is stored locally, for a category's display data, and for per-position
 * download state.
 */
package de.elvetra.ui.learn_unit

import de.elvetra.domain.LearnUnit
import de.elvetra.util.CategoryData

interface LearnUnitHandler {
    fun isInLocalStorage(unit: LearnUnit): Boolean
    fun getCategoryData(categoryName: String): CategoryData
    fun isDownloadInProgress(position: Int): Boolean
}
