/*
 * Shows up to ten exam question slots from the shared QuizViewModel's examData and styles each as
 * submitted right, submitted wrong, missing an answer, or default, with a warning that counts
 * unanswered questions. Every examData emission redraws all slots, and clicking a slot passes its
 * index to the view model. A local submitted flag is restored from and written to the saved state.
 * It lets the first redraw after the view model reports submission reveal results one by one,
 * while later redraws and recreated views update at once.
 */
package de.elvetra.quiz.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.elvetra.R
import de.elvetra.databinding.FragmentExamQuickSubmitPageBinding
import de.elvetra.quiz.QuizViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuickExamSubmitPageFragment : Fragment() {
    private lateinit var binding: FragmentExamQuickSubmitPageBinding

    private var submitted = false

    private var listenersSet = false
    private val viewModel: QuizViewModel by sharedViewModel()

    companion object {
        private const val STATE_SUBMITTED = "state_submitted"

        fun newInstance(): QuickExamSubmitPageFragment {
            return QuickExamSubmitPageFragment()
        }
    }

    /**
     * Restores the flag so a recreated fragment that has already shown the reveal does not play it
     * again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExamQuickSubmitPageBinding.inflate(inflater, container, false)
        if (savedInstanceState != null) {
            submitted = savedInstanceState.get(STATE_SUBMITTED) as Boolean
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.examData.observe(viewLifecycleOwner, { data ->
            if (data.size < 10) {
                for (i in data.size until 10) {
                    binding.questions.getQuestionAt(i).visibility = View.GONE
                }
            }

            if (!listenersSet) {
                for (i in data.indices) {
                    binding.questions.getQuestionAt(i).setOnClickListener {
                        viewModel.onExamQuestionClicked(i)
                    }
                }
            }

            // Counts only questions that are neither submitted nor answered, since submitted
            // questions take the right or wrong style first.
            var numMissingAnswers = 0
            for ((index, state) in data.withIndex()) {
                // The warning is hidden here and only shown again after the loop if the count is
                // above zero.
                binding.warning.visibility = View.GONE
                var style = ExamQuestionInfoView.State.DEFAULT

                if (state.submitted) {
                    style = if (state.isSelectionCorrect) {
                        ExamQuestionInfoView.State.SUBMITTED_RIGHT
                    } else {
                        ExamQuestionInfoView.State.SUBMITTED_WRONG
                    }
                } else if (!state.answerSelected) {
                    style = ExamQuestionInfoView.State.MISSING_ANSWER
                    numMissingAnswers++
                }

                // Freshly submitted: reveal each result one after another
                if (viewModel.submitted && !submitted) {
                    binding.questions.postDelayed({
                        binding.questions.getQuestionAt(index).update(state.text, style)
                        binding.questions.getQuestionAt(index).animateStateInfo()
                    }, index * 300L)
                } else {
                    binding.questions.getQuestionAt(index).update(state.text, style)
                }
            }

            if (numMissingAnswers > 0) {
                binding.warning.text = getString(R.string.exam_submit_warning, numMissingAnswers)
                binding.warning.visibility = View.VISIBLE
            }

            // After this, later emissions take the immediate branch, and the value is what
            // onSaveInstanceState stores.
            submitted = viewModel.submitted
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SUBMITTED, submitted)
    }
}
