/*
 * Builds paged listings of job offers for a search term, with pages fetched through the ad client
 * on the network executor. A single instance is created lazily through getInstance. Each jobOffers
 * call makes a new data source factory, and the listing's states, refresh and retry follow
 * whichever source that factory currently holds.
 */
package de.elvetra.data.repository

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import de.elvetra.backend.QuizAdServiceClient
import de.elvetra.data.datasource.JobOfferDataSource
import de.elvetra.data.datasource.Listing
import de.elvetra.domain.JobOffer
import java.util.concurrent.Executor

class JobOfferRepository private constructor(
        private val adClient: QuizAdServiceClient,
        private val networkExecutor: Executor) {

    companion object {
        private const val PAGE_SIZE = 20

        @Volatile
        private var instance: JobOfferRepository? = null

        @JvmStatic
        fun getInstance(adClient: QuizAdServiceClient, networkExecutor: Executor): JobOfferRepository {
            // The volatile read skips the lock once the instance is set, and the second check
            // stops two threads from both constructing one; later calls ignore their arguments.
            return instance ?: synchronized(this) {
                instance ?: JobOfferRepository(adClient, networkExecutor).also { instance = it }
            }
        }
    }

    /** Job offers matching the search term, loaded page by page from the job market service. */
    fun jobOffers(searchTerm: String): Listing<JobOffer> {
        val sourceFactory = JobOfferDataSource.Factory(adClient, searchTerm, networkExecutor)
        // the data source asks for pages by number, so the first load is one page too
        val config = PagedList.Config.Builder().setPageSize(PAGE_SIZE).setInitialLoadSizeHint(PAGE_SIZE).build()
        val pagedList = LivePagedListBuilder(sourceFactory, config)
                .setFetchExecutor(networkExecutor)
                .build()
        // switchMap follows each new source the factory posts, so states keep coming after a
        // refresh; refresh and retry do nothing while no source exists.
        return Listing(
                pagedList = pagedList,
                networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState },
                refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialLoad },
                refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
                retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() })
    }
}
