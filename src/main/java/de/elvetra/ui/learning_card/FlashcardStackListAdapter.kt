/*
 * Shows a list of flashcard stacks, optionally preceded by a favorites row at position 0. setState
 * swaps in a new state, notifies RecyclerView about the favorites row, then diffs old and new
 * stacks. The diff reports back through this adapter's ListUpdateCallback methods, which shift
 * positions by one while the favorites row is shown. View types and index mapping follow the same
 * rule: position 0 is the favorites row only when the state has favorites.
 */
package de.elvetra.ui.learning_card

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import de.elvetra.databinding.FavoriteCardsItemBinding
import de.elvetra.databinding.FlashcardStackListItemBinding

class FlashcardStackListAdapter(
    val listener: FlashcardStackItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListUpdateCallback {

    /**
     * Starts from the empty state, so the first setState compares against it.
     */
    private var stackListState: FlashcardStackListViewState = FlashcardStackListViewState.emptyState()

    @SuppressLint("NotifyDataSetChanged")
    fun setState(newStackListState: FlashcardStackListViewState) {
        // The old stacks and count are captured before the state is replaced, because the
        // comparisons below need both.
        val beforeStacks = stackListState.stacks
        val favoriteCardsCount = stackListState.favoriteCardsCount
        stackListState = newStackListState
        val stacks = newStackListState.stacks
        // Examples: a count going from 3 to 0 removes row 0, from 0 to 2 inserts it, and from 3 to
        // 5 refreshes it. Going from 0 to 0 sends nothing.
        if (favoriteCardsCount > 0 && stackListState.favoriteCardsCount == 0) {
            notifyItemRemoved(0)
        }
        else if (favoriteCardsCount == 0 && stackListState.favoriteCardsCount > 0) {
            notifyItemInserted(0)
        }
        else if (stackListState.favoriteCardsCount > 0) {
            notifyItemChanged(0)
        }
        if (beforeStacks == null)
            notifyDataSetChanged()
        else {
            // Stacks count as the same item when their ids match, and as unchanged when they are
            // equal.
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = beforeStacks.size

                override fun getNewListSize() = stacks.size

                override fun areItemsTheSame(oldPos: Int, newPos: Int) = beforeStacks[oldPos].id == stacks[newPos].id

                override fun areContentsTheSame(oldPos: Int, newPos: Int) = beforeStacks[oldPos] == stacks[newPos]
            })
            // The diff callbacks run after stackListState already holds the new state, so
            // correctedPosition offsets by the new favorites row.
            result.dispatchUpdatesTo(this as ListUpdateCallback)
        }
    }

    override fun getItemCount(): Int = stackListState.listItemSize

    override fun getItemViewType(position: Int): Int {
        val viewType =
            if (position == 0) {
                if (stackListState.hasFavorites) ViewType.FAVORITE_CARDS
                else ViewType.STACK
            }
            else ViewType.STACK
        return viewType.ordinal
    }

    /**
     * Maps an adapter position to an index into stacks. With favorites, position 3 reads
     * stacks[2]; without favorites, it reads stacks[3].
     */
    private fun getItemIndex(position: Int): Int {
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.STACK -> {
                return if (stackListState.hasFavorites) position - 1 else position
            }
            else -> return position
        }
    }

    // Shifts stack list positions past the favorites row when it is shown
    private fun correctedPosition(position: Int)
        = if (stackListState.hasFavorites) position + 1 else position

    override fun onInserted(position: Int, count: Int)
        = notifyItemRangeInserted(correctedPosition(position), count)

    override fun onRemoved(position: Int, count: Int)
        = notifyItemRangeRemoved(correctedPosition(position), count)

    override fun onMoved(fromPosition: Int, toPosition: Int)
        = notifyItemMoved(correctedPosition(fromPosition), correctedPosition(toPosition))

    override fun onChanged(position: Int, count: Int, payload: Any?)
        = notifyItemRangeChanged(correctedPosition(position), count, payload)

    /**
     * The view type arrives as an enum ordinal and is converted back here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.STACK -> FlashcardStackViewHolder(
                FlashcardStackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener,
            )
            ViewType.FAVORITE_CARDS -> FavoriteCardsViewHolder(
                FavoriteCardsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener,
            )
        }
    }

    /**
     * The holder is cast according to the view type computed for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.STACK -> {
                val stack = stackListState.stacks[getItemIndex(position)]
                (holder as FlashcardStackViewHolder).bind(stack)
            }
            ViewType.FAVORITE_CARDS -> {
                (holder as FavoriteCardsViewHolder).bind(stackListState.favoriteCardsCount)
            }
        }
    }

    enum class ViewType {
        FAVORITE_CARDS,
        STACK,
    }
}
