/*
 * Supplies a RecyclerView with one ExamQuestionInfoViewHolder row for each QuestionData entry and
 * passes row taps to the Listener given at construction. Data arrives only through
 * updateQuestionDate.
 */
package de.elvetra.quiz.exam

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.elvetra.databinding.ItemExamQuestionInfoBinding
import de.elvetra.quiz.QuestionData

class ExamQuestionInfoAdapter(val listener: Listener) : RecyclerView.Adapter<ExamQuestionInfoViewHolder>() {

    interface Listener {
        fun onQuestionInfoClicked(position: Int)
    }

    private var questionData = emptyList<QuestionData>()

    /**
     * Replaces the whole list reference and redraws every row, so positions reported to the
     * listener index into the latest list.
     */
    fun updateQuestionDate(data: List<QuestionData>, animate: Boolean) {
        this.questionData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamQuestionInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemExamQuestionInfoBinding.inflate(inflater, parent, false)
        return ExamQuestionInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamQuestionInfoViewHolder, position: Int) {
        // Passes the adapter position so the holder can number the row, shade it and report taps.
        holder.bind(questionData[position], position, listener)
    }

    override fun getItemCount(): Int {
        return questionData.size
    }
}
