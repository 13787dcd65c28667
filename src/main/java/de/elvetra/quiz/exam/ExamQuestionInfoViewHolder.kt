/*
 * Binds one QuestionData to a list row: it shades the row, sets its 1-based number, chooses the
 * status icon and sends taps to the adapter's listener.
 */
package de.elvetra.quiz.exam

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.elvetra.R
import de.elvetra.databinding.ItemExamQuestionInfoBinding
import de.elvetra.domain.Question
import de.elvetra.quiz.QuestionData

class ExamQuestionInfoViewHolder(val binding: ItemExamQuestionInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(questionData: QuestionData, position: Int, listener: ExamQuestionInfoAdapter.Listener) {
        // Odd positions are shaded and even positions are transparent, so the second row (position
        // 1) is the first shaded one.
        binding.questionInfo.setBackgroundColor(ContextCompat.getColor(binding.root.context, if ((position % 2) == 1) R.color.exam_submit_question else android.R.color.transparent))
        binding.questionInfo.number = position + 1
        var state = ExamQuestionInfoView.State.DEFAULT
        // The checks are ordered. An open question always shows OPEN_QUESTION, even if it was
        // submitted. A submitted question shows right or wrong. An unsubmitted question with no
        // answer shows MISSING_ANSWER. An unsubmitted question with an answer stays DEFAULT and
        // shows no icon.
        when {
            questionData.type == Question.Type.OPEN -> {
                state = ExamQuestionInfoView.State.OPEN_QUESTION
            }
            questionData.submitted -> {
                state = if (questionData.isSelectionCorrect) {
                    ExamQuestionInfoView.State.SUBMITTED_RIGHT
                } else {
                    ExamQuestionInfoView.State.SUBMITTED_WRONG
                }
            }
            !questionData.answerSelected -> {
                state = ExamQuestionInfoView.State.MISSING_ANSWER
            }
        }
        binding.questionInfo.update(questionData.text, state)
        // The lambda captures the position from bind time, so it is correct only until the adapter
        // data changes again.
        binding.root.setOnClickListener { listener.onQuestionInfoClicked(position) }
    }
}
