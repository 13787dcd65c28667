/*
 * Lets the user pick quizzes from a learn unit and hand the chosen ids to a view model scoped to
 * the host activity. The view model's state stream fills the header and the adapter's quiz list.
 * The adapter's selection stream updates the local selection, the question count and the menu
 * toggle title. On start the selection comes from saved state if there is any, otherwise from the
 * view model's configuration, and is copied into the adapter. The options menu switches between
 * selecting and clearing all quizzes through the adapter.
 */
package de.elvetra.ui.learn_session

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import de.elvetra.R
import de.elvetra.databinding.FragmentLearnSessionQuizSelectionBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuizSelectionFragment : Fragment() {

    private lateinit var binding: FragmentLearnSessionQuizSelectionBinding
    /**
     * Koin's sharedViewModel scopes this instance to the host activity rather than to this
     * fragment.
     */
    private val viewModel: LearnSessionViewModel by sharedViewModel()
    private lateinit var adapter: QuizAdapter
    /**
     * ARGB int parsed from the argument string; it stays 0 until onCreateView runs.
     */
    private var brandingColor = 0

    /**
     * Copy of the adapter's selection, read by the submit button and written to saved state.
     */
    private var selectedQuizzes = listOf<Long>()
    /**
     * Must be assigned in onCreateOptionsMenu before updateSelectionToggler runs, or the lateinit
     * access throws.
     */
    private lateinit var selectionMenuItem: MenuItem

    companion object {
        const val ARGS_BRANDING_COLOR = "extras_branding_color"
        const val STATE_SELECTED_QUIZZES = "state_selected_quizzes"

        @JvmStatic
        fun newInstance(brandingColor: String) = QuizSelectionFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_BRANDING_COLOR, brandingColor)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLearnSessionQuizSelectionBinding.inflate(inflater, container, false)

        brandingColor = Color.parseColor(requireArguments().getString(ARGS_BRANDING_COLOR))
        adapter = QuizAdapter(brandingColor)
        binding.quizList.layoutManager = LinearLayoutManager(context)
        binding.quizList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.quizList.adapter = adapter
        binding.submitSelection.setOnClickListener { viewModel.confirmQuizSelection(selectedQuizzes) }
        // Shows zero until onActivityCreated sets the count for the restored selection.
        binding.numberOfQuestions.text = getString(R.string.learn_session_number_of_questions, 0)
        setBrandingColor(brandingColor)

        // Each emission replaces the selection, asks the view model for its question total and
        // retitles the toggle according to whether all quizzes are now selected.
        adapter.selectedQuizzesObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { quizzes ->
                selectedQuizzes = quizzes
                binding.numberOfQuestions.text = getString(R.string.learn_session_number_of_questions, viewModel.getNumberOfQuestions(quizzes))
                updateSelectionToggler(adapter.allSelected())
            }

        return binding.root
    }

    private fun setBrandingColor(color: Int) {
        // The negated attribute matches the not-enabled state, so a disabled button shows
        // button_disabled and an enabled one shows the branding color.
        binding.submitSelection.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                color,
                ContextCompat.getColor(requireContext(), R.color.button_disabled)
            )
        )
    }

    /**
     * Each new state replaces the header text and the adapter's whole quiz list.
     */
    private val stateObserver = Observer<LearnSessionViewState> { state ->
        binding.header.text = getString(R.string.learn_session_quiz_selection_header, state.learnUnitName)
        adapter.quizzes = state.learnUnitQuizzes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Saved state takes priority, so picks that were not yet submitted survive recreation
        // instead of being reset to the view model's configuration.
        selectedQuizzes = if (savedInstanceState != null)
            savedInstanceState.get(STATE_SELECTED_QUIZZES) as List<Long>
        else
            viewModel.state.configuration.selectedQuizzes

        binding.numberOfQuestions.text = getString(R.string.learn_session_number_of_questions, viewModel.getNumberOfQuestions(selectedQuizzes))
        // Clearing first makes the adapter's set equal the restored list rather than a merge with
        // earlier picks.
        adapter.selectedQuizzes.clear()
        adapter.selectedQuizzes.addAll(selectedQuizzes)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and do not touch
        // a stale binding.
        viewModel.stateObservable.observe(viewLifecycleOwner, stateObserver)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_learning_session_quiz_selection, menu)

        selectionMenuItem = menu.findItem(R.id.action_toggle_selection)
        // Sets the title from the adapter's current state as soon as the item exists.
        updateSelectionToggler(adapter.allSelected())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_toggle_selection) {
            toggleQuizSelection()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onActivityCreated reads back.
        outState.putSerializable(STATE_SELECTED_QUIZZES, selectedQuizzes as Serializable)
    }

    private fun toggleQuizSelection() {
        // When every quiz is selected, the toggle clears them all; in any other case, including a
        // partial selection, it selects them all.
        if (adapter.allSelected()) {
            adapter.deselectAll()
        } else {
            adapter.selectAll()
        }
    }

    private fun updateSelectionToggler(allSelected: Boolean) {
        if (allSelected)
            selectionMenuItem.title = getString(R.string.learn_session_quiz_selection_deselect_all)
        else
            selectionMenuItem.title = getString(R.string.learn_session_quiz_selection_select_all)
    }
}
