/*
 * Shows a list of learn units in either HOME or SEARCH mode and connects the shared
 * LearnUnitListViewModel to a LearnUnitListAdapter and an empty-state placeholder. Data flows one
 * way: LiveData from the view model updates the adapter and the placeholder views, and taps, long
 * presses, swipes and refreshes are passed back to the view model. The adapter holds the
 * selection, and the fragment reports the selected count to the view model, which drives action
 * mode. Deleting units, by swipe or in a batch, follows a fixed order: temporary delete, then
 * after 500 ms a reload and an undo Snackbar whose callback resolves the deletion.
 */
package de.elvetra.ui.learn_unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import de.elvetra.R
import de.elvetra.billing.BillingHandler
import de.elvetra.data.Prefs
import de.elvetra.data.datasource.Status
import de.elvetra.data.repository.QuizRepository
import de.elvetra.databinding.LearnUnitListFragmentBinding
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.learn_unit.LearnUnitListMode.HOME
import de.elvetra.ui.learn_unit.LearnUnitListMode.SEARCH
import de.elvetra.ui.learn_unit.list.SwipeToDeleteCallback
import de.elvetra.util.CategoryData
import de.elvetra.util.CategoryResolver

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

/**
 * Builds the adapter and its callbacks in onCreateView, subscribes to the view model in
 * onActivityCreated, and creates the category resolver in onResume.
 */
class LearnUnitListFragment : Fragment() {

    private lateinit var binding: LearnUnitListFragmentBinding
    private lateinit var adapter: LearnUnitListAdapter
    /**
     * Assigned only in onResume, so adapter calls to getCategoryData made before the first resume
     * would hit an uninitialized lateinit property.
     */
    private lateinit var categoryResolver: CategoryResolver

    private val repo: QuizRepository by inject()
    private val prefs: Prefs by inject()
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and the same
     * instance is shared with other fragments of that activity.
     */
    internal val viewModel: LearnUnitListViewModel by sharedViewModel()

    /**
     * Stays HOME unless arguments supply another mode.
     */
    private var mode: LearnUnitListMode = HOME
    private val billingHandler: BillingHandler by inject()
    /**
     * Adapter positions whose download is running: added on learnUnitDownloadStarted, removed on
     * learnUnitDownloadFinished, and read by isDownloadInProgress to draw each row.
     */
    private var downloadedPositions: MutableSet<Int> = mutableSetOf()
    /**
     * Set to true when a swipe begins and reset to false when the swipe's delete callback runs.
     */
    private var actionSwipe = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Expects the LearnUnitListMode enum that newInstance stores under ARGS_MODE.
            mode = it.get(ARGS_MODE) as LearnUnitListMode
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LearnUnitListFragmentBinding.inflate(inflater, container, false)

