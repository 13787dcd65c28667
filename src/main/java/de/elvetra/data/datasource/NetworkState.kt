/*
 * Load state of a listing: running, succeeded, or failed with the message in msg.
 */
package de.elvetra.data.datasource

data class NetworkState(
        val status: Status,
        val msg: String? = null) {

    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String) = NetworkState(Status.FAILED, msg)
    }
}
