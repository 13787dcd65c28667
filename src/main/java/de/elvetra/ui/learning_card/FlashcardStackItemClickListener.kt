/*
 * Callbacks for taps on the favorites row and on a single flashcard stack.
 */
package de.elvetra.ui.learning_card

import de.elvetra.domain.FlashcardStack

interface FlashcardStackItemClickListener {
    fun onFavoriteFlashcardStackItemClicked()
    fun onFlashStackItemClicked(stack: FlashcardStack)
}
