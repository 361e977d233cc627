/*
 * Tracks paging progress for a list. handleResult records whether a load is running and, from each
 * finished result, the total and loaded item counts, while setCurrentPosition records how far the
 * viewer has reached. shouldLoadNextPage compares these to ask for the next page early.
 */
package app.profile.list

import app.network.resource.Resource2
import com.zalvara.kmm.core.helpers.network.State
import pagination.model.PaginatedList2

/**
 * Helper class to encapsulate pagination logic
 */
class PagingState {
    var totalCount = 0
        private set
    private var lastPosition = 0
    private var currentPosition = 0
    /**
     * Starts true, so no page is requested and hasMoreItems stays false until the first
     * non-loading result arrives.
     */
    private var loading = true
    private var loaded = false
    private var prefetchThreshold = 5

    val hasMoreItems: Boolean
        get() = !loading && loaded && lastPosition < totalCount

    fun resetLoading() {
        loading = true
    }

    /**
     * Example: totalCount 50, lastPosition 20, currentPosition 16 gives 20 - 16 = 4, below 5, so
     * this returns true unless a load is running.
     */
    fun shouldLoadNextPage(): Boolean = lastPosition < totalCount &&
        (lastPosition - currentPosition) < prefetchThreshold && !loading

    fun setCurrentPosition(position: Int) {
        this.currentPosition = position
    }

    fun <T> handleResult(result: Resource2<PaginatedList2<T>>?) {
        if (result?.state == State.LOADING) {
            loading = true
        } else {
            loaded = true
            loading = false

            // A null result, or one without data, still ends loading but keeps the previous
            // counts.
            result?.data?.let {
                totalCount = it.totalItemsAvailable
                lastPosition = it.size
            }
        }
    }
}
