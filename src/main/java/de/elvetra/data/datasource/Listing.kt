package de.elvetra.data.datasource

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/** What a list screen observes of a paged network listing, and how it asks for it again. */
data class Listing<T>(
        val pagedList: LiveData<PagedList<T>>,
        val networkState: LiveData<NetworkState>,
        val refreshState: LiveData<NetworkState>,
        val refresh: () -> Unit,
        val retry: () -> Unit)
