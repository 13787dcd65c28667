/*
 * Shows the flashcard stacks of one learn unit as a vertical RecyclerView list. onCreate reads the
 * learn unit id from the arguments, and onCreateView inflates the layout and attaches an adapter
 * whose click callbacks forward to the view model. onActivityCreated then observes the view
 * model's state and passes each new state to the adapter. The adapter is created before the
 * observer is registered, so the lateinit adapter is always set by the time a state arrives.
 */
package de.elvetra.ui.learning_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import de.elvetra.data.repository.QuizRepository
import de.elvetra.databinding.FlashcardStackListFragmentBinding
import de.elvetra.domain.FlashcardStack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Show the list of [FlashcardStack]s belonging to a [de.elvetra.domain.LearnUnit]
 *
 * Provide the [learnUnitId] as argument when creating the fragment.
 */
class FlashcardStackListFragment : Fragment() {

    /* ---- Properties ----------------------------------------------------------------------- */
    private lateinit var binding: FlashcardStackListFragmentBinding
    private lateinit var adapter: FlashcardStackListAdapter

    private val repo: QuizRepository by inject()

    private var learnUnitId: Long = 0L
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments of that
     * activity get the same view model and its click events.
     */
    private val viewModel: FlashcardStackListViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // newInstance stores the id with putLong, so this cast succeeds for fragments built
            // there. Without arguments, the id stays 0L.
            learnUnitId = it[ARGS_LEARN_UNIT_ID] as Long
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FlashcardStackListFragmentBinding.inflate(inflater, container, false)
        binding.stackList.layoutManager = LinearLayoutManager(context)

        // Both callbacks only forward to the view model, which turns clicks into events. The
        // fragment itself reacts to neither.
        adapter = FlashcardStackListAdapter(object: FlashcardStackItemClickListener {
            override fun onFlashStackItemClicked(stack: FlashcardStack) {
                viewModel.onStackItemClicked(stack)
            }

            override fun onFavoriteFlashcardStackItemClicked() {
                viewModel.onFavoriteCardsClicked()
            }
        })
        binding.stackList.adapter = adapter

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Using viewLifecycleOwner ends the observation when the view is destroyed. A recreated
        // view gets a fresh observer registration along with the latest state.
        viewModel.observableState.observe(viewLifecycleOwner, stacksObserver)
    }

    /**
     * The whole state is handed over unchanged. The adapter derives its rows, including the
     * optional favorites row, from that state.
     */
    private val stacksObserver = Observer<FlashcardStackListViewState> {
            adapter.setState(it)
        }

    companion object {
        const val ARGS_LEARN_UNIT_ID = "args_learn_unit_id"

        /**
         * Create a new fragment instance that shows a [FlashcardStack] list.
         * @param [learnUnitId] The id of the [de.elvetra.domain.LearnUnit] this [FlashcardStack] belong to
         */
        fun newInstance(learnUnitId: Long): FlashcardStackListFragment {
            val fragment = FlashcardStackListFragment()

            // The id goes into the argument Bundle, so it survives when the framework recreates
            // the fragment, and onCreate reads it back.
            fragment.arguments = Bundle().apply {
                putLong(ARGS_LEARN_UNIT_ID, learnUnitId)
            }

            return fragment
        }
    }
}
