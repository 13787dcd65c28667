/*
 * An immutable snapshot of the stacks and the favorite count. It derives whether a favorites row
 * exists and how many rows the list needs.
 */
package de.elvetra.ui.learning_card

import de.elvetra.domain.FlashcardStack

data class FlashcardStackListViewState(
    val stacks: List<FlashcardStack> = emptyList(),
    val favoriteCardsCount: Int = 0
) {
    companion object {
        fun emptyState() = FlashcardStackListViewState()
    }

    val hasFavorites
        get() = favoriteCardsCount > 0

    /**
     * For example, five stacks and one favorite give 6. Five stacks and no favorites give 5.
     */
    val listItemSize
        get() = stacks.size + if (hasFavorites) 1 else 0
}
