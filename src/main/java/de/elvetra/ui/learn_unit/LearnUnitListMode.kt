/*
 * Picks how LearnUnitListViewModel builds its list: filtered home listing or search results.
 */
package de.elvetra.ui.learn_unit

enum class LearnUnitListMode {
    HOME, SEARCH
}
