/*
 * Decides when a list may request more items from the latest response counts, a caller-set
 * position and a loading flag. It starts as loading, so canLoadMore stays false until onResponse
 * sees a non-loading state.
 */
package pagination

import com.zalvara.kmm.core.helpers.network.State
import com.zaltedor.data.pagination.ListingTypeConstant
import app.network.Resource2

class PaginationTracker {

    private var totalCount = 0
    private var loadedCount = 0
    private var position = 0
    private var loading = true
    private var hasLoaded = false

    private fun pageSizeFor(listingTypeConstant: ListingTypeConstant): Int {
        return when (listingTypeConstant) {
            ListingTypeConstant.TRANSACTIONS_LISTING -> 5
            else -> 3
        }
    }

    fun setLoading() {
        loading = true
    }

    /**
     * Transactions use a 5-item margin: with 20 loaded and position 16, 20 - 16 = 4 < 5 passes.
     */
    fun canLoadMore(listingTypeConstant: ListingTypeConstant): Boolean {
        return loadedCount < totalCount &&
                loadedCount - position < pageSizeFor(listingTypeConstant) &&
                !loading
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * A null response or any non-LOADING state clears loading; loadedCount is replaced, not added
     * to.
     */
    fun <T> onResponse(it: Resource2<PaginatedList<T>>?) {
        when (it?.state) {
            State.LOADING -> loading = true
            else -> {
                hasLoaded = true
                loading = false
                it?.data?.let { data ->
                    totalCount = data.totalItemsAvailable
                    loadedCount = data.itemCount
                }
            }
        }
    }
}
