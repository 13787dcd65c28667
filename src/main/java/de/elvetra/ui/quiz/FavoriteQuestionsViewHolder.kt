/*
 * Shows the favorite-questions summary row: it feeds three counts into a progress circle, puts the
 * total into the info text and passes a tap anywhere on the row to the listener.
 */
package de.elvetra.ui.quiz

import androidx.recyclerview.widget.RecyclerView

import de.elvetra.R
import de.elvetra.databinding.FavoriteQuestionsItemBinding

class FavoriteQuestionsViewHolder(
    val binding: FavoriteQuestionsItemBinding,
    val listener: QuizListItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        favoriteQuestionsCount: Int,
        answeredFavoriteQuestionsCount: Int,
        wrongAnsweredFavoriteQuestionsCount: Int
    ) {
        val context = binding.root.context
        binding.apply {
            // The circle runs from zero to the total favorite count, with wrong answers as
            // invalidValue and answered ones as currentValue, all set before setEndAngle is
            // called.
            progressCircle.apply {
                startValue = 0
                endValue = favoriteQuestionsCount
                invalidValue = wrongAnsweredFavoriteQuestionsCount
                currentValue = answeredFavoriteQuestionsCount
                setEndAngle()
            }
            info.text = context.getString(R.string.quiz_item_favorited_info, favoriteQuestionsCount)
            root.setOnClickListener { listener.onFavoriteQuestionsItemClicked() }
        }
    }
}