        val mContext = requireContext()
        adapter = LearnUnitListAdapter(
            context = mContext,
            repo = repo,
            billingHandler = billingHandler,
            mode = mode,
            handler = object : LearnUnitHandler {
                override fun isInLocalStorage(unit: LearnUnit): Boolean = viewModel.isInLocalStorage(unit)
                override fun getCategoryData(categoryName: String): CategoryData =
                    categoryResolver.getCategoryData(categoryName)

                override fun isDownloadInProgress(position: Int): Boolean = downloadedPositions.contains(position)
            },
            listener = object : LearnUnitOnClickListener {

                // While action mode is on in HOME, a tap toggles the row's selection instead of
                // opening the unit. The new count goes to toggleActionMode, so deselecting the
                // last selected row sends 0.
                override fun onLearnUnitClicked(unit: LearnUnit, position: Int) {
                    if (viewModel.isInActionMode() && mode == HOME) {
                        adapter.toggleSelection(position)
                        viewModel.toggleActionMode(adapter.getSelectedItemCount())
                    } else {
                        viewModel.onLearnUnitClicked(unit, position)
                    }
                }

                // A long press starts or extends a selection in either mode. NO_POSITION is
                // skipped because it does not match a valid row, for example while the row is
                // being removed.
                override fun onLongPress(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        adapter.toggleSelection(position)
                        viewModel.toggleActionMode(adapter.getSelectedItemCount())
                    }
                }

            }
        )
        savedInstanceState?.let {
            // Restores the selected positions that onSaveInstanceState wrote under
            // STATE_SELECTIONS.
            adapter.setSelections(it.get(STATE_SELECTIONS) as List<Int>)
        }
        binding.learnUnitList.layoutManager = LinearLayoutManager(context)
        binding.learnUnitList.itemAnimator = LearnUnitItemAnimator()
        binding.learnUnitList.adapter = adapter

        // Pull-to-refresh starts disabled. Later it is enabled by the RUNNING or FAILED network
        // states, or by an empty SEARCH result.
        binding.swiperefresh.isEnabled = false
        binding.swiperefresh.setOnRefreshListener {
            viewModel.reload()
        }
        binding.stateText.setOnClickListener {
            viewModel.onStateTextClicked()
        }
        // Any change in scroll state, including the start of a drag, is reported to the view model
        // as a click on the content frame.
        binding.learnUnitList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                viewModel.onContentFrameClicked()
            }
        })
        // Returning true consumes every touch on the placeholder, so views behind it receive no
        // touches.
        binding.statePlaceholder.setOnTouchListener { _, _ ->
            viewModel.onContentFrameClicked()
            return@setOnTouchListener true
        }

        // Swipe-to-delete is only available on the home list
        if (mode == HOME) {
            // Swipe-to-delete hides the unit through deleteTemporary, reloads the list after 500
            // ms, and then offers undo in a Snackbar.
            val swipeHandler = SwipeToDeleteCallback(
                requireContext(),
                onSwiped = { actionSwipe = true },
                onDeleteItem = { index ->
                    actionSwipe = false
                    val item = adapter.getItem(index)
                    if (item != null) {
                        viewModel.deleteTemporary(listOf(item))
                        binding.root.postDelayed({
                            viewModel.reload()
                            // If the fragment was detached during the delay, no Snackbar can be
                            // shown, so the deletion is confirmed at once instead of staying
                            // temporary.
                            if (!isAdded) {
                                viewModel.confirmDeletion(listOf(item))
                                return@postDelayed
                            }
                            // This flag is shared by the undo action and the Snackbar callback, so
                            // the callback can tell an undo apart from a normal dismissal.
                            val snackbarCancelled = AtomicReference<Boolean?>(false)
                            val snackBar = Snackbar.make(
                                binding.root,
                                getString(R.string.learn_unit_delete_confirmation, item.name),
                                Snackbar.LENGTH_SHORT
                            ).setAction(R.string.item_undo) {
                                snackbarCancelled.set(true)
                                viewModel.undoDeletion(listOf(item))
                                // The reload after an undo is also delayed by 500 ms, matching the
                                // delete path.
                                binding.root.postDelayed({
                                    viewModel.reload()
                                }, 500)
                            }.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.controls))
                            snackBar.addCallback(
                                SwipeDeletionSnackbarCallback(
                                    snackbarCancelled,
                                    this@LearnUnitListFragment,
                                    item
                                )
                            )
                            snackBar.show()
                        }, 500)
                    }
                }
            )
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(binding.learnUnitList)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.learnUnits.observe(
            viewLifecycleOwner,
            {
                // An empty list shows the placeholder. In HOME, the active filter decides which
                // icon and text appear; in SEARCH, list padding is set and pull-to-refresh is
                // enabled.
                if (it.isEmpty()) {
                    binding.statePlaceholder.visibility = View.VISIBLE
                    when (mode) {
                        HOME -> {
                            if (viewModel.filterOn) {
                                binding.stateIcon.setImageResource(R.drawable.ic_emptyfolder_grey_180dp)
                                binding.stateText.text =
                                    getString(R.string.home_empty_state_filter, viewModel.filterTerm.value)
                            } else {
                                binding.stateIcon.setImageResource(R.drawable.ic_empty_home)
                                binding.stateText.text = getString(R.string.home_empty_state)
                            }
                        }
                        SEARCH -> {
                            val paddingTop = resources.getDimension(R.dimen.learn_unit_list_padding_top).toInt()
                            val paddingBottom = resources.getDimension(R.dimen.learn_unit_list_padding_bottom).toInt()
                            val paddingSides = resources.getDimension(R.dimen.learn_unit_list_padding_sides).toInt()
                            binding.learnUnitList.setPadding(paddingSides, paddingTop, paddingSides, paddingBottom)
                            binding.swiperefresh.isEnabled = true
                        }
                        else -> {}
                    }
                } else {
                    binding.statePlaceholder.visibility = View.GONE
                }
                // The adapter's filter term is set before submitList so the new rows use it. HOME
                // uses filterTerm and SEARCH uses searchTerm, and a null term becomes an empty
                // string.
                adapter.filterTerm = (
                    if (mode == HOME) viewModel.filterTerm.value.orEmpty() else viewModel.searchTerm.value.orEmpty()
                )
                adapter.submitList(it)
            }
        )
        viewModel.networkState.observe(
            viewLifecycleOwner,
            {
                // Network state controls the refresh indicator and the placeholder content.
                when (it.status) {
                    Status.RUNNING -> {
                        binding.swiperefresh.isRefreshing = true
                        binding.swiperefresh.isEnabled = true
                    }
                    // SUCCESS only prepares the search empty-state text. Whether the placeholder
                    // is visible is still decided by the learnUnits observer.
                    Status.SUCCESS -> {
                        binding.stateIcon.setImageResource(R.drawable.ic_emptyfolder_grey_180dp)
                        binding.stateText.text = getString(R.string.search_empty_state, viewModel.searchTerm.value)
                        binding.swiperefresh.isRefreshing = false
                        binding.swiperefresh.isEnabled = false
                    }
                    Status.FAILED -> {
                        binding.stateIcon.setImageResource(R.drawable.ic_nocloud)
                        binding.stateText.text = getString(R.string.connection_no_internet)
                        binding.swiperefresh.isRefreshing = false
                        binding.swiperefresh.isEnabled = true
                    }
                    else -> {}
                }
            }
        )
        // This observer is bound to the fragment, not the view lifecycle. Adding the position
        // before notifyItemChanged makes the redrawn row see isDownloadInProgress return true.
        viewModel.learnUnitDownloadStarted.observe(
            this,
            {
                downloadedPositions.add(it)
                adapter.notifyItemChanged(it)
            }
        )
        viewModel.learnUnitDownloadFinished.observe(
            this,
            {
                downloadedPositions.remove(it)
                // The position is removed at once, but the row is redrawn only after 500 ms.
                binding.root.postDelayed({
                    adapter.notifyItemChanged(it)
                }, 500)
            }
        )
        viewModel.learnPlanMode.observe(
            viewLifecycleOwner,
            {
                adapter.learnPlanMode = it
            }
        )
        // A count of 0 means action mode has ended, so the adapter's selection is cleared to
        // match.
        viewModel.actionMode.observe(
            viewLifecycleOwner,
            { position ->
                if (position == 0) {
                    adapter.clearSelections()
                }
            }
        )
        viewModel.actionDelete.observe(
            this,
            {
                // The selected units are captured before the selection is cleared, then action
                // mode is ended and the units are deleted temporarily. After 500 ms the list
                // reloads and a plural Snackbar appears; with three units, for example, the
                // quantity is 3.
                val learnUnits = adapter.getSelectedItems()
                adapter.clearSelections()
                viewModel.toggleActionMode(0)
                viewModel.deleteTemporary(learnUnits)
                binding.root.postDelayed({
                    viewModel.reload()
                    val snackBarCancelled = AtomicReference<Boolean?>(false)
                    val snackBar = Snackbar.make(
                        binding.root,
                        resources.getQuantityString(
                            R.plurals.learn_unit_delete_confirmation_batch,
                            learnUnits.size,
                            learnUnits.size
                        ),
                        Snackbar.LENGTH_SHORT
                    ).setAction(R.string.item_undo) {
                        snackBarCancelled.set(true)
                        viewModel.undoDeletion(learnUnits)
                        binding.root.postDelayed({
                            viewModel.reload()
                        }, 500)
                    }.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.controls))
                    snackBar.addCallback(
                        DeletionSnackbarCallback(
                            snackBarCancelled,
                            this@LearnUnitListFragment,
                            learnUnits
                        )
                    )
                    snackBar.show()
                }, 500)
            }
        )
        viewModel.actionRefresh.observe(
            this,
            {
                // Clears the selection and ends action mode.
                adapter.getSelectedItems()
                adapter.clearSelections()
                viewModel.toggleActionMode(0)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        val mContext = requireContext()
        // The resolver is rebuilt from prefs.categoryTree on every resume, so a category tree
        // changed elsewhere is picked up. The same instance is handed to the view model.
        categoryResolver = CategoryResolver(mContext, prefs.categoryTree)
        viewModel.categoryResolver = categoryResolver
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the selected positions so onCreateView can restore them after recreation.
        outState.putSerializable(STATE_SELECTIONS, adapter.getSelectedItemsPositions() as Serializable)
    }

    companion object {

        const val ARGS_MODE = "args_mode"
        const val STATE_SELECTIONS = "state_selections"

        /**
         * Creates the fragment with its mode stored in the arguments, where onCreate reads it
         * under ARGS_MODE.
         */
        fun newInstance(mode: LearnUnitListMode): LearnUnitListFragment =
            LearnUnitListFragment().apply {
                val args = Bundle()
                args.putSerializable(ARGS_MODE, mode)
                arguments = args
            }
    }
}
