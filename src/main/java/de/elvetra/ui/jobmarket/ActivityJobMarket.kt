/*
 * Shows job offers in a list loaded in pages by JobMarketViewModel, with a search field, pull to
 * refresh, and a placeholder for empty or failed results. Observing the view model's job offers
 * feeds the adapter. Its network state, together with adapter insertions and removals, re-runs
 * showState, which sets the refresh spinner, the placeholder icon and text, and whether the
 * placeholder shows. A search that the view model accepts scrolls to the top and clears the list
 * before new results arrive. Tapping an offer records it with the tracker and opens its details.
 */
package de.elvetra.ui.jobmarket

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.elvetra.R
import de.elvetra.data.datasource.NetworkState
import de.elvetra.data.datasource.Status
import de.elvetra.databinding.ActivityJobmarketBinding
import de.elvetra.domain.JobOffer
import de.elvetra.tracking.Tracker
import de.elvetra.ui.AppSections
import de.elvetra.ui.NavigationActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityJobMarket : NavigationActivity() {

    /**
     * Content layout and drawer section used by NavigationActivity.
     */
    override val contentView: Int = R.layout.activity_jobmarket
    override val section: AppSections = AppSections.CAREER_PORTAL

    /**
     * Bound on first use to the drawer_layout view, so it can only be used once that view is in
     * the window.
     */
    private val binding: ActivityJobmarketBinding by lazy {
        ActivityJobmarketBinding.bind(findViewById(R.id.drawer_layout))
    }

    private val viewModel: JobMarketViewModel by viewModel()
    private val tracker: Tracker by inject()

    /**
     * The click callback receives the tapped offer.
     */
    private val adapter = JobOfferListAdapter { openJobDetails(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // the list fills in page by page: the empty state follows what it holds
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Re-checked on both insertion and removal, because either can make the list empty or
            // non-empty.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showState()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = showState()
        })

        // Pull to refresh asks the view model to reload. The spinner stops when showState sees a
        // state other than RUNNING.
        binding.swiperefresh.setOnRefreshListener { viewModel.refresh() }
        // The state text doubles as a retry button, for instance after the no-internet message.
        binding.stateText.setOnClickListener { viewModel.retry() }
        binding.searchEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                // Only when findJobOffers returns true are the old results dropped and the list
                // scrolled back to the first position.
                if (viewModel.findJobOffers(view.text.toString().trim())) {
                    binding.recycler.scrollToPosition(0)
                    // Submitting null empties the adapter at once, so results of the previous term
                    // do not stay visible while the new pages load.
                    adapter.submitList(null)
                }
                // Returning true consumes the search action. Other editor actions go on to the
                // default handling.
                true
            } else {
                false
            }
        }

        // Each new paged list from the view model replaces the adapter's content.
        viewModel.jobOffers.observe(this, Observer { adapter.submitList(it) })
        viewModel.networkState.observe(this, Observer { showState() })

        // Loads all offers, with an empty term, only when no search has run yet. A view model kept
        // across a configuration change already has a term and is not reloaded.
        if (viewModel.searchTerm.value == null) viewModel.findJobOffers("")
    }

    /**
     * Hides the keyboard when the navigation drawer opens.
     */
    override fun onNavigationOpened() = hideKeyboard()

    /**
     * With no state yet (null), the spinner is off, the placeholder stays hidden, and the texts
     * describe an empty search.
     */
    private fun showState() {
        val state: NetworkState? = viewModel.networkState.value
        // The spinner runs exactly while the state is RUNNING.
        binding.swiperefresh.isRefreshing = state?.status == Status.RUNNING
        if (state?.status == Status.FAILED) {
            binding.stateIcon.setImageResource(R.drawable.ic_nocloud)
            binding.stateText.text = getString(R.string.connection_no_internet)
        } else {
            binding.stateIcon.setImageResource(R.drawable.ic_emptyfolder_grey_180dp)
            // The empty message includes the current search term, which can be null before the
            // first search.
            binding.stateText.text = getString(R.string.search_empty_state, viewModel.searchTerm.value)
        }
        // The placeholder shows only for an empty list after loading has ended, whether it
        // succeeded or failed. During RUNNING or before any state it is hidden.
        binding.statePlaceholder.visibility =
            if (adapter.itemCount == 0 && state != null && state.status != Status.RUNNING) View.VISIBLE else View.GONE
    }

    private fun openJobDetails(offer: JobOffer) {
        tracker.trackJobOfferDetails(offer.id)
        // An offer without an id passes -1 to the details screen.
        startActivity(Intent(this, ActivityJobDetails::class.java).putExtra(ActivityJobDetails.EXTRA_JOB_OFFER_ID, offer.id ?: -1L))
    }

    private fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
    }
}
