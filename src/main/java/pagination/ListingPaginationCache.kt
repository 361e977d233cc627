/*
 * Caches paging state per listing type: the last Pagination stored, a page size copied from its
 * totalCount, and a state flow created on first use with Success(Unit, HttpStatusCode.DEFAULT).
 * putPageData feeds the page queries, emit and stateFlow drive the flow, reset drops one listing's
 * page data, and awaitCompletion clears all three maps.
 */
package pagination

import com.zalvara.kmm.core.helpers.network.State
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.network.Resource2
import app.network.Success
import async.task.SuspendUnitTask
import io.ktor.http.HttpStatusCode

class ListingPaginationCache : SuspendUnitTask {

    private val pageDataMap by lazy {
        mutableMapOf<ListingTypeConstant, Pagination>()
    }

    private val stateFlows by lazy {
        mutableMapOf<ListingTypeConstant, MutableStateFlow<Resource2<Unit>>>()
    }

    private val pageSizes by lazy {
        mutableMapOf<ListingTypeConstant, Int>()
    }

    private fun removePageData(listingType: ListingTypeConstant) {
        pageDataMap.remove(listingType)
    }

    /**
     * Ignores its argument and returns the whole map, which callers then index by the same type.
     */
    private fun pageDataFor(listingType: ListingTypeConstant): MutableMap<ListingTypeConstant, Pagination> {
        return pageDataMap
    }

    private fun pageSizesFor(listingType: ListingTypeConstant): MutableMap<ListingTypeConstant, Int> {
        return pageSizes
    }

    /**
     * Page size and flow survive; an existing flow goes back to Success, but none is created if
     * absent.
     */
    fun reset(listingType: ListingTypeConstant) {
        removePageData(listingType)
        stateFlows[listingType]?.let {
            it.value = Success(Unit, HttpStatusCode.DEFAULT)
        }
    }

    fun stateFlow(listingType: ListingTypeConstant): StateFlow<Resource2<Unit>> {
        stateFlows[listingType]?.let {
            return it
        }

        stateFlows[listingType] = MutableStateFlow<Resource2<Unit>>(Success(Unit, HttpStatusCode.DEFAULT))
        return stateFlow(listingType)
    }

    fun emit(listingType: ListingTypeConstant, response: Resource2<Unit>) {
        stateFlows[listingType]?.let {
            it.value = response
            return
        }

        stateFlow(listingType)
        emit(listingType, response)
    }

    override suspend fun awaitCompletion() {
        pageDataMap.clear()
        stateFlows.clear()
        pageSizes.clear()
    }

    /**
     * Returns 0 when nothing is stored for the type.
     */
    fun getPage(listingType: ListingTypeConstant): Int {
        return pageDataFor(listingType)[listingType]?.page ?: 0
    }

    fun getState(listingType: ListingTypeConstant): State {
        return stateFlows[listingType]?.value?.state ?: State.SUCCESS
    }

    /**
     * Returns the last stored totalCount, so listSize is only the fallback before any putPageData.
     */
    fun getPageSize(listingType: ListingTypeConstant, listSize: Int): Int {
        return pageSizesFor(listingType)[listingType] ?: listSize
    }

    /**
     * For example, page 2 with 25 items at 10 per page gives pageCount 3, so true; false when
     * nothing is stored.
     */
    fun hasMorePages(listingType: ListingTypeConstant): Boolean {
        val data = pageDataFor(listingType)[listingType]
        return data?.let {
            it.page < it.pageCount
        } ?: false
    }

    fun hasPage(listingType: ListingTypeConstant, pageNumber: Int): Boolean {
        val data = pageDataFor(listingType)[listingType]
        return data?.let {
            it.page >= pageNumber
        } ?: false
    }

    /**
     * Asks for the page after the stored one; without stored data it falls back to PagingData2's
     * defaults.
     */
    fun nextPage(listingType: ListingTypeConstant): PagingData2 {
        return pageDataFor(listingType)[listingType]?.let {
            PagingData2(pageToLoad = it.page + 1)
        } ?: PagingData2()
    }

    fun putPageData(listingType: ListingTypeConstant, pageData: Pagination) {
        pageDataFor(listingType)[listingType] = pageData
        pageSizesFor(listingType)[listingType] = pageData.totalCount
    }

}
