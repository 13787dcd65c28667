/*
 * Shows quizzes as tappable rows and tracks which ones are selected by their localId. Row taps,
 * selectAll and deselectAll all change selectedQuizzes, redraw every row and push the list to
 * selectedQuizzesObservable, so observers see each change. Rows read the selection only at bind
 * time, which is why every change triggers a full redraw.
 */
package de.elvetra.ui.learn_session

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import de.elvetra.R
import de.elvetra.databinding.ItemLearningSessionQuizBinding
import de.elvetra.domain.Quiz

import io.reactivex.subjects.BehaviorSubject

/**
 * brandingColor tints the checkbox of selected rows.
 */
class QuizAdapter(val brandingColor: Int) : RecyclerView.Adapter<QuizAdapter.ViewHolder>() {

    /**
     * Replacing the list redraws all rows but leaves selectedQuizzes as it was.
     */
    var quizzes: List<Quiz> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedQuizzes: MutableList<Long> = mutableListOf()
    /**
     * A BehaviorSubject replays the latest selection to new subscribers, and it holds no value
     * until the first selection change.
     */
    val selectedQuizzesObservable = BehaviorSubject.create<List<Long>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemLearningSessionQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount() = quizzes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(quizzes[position], brandingColor)
    }

    fun selectAll() {
        selectedQuizzes.clear()
        // Rebuilds the selection from the current quizzes' ids, in list order.
        selectedQuizzes.addAll(quizzes.map { quiz -> quiz.localId })
        notifyDataSetChanged()
        selectedQuizzesObservable.onNext(selectedQuizzes)
    }

    fun deselectAll() {
        selectedQuizzes.clear()
        notifyDataSetChanged()
        selectedQuizzesObservable.onNext(selectedQuizzes)
    }

    fun allSelected(): Boolean {
        // Compares counts only, so with no quizzes and no selection this returns true.
        return selectedQuizzes.size == quizzes.size
    }

    inner class ViewHolder(val binding: ItemLearningSessionQuizBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(quiz: Quiz, brandingColor: Int) {
            binding.quizName.text = quiz.name

            val quizCheckbox = binding.quizCheckbox
            setCheckboxEnabled(quizCheckbox, selectedQuizzes.contains(quiz.localId))

            // Toggles the quiz's selection and publishes the updated selection
            binding.root.setOnClickListener {
                if (selectedQuizzes.contains(quiz.localId)) {
                    selectedQuizzes.remove(quiz.localId)
                } else {
                    selectedQuizzes.add(quiz.localId)
                }
                // Redraws all rows so the tapped row's checkbox is rebound with its new state.
                notifyDataSetChanged()
                selectedQuizzesObservable.onNext(selectedQuizzes)
            }
        }

        private fun setCheckboxEnabled(checkbox: ImageView, selected: Boolean) {
            checkbox.setImageResource(if (selected) R.drawable.ic_checkmark_filled_20dp_old else R.drawable.ic_checkmark_empty_20dp_old)
            // A null tint list removes the branding tint from the empty checkmark.
            ImageViewCompat.setImageTintList(checkbox, if (selected) ColorStateList.valueOf(brandingColor) else null)
        }

    }

}
