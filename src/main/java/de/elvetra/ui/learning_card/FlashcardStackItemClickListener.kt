package de.elvetra.ui.learning_card

import de.elvetra.domain.FlashcardStack

interface FlashcardStackItemClickListener {
    fun onFavoriteFlaschcardStackItemClicked()
    fun onFlashStackItemClicked(stack: FlashcardStack)
}
