/*
 * Holds the search state for the job market screen. Each new search term is mapped to a Listing
 * from the repository, and the network state, refresh state and paged list of the current listing
 * are exposed through switchMap, so observers always follow the latest search.
 */
package de.elvetra.ui.jobmarket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList

import de.elvetra.data.datasource.Listing
import de.elvetra.data.datasource.NetworkState
import de.elvetra.data.repository.JobOfferRepository
import de.elvetra.domain.JobOffer

class JobMarketViewModel(val repo: JobOfferRepository) : ViewModel() {

    val searchTerm = MutableLiveData<String>()

    private val jobOfferResult: LiveData<Listing<JobOffer>> =
        Transformations.map(searchTerm) { repo.jobOffers(it) }

    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(jobOfferResult) { it.networkState }
    val refreshState: LiveData<NetworkState> =
        Transformations.switchMap(jobOfferResult) { it.refreshState }
    val jobOffers: LiveData<PagedList<JobOffer>> =
        Transformations.switchMap(jobOfferResult) { it.pagedList }

    /**
     * Returns false and changes nothing when the query equals the current term, so repeating a
     * search does not create a new listing.
     */
    fun findJobOffers(query: String): Boolean {

        if (searchTerm.value == query) {
            return false
        }
        searchTerm.value = query

        return true
    }

    fun reload() {
        // Invalidates the data source behind the current paged list, and does nothing before a
        // list has loaded.
        jobOffers.value?.dataSource?.invalidate()
    }

    fun refresh() {
        // refresh and retry call the current listing's functions and are skipped while no listing
        // exists.
        jobOfferResult.value?.refresh?.invoke()
    }

    fun retry() {
        jobOfferResult.value?.retry?.invoke()
    }

    class Factory(
        val repo: JobOfferRepository
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds a JobMarketViewModel with the given repository.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return JobMarketViewModel(repo) as T
        }
    }
}
