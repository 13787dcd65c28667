/*
 * Backs the quiz RecyclerView with an optional favorite-questions header at position 0, followed
 * by one row per quiz. setState swaps in a new state, reports the header change, then diffs the
 * old and new quiz lists. The diff results come back through this class's own ListUpdateCallback
 * methods, which shift each position by one while the header is shown. getItemViewType,
 * getItemIndex and onBindViewHolder map adapter positions back to quiz indexes with the same
 * offset.
 */
package de.elvetra.ui.quiz

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import de.elvetra.databinding.FavoriteQuestionsItemBinding
import de.elvetra.databinding.QuizListItemBinding
import de.elvetra.domain.Quiz

class QuizListAdapter(
    val clickListener: QuizListItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListUpdateCallback {

    enum class ViewType {
        FAVORITE_QUESTIONS,
        QUIZ
    }

    /**
     * Holds the latest state and starts as the empty state until the first setState call.
     */
    private var quizListState = QuizListViewState.emptyState()

    fun setState(newQuizListState: QuizListViewState) {
        val beforeQuizzes = quizListState.quizzes
        // The old favorite count is read before the state is replaced so the header change can be
        // found. For example, 3 to 0 removes item 0, 0 to 2 inserts it, 3 to 5 changes it, and 0
        // to 0 sends nothing.
        val favoriteQuestionsCount = quizListState.favoriteQuestionsCount
        quizListState = newQuizListState
        val quizzes = newQuizListState.quizzes
        when {
            favoriteQuestionsCount > 0 && quizListState.favoriteQuestionsCount == 0 -> notifyItemRemoved(0)
            favoriteQuestionsCount == 0 && quizListState.favoriteQuestionsCount > 0 -> notifyItemInserted(0)
            quizListState.favoriteQuestionsCount > 0 -> notifyItemChanged(0)
        }

        // With no earlier quiz list there is nothing to diff, so everything is refreshed.
        if (beforeQuizzes == null) {
            notifyDataSetChanged()
        } else {
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return beforeQuizzes.size
                }

                override fun getNewListSize(): Int {
                    return quizzes.size
                }

                // Rows count as the same quiz when their ids match; their contents count as
                // unchanged only when the two objects are equal.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return beforeQuizzes[oldItemPosition].id == quizzes[newItemPosition].id
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return beforeQuizzes[oldItemPosition] == quizzes[newItemPosition]
                }
            })
            // Dispatching to this class rather than to the adapter sends the updates through the
            // overrides below. Those overrides read the state already replaced in setState, so
            // with favorites a diff insertion at 0 becomes notifyItemRangeInserted(1, count).
            diff.dispatchUpdatesTo(this as ListUpdateCallback)
        }
    }

    override fun onInserted(position: Int, count: Int) {
        notifyItemRangeInserted(correctedPosition(position), count)
    }

    override fun onRemoved(position: Int, count: Int) {
        notifyItemRangeRemoved(correctedPosition(position), count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(correctedPosition(fromPosition), correctedPosition(toPosition))
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        notifyItemRangeChanged(correctedPosition(position), count, payload)
    }

    /**
     * Shifts a quiz-list position by one when the header row sits above it.
     */
    private fun correctedPosition(position: Int): Int {
        return if (quizListState.favoriteQuestionsCount > 0) {
            position + 1
        } else {
            position
        }
    }

    /**
     * Turns an adapter position into a quiz index. With favorites, position 3 gives quiz index 2,
     * while the header position is returned unchanged.
     */
    private fun getItemIndex(position: Int): Int {
        return when (ViewType.values()[getItemViewType(position)]) {
            ViewType.QUIZ -> if (quizListState.getHasFavorites()) position - 1 else position
            ViewType.FAVORITE_QUESTIONS -> position
        }
    }

    /**
     * Returns the enum ordinal, which onCreateViewHolder and onBindViewHolder turn back into a
     * ViewType through values().
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                if (quizListState.getHasFavorites()) {
                    ViewType.FAVORITE_QUESTIONS
                } else {
                    ViewType.QUIZ
                }
            }
            else -> ViewType.QUIZ
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.QUIZ -> {
                val binding = QuizListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                QuizViewHolder(binding, clickListener)
            }
            ViewType.FAVORITE_QUESTIONS -> {
                val binding = FavoriteQuestionsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FavoriteQuestionsViewHolder(binding, clickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        // The item count comes from the state's getListItemSize, not from the quiz list size.
        return quizListState.getListItemSize()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.QUIZ -> {
                val index = getItemIndex(position)
                val quiz = quizListState.quizzes[index]
                (holder as QuizViewHolder).bind(quiz)
            }
            ViewType.FAVORITE_QUESTIONS -> (holder as FavoriteQuestionsViewHolder).bind(
                quizListState.favoriteQuestionsCount,
                quizListState.answeredFavoriteQuestionsCount,
                quizListState.wrongAnsweredFavoriteQuestionsCount
            )
        }
    }
}
