/*
 * Fills one list row from a stack: its name, a pluralized card count and a click handler that
 * passes the stack to the listener.
 */
package de.elvetra.ui.learning_card

import androidx.recyclerview.widget.RecyclerView
import de.elvetra.R
import de.elvetra.databinding.FlashcardStackListItemBinding
import de.elvetra.domain.FlashcardStack

class FlashcardStackViewHolder(
    val binding: FlashcardStackListItemBinding,
    val listener: FlashcardStackItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context

    fun bind(stack: FlashcardStack) {
        binding.title.text = stack.name

        // numCards is used twice: the first selects the plural form, and the second fills the
        // format argument in the chosen string.
        binding.info.text = context.resources.getQuantityString(R.plurals.flashcard_stack_info, stack.numCards, stack.numCards)

        binding.root.setOnClickListener { listener.onFlashStackItemClicked(stack) }
    }
}
