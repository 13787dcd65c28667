/*
 * Fills one quiz list row with a progress circle, title, question info and accuracy text. Clicks
 * are forwarded to the listener with the bound quiz.
 */
package de.elvetra.ui.quiz

import androidx.recyclerview.widget.RecyclerView

import de.elvetra.R
import de.elvetra.databinding.QuizListItemBinding
import de.elvetra.domain.Quiz
import de.elvetra.util.calculateAccuracy

class QuizViewHolder(val binding: QuizListItemBinding, val listener: QuizListItemClickListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(quiz: Quiz) {
        val context = binding.root.context
        binding.progressCircle.setStartValue(0)
        // A null question count becomes 0, both for the circle's end and as the accuracy base on
        // the line below.
        binding.progressCircle.setEndValue(quiz.numQuestions ?: 0)
        binding.progressCircle.setInvalidValue(quiz.numWrongAnsweredQuestions)
        binding.progressCircle.setCurrentValue(quiz.numAnsweredQuestions)
        binding.progressCircle.setEndAngle()
        binding.title.text = quiz.name
        binding.info.text = context.getString(R.string.quiz_item_info, quiz.numQuestions, quiz.numAnsweredQuestions)
        binding.accuracy.text = context.getString(R.string.stats_accuracy_value, quiz.numRightAnsweredQuestions.calculateAccuracy(quiz.numQuestions ?: 0))
        // The listener is reset on every bind, so a recycled row reports the quiz it currently
        // shows.
        binding.root.setOnClickListener { listener.onQuizItemClicked(quiz) }
    }

}
