/*
 * Tracks paging progress for a list. updateFromResource records the load status and item totals,
 * setLastPosition records the scroll point, and shouldLoadMore combines these with threshold to
 * decide when to ask for the next page. isLoading starts true, so nothing loads until a resource
 * with a status other than LOADING arrives.
 */
package app.profile.state2

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status

/**
 * State management for pagination
 */
class PaginationState {
    private val tag = PaginationState::class.java.simpleName
    private var totalItemsAvailable = 0
    private var totalItemsLoaded = 0
    private var isLoading = true
    private var hasLoaded = false
    private var lastPosition = 0
    private var threshold = 3

    fun markLoading() {
        isLoading = true
    }

    fun setThreshold(threshold: Int) {
        this.threshold = threshold
    }

    fun shouldLoadMore(): Boolean {
        val shouldLoadMore = totalItemsLoaded < totalItemsAvailable
        // Example: with 20 loaded, position 18 and threshold 3, 20 - 18 = 2 and 2 < 3, so the list
        // counts as near its end.
        val nearEnd = totalItemsLoaded - lastPosition < threshold
        return shouldLoadMore && nearEnd && !isLoading
    }

    fun isCompletelyLoaded(): Boolean {
        return !isLoading && hasLoaded && totalItemsLoaded >= totalItemsAvailable
    }

    fun setLastPosition(position: Int) {
        lastPosition = position
    }

    fun hasMoreItems(): Boolean {
        return totalItemsLoaded < totalItemsAvailable && !isLoading
    }

    fun getTotalItemsAvailable(): Int {
        return totalItemsAvailable
    }

    fun <T> updateFromResource(resource: Resource<PaginatedList<T>>?) {
        if (resource?.status == Status.LOADING) {
            isLoading = true
        } else {
            hasLoaded = true
            isLoading = false
            // A null resource or missing data still clears loading but keeps the previous totals.
            resource?.data?.let { status ->
                totalItemsAvailable = status.totalItemsAvailable
                totalItemsLoaded = status.totalItemsLoaded
            }
        }
    }
}
