/*
 * Shows a summary of the shared QuizViewModel's learn session: a progress circle, accuracy, right,
 * wrong and skipped counts, the live quiz user name and the average answer time. updateUI reads
 * the session and redraws every view. It runs after the activity is created and again whenever the
 * fragment becomes visible while resumed.
 */
package de.elvetra.quiz.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.elvetra.R
import de.elvetra.databinding.FragmentLiveQuizSummaryBinding
import de.elvetra.quiz.QuizViewModel
import de.elvetra.util.calculateAccuracy
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LiveQuizSummaryFragment : Fragment() {
    private lateinit var binding: FragmentLiveQuizSummaryBinding
    private val viewModel: QuizViewModel by sharedViewModel()

    companion object {
        fun newInstance(): LiveQuizSummaryFragment {
            return LiveQuizSummaryFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveQuizSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateUI()
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // The isResumed check avoids running updateUI before onCreateView, where reading the
        // uninitialised lateinit binding would throw.
        if (visible && isResumed) {
            updateUI()
        }
    }

    private fun updateUI() {
        val learnSession = viewModel.learnSession
        // Poll questions are not graded, so 12 questions with 2 polls give a total of 10.
        val totalQuestions = learnSession.numQuestions - learnSession.numPollQuestions
        // Skipped questions are counted as answered, so they are subtracted too: 8 answered, 2
        // wrong and 1 unsubmitted give 5 right.
        val numRightAnswers = learnSession.numAnsweredQuestions - learnSession.numWrongAnsweredQuestions - learnSession.numUnsubmitted
        val numWrongAnswers = learnSession.numWrongAnsweredQuestions
        val numSkipped = learnSession.numUnsubmitted

        binding.circle.setStartValue(0)
        // The circle fills up to the graded answers out of the total, and wrong answers are passed
        // as its invalid part.
        binding.circle.setCurrentValue(numRightAnswers + numWrongAnswers)
        binding.circle.setEndValue(totalQuestions)
        binding.circle.setInvalidValue(numWrongAnswers)
        binding.circle.setEndAngle()
        binding.circle.showAnimation()
        // Accuracy is measured against all graded questions, not only answered ones, so skipped
        // questions lower it.
        binding.accuracyValue.text = getString(R.string.live_summary_accuracy_value, calculateAccuracy(numRightAnswers, totalQuestions))
        binding.score.numCorrect = numRightAnswers
        binding.score.numSkipped = numSkipped
        binding.score.numWrong = numWrongAnswers

        binding.name.value = viewModel.liveQuizUserName
        // Uses one decimal place in the default locale, followed by a seconds suffix.
        binding.time.value = String.format("%.1f", learnSession.averageAnswerTime) + "s"
    }
}
