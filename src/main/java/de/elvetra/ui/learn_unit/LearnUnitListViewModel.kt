/*
 * Holds the state of a learn unit list screen and turns search or filter terms into paged lists
 * from LearnUnitRepository. Each searchTerm value is mapped to a Listing whose network and refresh
 * states are exposed. In HOME mode learnUnits follows filterTerm; in SEARCH mode it follows the
 * Listing's paged list. Clicks, downloads, deletion and action mode changes are published through
 * SingleLiveEvent and MutableLiveData fields for the fragment to observe. Deletion is split into
 * marking units, then confirming or undoing the mark.
 */
package de.elvetra.ui.learn_unit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import de.elvetra.billing.BillingHandler
import de.elvetra.data.datasource.Listing
import de.elvetra.data.datasource.NetworkState
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.domain.LearnUnit
import de.elvetra.util.CategoryResolver
import de.elvetra.util.SingleLiveEvent

class LearnUnitListViewModel(val mode: LearnUnitListMode, val repo: LearnUnitRepository, val billingHandler: BillingHandler, var categoryResolver: CategoryResolver) :
    ViewModel() {

    val learnPlanMode = MutableLiveData<Boolean>()

    /**
     * Listing for the current search term, rebuilt by the map whenever searchTerm changes.
     */
    private val learnUnitResult: LiveData<Listing<LearnUnit>>

    val filterTerm = MutableLiveData<String>()

    val filterOn: Boolean
        get() {
            // True only when filterTerm holds a non-whitespace character; null, empty and blank
            // all count as off.
            filterTerm.value.let { return !it.isNullOrBlank() }
        }

    val searchTerm = MutableLiveData<String>()

    val learnUnits: LiveData<PagedList<LearnUnit>>

    val networkState: LiveData<NetworkState>
    val refreshState: LiveData<NetworkState>
    val stateTextClicked = SingleLiveEvent<Void>()

    val contentFrameClicked = SingleLiveEvent<Void>()

    val learnUnitClicked = SingleLiveEvent<Pair<LearnUnit, Int>>()
    val learnUnitDownloadStarted = SingleLiveEvent<Int>()
    val learnUnitDownloadFinished = SingleLiveEvent<Int>()

    fun onLearnUnitDownloadStarted(position: Int) {
        learnUnitDownloadStarted.value = position
    }

    fun onLearnUnitDownloadFinished(position: Int) {
        learnUnitDownloadFinished.value = position
    }

    fun onLearnUnitClicked(unit: LearnUnit, position: Int) {
        this.learnUnitClicked.value = Pair(unit, position)
    }

    /**
     * In HOME mode the initial list is loaded right away by setting an empty filter term.
     */
    init {
        // Each new search term calls repo.learnUnits once, which is why searchLearnUnits skips
        // equal terms.
        learnUnitResult = Transformations.map(searchTerm) {
            repo.learnUnits(it)
        }

        learnUnits = when (mode) {
            LearnUnitListMode.HOME -> {
                // switchMap drops the previous filtered source on every term change, so only the
                // newest filter's list is delivered.
                Transformations.switchMap(filterTerm) {
                    repo.filteredLearnUnits(it, categoryResolver, billingHandler)
                }.also {
                    filterTerm.value = ""
                }
            }
            LearnUnitListMode.SEARCH -> {
                // SEARCH mode delivers nothing until searchTerm gets its first value.
                Transformations.switchMap(learnUnitResult) {
                    it.pagedList
                }
            }
        }

        // Both states come from the search Listing in either mode, so in HOME mode they stay empty
        // until a search term is set.
        networkState = Transformations.switchMap(learnUnitResult, Listing<LearnUnit>::networkState)
        refreshState = Transformations.switchMap(learnUnitResult, Listing<LearnUnit>::refreshState)
    }

    fun onStateTextClicked() {
        // Void events carry no payload, so null is the only value that can be posted.
        stateTextClicked.value = null
    }

    fun onContentFrameClicked() {
        contentFrameClicked.value = null
    }

    fun searchLearnUnits(query: String): Boolean {
        // Returns false and changes nothing when the query equals the current term; returns true
        // after replacing it.
        if (searchTerm.value == query) {
            return false
        }
        searchTerm.value = query
        return true
    }

    fun filterLearnUnits(query: String?): Boolean {
        // Same equality guard as searchLearnUnits; a null query is passed straight through to
        // filterTerm.
        if (filterTerm.value == query) {
            return false
        }
        filterTerm.value = query
        return true
    }

    fun reload() {
        // Invalidating the data source makes the paged list reload; nothing happens while
        // learnUnits has no value.
        learnUnits.value?.dataSource?.invalidate()
    }

    fun refresh() {
        // Refresh and retry act on the search Listing only and do nothing while learnUnitResult
        // holds no value.
        learnUnitResult.value?.refresh?.invoke()
    }

    fun retry() {
        learnUnitResult.value?.retry?.invoke()
    }

    fun deleteTemporary(units: List<LearnUnit>) {
        // First deletion step; the snackbar callbacks later call confirmDeletion unless their
        // canceled flag is true.
        repo.markLearnUnitsForDeletion(units)
    }

    fun confirmDeletion(units: List<LearnUnit>) {
        repo.confirmLearnUnitsDeletion(units)
    }

    fun undoDeletion(units: List<LearnUnit>) {
        repo.clearLearnUnitsForDeletion(units)
    }

    fun onDelete() {
        actionDelete.value = null
    }

    fun onRefresh() {
        actionRefresh.value = null
    }

    /**
     * Number of selected items; any positive count means action mode is on.
     */
    val actionMode = MutableLiveData<Int>()

    val actionDelete = SingleLiveEvent<Void>()
    val actionRefresh = SingleLiveEvent<Void>()

    fun toggleActionMode(selectedItems: Int) {
        actionMode.value = selectedItems
    }

    fun isInActionMode(): Boolean {
        // Null or zero selected items both mean not in action mode.
        actionMode.value?.let {
            return it > 0
        }
        return false
    }

    fun currentSearchTerm(): String? {
        return searchTerm.value
    }

    fun isInLocalStorage(unit: LearnUnit): Boolean {
        // Upper-cases type in the default locale to match an enum constant name; a null type or an
        // unmatched name throws.
        return repo.hasLearnUnitInLocalStorate(unit.id, LearnUnit.Type.valueOf(unit.type!!.toUpperCase()))
    }

    fun learnPlanMode(on: Boolean) {
        learnPlanMode.value = on
    }

    class Factory(val mode: LearnUnitListMode, val repo: LearnUnitRepository, val billingHandler: BillingHandler, val categoryResolver: CategoryResolver) :
        ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always returns a new LearnUnitListViewModel built from the
         * factory's arguments.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LearnUnitListViewModel(
                mode,
                repo,
                billingHandler,
                categoryResolver
            ) as T
        }
    }
}
