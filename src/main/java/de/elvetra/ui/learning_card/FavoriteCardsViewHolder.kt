/*
 * Binds the favorites summary row: it shows a pluralized count and reports a tap on the row to the
 * listener.
 */
package de.elvetra.ui.learning_card

import androidx.recyclerview.widget.RecyclerView

import de.elvetra.R
import de.elvetra.databinding.FavoriteCardsItemBinding

class FavoriteCardsViewHolder(
    val binding: FavoriteCardsItemBinding,
    val listener: FlashcardStackItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context

    fun bind(favoriteCardsCount: Int) {
        // The count is passed twice: once to pick the plural form and once as the format argument.
        binding.info.text = context.resources.getQuantityString(
            R.plurals.flashcard_favorited_info, favoriteCardsCount, favoriteCardsCount,
        )
        binding.root.setOnClickListener {
            listener.onFavoriteFlashcardStackItemClicked()
        }
    }
}
