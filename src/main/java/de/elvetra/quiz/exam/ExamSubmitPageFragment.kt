/*
 * Shows the exam's submit page: a list of question rows and a warning that counts questions
 * neither submitted nor answered. Both are refreshed from the shared QuizViewModel's examData on
 * each update, and tapping a row forwards its position to the view model. A local submitted flag
 * follows the view model's state across updates and survives recreation through the saved instance
 * state.
 */
package de.elvetra.quiz.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import de.elvetra.R
import de.elvetra.databinding.FragmentExamSubmitPageBinding
import de.elvetra.quiz.QuizViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExamSubmitPageFragment : Fragment(), ExamQuestionInfoAdapter.Listener {

    companion object {
        private const val STATE_SUBMITTED = "state_submitted"

        fun newInstance() = ExamSubmitPageFragment()
    }

    private lateinit var binding: FragmentExamSubmitPageBinding
    private lateinit var adapter: ExamQuestionInfoAdapter

    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so this page sees the same exam
     * state as the other exam pages.
     */
    private val viewModel by sharedViewModel<QuizViewModel>()

    private var submitted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExamSubmitPageBinding.inflate(inflater, container, false)
        adapter = ExamQuestionInfoAdapter(this)
        binding.questions.layoutManager = LinearLayoutManager(context)
        binding.questions.adapter = adapter

        if (savedInstanceState != null) {
            // Restores the flag so a recreated fragment does not treat an exam that was already
            // submitted as newly submitted.
            submitted = savedInstanceState.get(STATE_SUBMITTED) as Boolean
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once this view is destroyed, so binding
        // is not touched after that.
        viewModel.examData.observe(viewLifecycleOwner) { result ->
            val unanswered = result.filter { !it.submitted && !it.answerSelected }

            if (unanswered.size > 0) {
                binding.warning.text = getString(R.string.exam_submit_warning, unanswered.size)
                binding.warning.visibility = View.VISIBLE
            } else {
                binding.warning.visibility = View.GONE
            }

            // The flag is true only on the first update after the exam became submitted
            adapter.updateQuestionDate(result, viewModel.submitted && !submitted)
            // This must run after the adapter call, which reads the old value. If the flag was
            // false and the exam is now submitted, the adapter gets true once; later updates pass
            // false.
            submitted = viewModel.submitted
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SUBMITTED, submitted)
    }

    override fun onQuestionInfoClicked(position: Int) {
        viewModel.onExamQuestionClicked(position)
    }
}
