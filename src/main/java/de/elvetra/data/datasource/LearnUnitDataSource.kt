/*
 * Pages the server's learn units for one search term into the Paging library, using page numbers
 * as keys. Each load calls the quiz service synchronously on the fetch thread and posts LOADING,
 * then LOADED or an error, to networkState and initialLoad. It then hands the items to Paging's
 * callback. A failed load keeps a closure that repeats it with the same params and callback, so
 * retryAllFailed can run it later on retryExecutor. The Factory makes a new source each time it is
 * asked and posts it, so observers switch to the current source's states.
 */
package de.elvetra.data.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import de.elvetra.backend.QuizServiceClient
import de.elvetra.domain.LearnUnit
import timber.log.Timber
import java.util.concurrent.Executor

class LearnUnitDataSource (
        private val client: QuizServiceClient,
        private val searchTerm: String,
        private val retryExecutor: Executor)
    : PageKeyedDataSource<Int, LearnUnit>() {

    /**
     * Repeats the last failed load; a load that returns a page sets it back to null.
     */
    private var retry: (() -> Any)? = null

    val networkState = MutableLiveData<NetworkState>()

    val initialLoad = MutableLiveData<NetworkState>()

    class Factory (private val client: QuizServiceClient,
                   private val searchTerm: String,
                   private val retryExecutor: Executor): DataSource.Factory<Int, LearnUnit>() {
        val sourceLiveData = MutableLiveData<LearnUnitDataSource>()
        // Called again after invalidate(); posting lets the repository's switchMap follow the
        // newest source.
        override fun create(): DataSource<Int, LearnUnit> {
            val source = LearnUnitDataSource(client, searchTerm, retryExecutor)
            sourceLiveData.postValue(source)
            return source
        }
    }

    fun retryAllFailed() {
        // Cleared before running, so a retry that fails again can store its own closure.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, LearnUnit>) {
        // The first load starts at page 0 and asks for the initial load size.
        val call = client.findLearnUnitSync(searchTerm, 0, params.requestedLoadSize)
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)

        try {
            val response = call.execute()
            val page = response.body()?.paging
            val items = response.body()?.results
            if (page != null && items != null) {
                retry = null
                networkState.postValue(NetworkState.LOADED)
                initialLoad.postValue(NetworkState.LOADED)
                // Keys are neighbouring page numbers: a response for page 0 with hasNextPage
                // yields no previous key and next key 1.
                callback.onResult(items, if (page.hasPreviousPage) page.page-1 else null,
                        if (page.hasNextPage) page.page+1 else null)
            } else {
                // A successful response without paging or results ends the list, with empty items
                // and no keys in either direction.
                if (response.isSuccessful) {
                    networkState.postValue(NetworkState.LOADED)
                    initialLoad.postValue(NetworkState.LOADED)
                    callback.onResult(emptyList(), null, null)
                } else {
                    // The callback is not called here, so Paging waits until retryAllFailed
                    // repeats this load.
                    retry = {
                        loadInitial(params, callback)
                    }
                    val error = NetworkState.error("unknown error")
                    networkState.postValue(error)
                    initialLoad.postValue(error)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            retry = {
                loadInitial(params, callback)
            }
            val error = NetworkState.error(e.message ?: "unknown error")
            networkState.postValue(error)
            initialLoad.postValue(error)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, LearnUnit>) {
        val call = client.findLearnUnitSync(searchTerm, params.key, params.requestedLoadSize)
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)

        try {
            val response = call.execute()
            val page = response.body()?.paging
            val items = response.body()?.results
            if (page != null && items != null) {
                retry = null
                networkState.postValue(NetworkState.LOADED)
                initialLoad.postValue(NetworkState.LOADED)
                // Only the next key matters when paging forward: page 3 with hasNextPage gives key
                // 4.
                callback.onResult(items, if (page.hasNextPage) page.page+1 else null)
            } else {
                if (response.isSuccessful) {
                    networkState.postValue(NetworkState.LOADED)
                    initialLoad.postValue(NetworkState.LOADED)
                    callback.onResult(emptyList(), null)
                } else {
                    retry = {
                        loadAfter(params, callback)
                    }
                    val error = NetworkState.error("unknown error")
                    networkState.postValue(error)
                    initialLoad.postValue(error)
                }
            }
        } catch (e: Exception) {
            retry = {
                loadAfter(params, callback)
            }
            val error = NetworkState.error(e.message ?: "unknown error")
            networkState.postValue(error)
            initialLoad.postValue(error)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, LearnUnit>) {
        // loading earlier pages is not supported
    }
}
