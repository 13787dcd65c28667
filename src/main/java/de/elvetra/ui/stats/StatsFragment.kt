/*
 * Shows statistics from a StatsViewModel shared with the host activity, through data binding. The
 * view is inflated first, then the view model is attached and two streams are observed with the
 * view lifecycle. One stream opens QuizActivity for a retry session. The other fills and animates
 * four learn box progress bars, or hides them.
 */
package de.elvetra.ui.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.elvetra.R
import de.elvetra.data.Prefs
import de.elvetra.databinding.FragmentStatsBinding
import de.elvetra.quiz.QuizActivity

import org.koin.android.ext.android.inject

class StatsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists; onActivityCreated
     * relies on that order.
     */
    private lateinit var binding: FragmentStatsBinding
    private val prefs: Prefs by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStatsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the hosting activity, so this fragment gets the same StatsViewModel instance
        // as anything else in that activity that asks for it.
        val viewmodel = ViewModelProviders.of(requireActivity()).get(StatsViewModel::class.java)
        binding.viewmodel = viewmodel
        // Shown only when a learn session exists and at least one of its questions was answered
        // wrong; with no session the count is not consulted.
        binding.retry.visibility = if (viewmodel.learnSession != null && viewmodel.getNumWrongQuestions() > 0) View.VISIBLE else View.GONE
        binding.retry.setOnClickListener {
            // The view model answers by emitting a session on onRetryWrongAnsweredQuestions, which
            // the observer below turns into a QuizActivity launch.
            viewmodel.retryWrongAnsweredQuestions()
        }

        viewmodel.onRetryWrongAnsweredQuestions.observe(viewLifecycleOwner, Observer { session ->
            startActivity(QuizActivity.newIntent(context, session))
        })
        viewmodel.stateChange.observe(viewLifecycleOwner, Observer { state ->
            if (!prefs.lpMode && !viewmodel.isLearnPlan()) {
                // Hidden only when the lpMode preference is off and the view model is not in a
                // learn plan.
                binding.progressRow.lpProgress.visibility = View.GONE
            } else {
                binding.progressRow.box1.progress = state.box1Initial
                binding.progressRow.box2.progress = state.box2Initial
                binding.progressRow.box3.progress = state.box3Initial
                binding.progressRow.box4.progress = state.box4Initial

                // Bars first show their initial values, then after 750 ms each animates from its
                // initial to its final value.
                binding.root.postDelayed({
                    binding.progressRow.box1.animateProgress(state.box1Initial, state.box1)
                    binding.progressRow.box2.animateProgress(state.box2Initial, state.box2)
                    binding.progressRow.box3.animateProgress(state.box3Initial, state.box3)
                    binding.progressRow.box4.animateProgress(state.box4Initial, state.box4)
                }, 750)
            }

            (binding.progressRow.lpProgress.findViewById<View>(R.id.lp_progress_container) as ConstraintLayout).setPadding(
                binding.progressRow.lpProgress.findViewById<View>(R.id.lp_progress_container).paddingLeft,
                resources.getDimension(R.dimen.stats_lp_progress_bar_padding_top).toInt(),
                binding.progressRow.lpProgress.findViewById<View>(R.id.lp_progress_container).paddingRight,
                resources.getDimension(R.dimen.stats_lp_progress_bar_padding_bottom).toInt()
            )

        })
    }

    companion object {
        fun newInstance(): StatsFragment {
            return StatsFragment()
        }
    }
}
