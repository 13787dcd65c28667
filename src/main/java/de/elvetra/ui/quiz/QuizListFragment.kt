/*
 * Hosts the quiz list screen. onCreate reads the learn unit id and type that newInstance put into
 * the arguments, and onCreateView builds the RecyclerView with a QuizListAdapter whose clicks go
 * to the view model. onActivityCreated then observes the view model's state and hands each new
 * state to the adapter, which needs the adapter that onCreateView set up.
 */
package de.elvetra.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import de.elvetra.data.repository.QuizRepository
import de.elvetra.databinding.QuizListFragmentBinding
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.Quiz

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuizListFragment : Fragment() {

    companion object {
        const val ARGS_LEARN_UNIT_ID = "args_learn_unit_id"
        const val ARGS_LEARN_UNIT_TYPE = "args_learn_unit_type"

        /**
         * Stores the id and the enum type under the keys that onCreate reads back.
         */
        fun newInstance(learnUnitId: Long, learnUnitType: LearnUnit.Type): QuizListFragment {
            return QuizListFragment().apply {
                arguments = bundleOf(
                    ARGS_LEARN_UNIT_ID to learnUnitId,
                    ARGS_LEARN_UNIT_TYPE to learnUnitType
                )
            }
        }
    }

    private val repo by inject<QuizRepository>()
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments in
     * that activity get the same instance.
     */
    private val viewModel: QuizListViewModel by sharedViewModel()

    private lateinit var adapter: QuizListAdapter
    private lateinit var binding: QuizListFragmentBinding
    /**
     * These defaults stay in place only when the fragment has no arguments.
     */
    private var learnUnitId: Long = 0
    private var learnUnitType: LearnUnit.Type = LearnUnit.Type.COURSE

    /**
     * Uses the lateinit adapter, so it must only receive states after onCreateView has run.
     */
    private val stateObserver = Observer<QuizListViewState> { state ->
        adapter.setState(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            learnUnitId = it[ARGS_LEARN_UNIT_ID] as Long
            learnUnitType = it[ARGS_LEARN_UNIT_TYPE] as LearnUnit.Type
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = QuizListFragmentBinding.inflate(inflater, container, false).apply {
            // Inside apply, context and adapter resolve to the fragment's own members, since the
            // binding has neither.
            quizList.layoutManager = LinearLayoutManager(context)
            adapter = QuizListAdapter(object : QuizListItemClickListener {
                override fun onQuizItemClicked(quiz: Quiz) {
                    viewModel.onQuizItemClicked(quiz)
                }

                override fun onFavoriteQuestionsItemClicked() {
                    viewModel.onFavoriteQuestionsClicked()
                }
            })
            quizList.adapter = adapter
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the observer to viewLifecycleOwner ends the subscription when the view is
        // destroyed, and a new view subscribes again.
        viewModel.observableState.observe(viewLifecycleOwner, stateObserver)
    }
}
