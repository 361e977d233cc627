/*
 * Keeps review ratings for one id in a local page store and tracks paging progress for each
 * listing type in a shared cache. A load starts in validateReviewRatingList, which checks the
 * cache. It then goes to fetchRatings, which marks the type as loading, calls the remote fetcher
 * and republishes its status. On success it writes the rows and page info back. observeListings
 * joins the stored rows with that cache state, so callers see rows and load status together.
 */
package listing.repository

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.Loading
import app.network.Success
import app.brisabex.toDomain
import app.brisabex.toDto
import app.review2.ReviewPageFetcher
import app.review3.ReviewRating
import com.zalvara.kmm.core.helpers.network.State
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import page.cache.PageSource
import pagination.ListingPaginationCache
import pagination.PagingData2
import pagination.PaginatedList
import pagination.Pagination

class ReviewRatingRepositoryImpl(
    private val logger: AppLogger,
    private val reviewRatingAPI: ReviewPageFetcher,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val reviewRatingDao: PageSource,
    private val pageRepo: ListingPaginationCache
) : ListingRepository {
    override fun setListingType(listingType: ListingTypeConstant) {
        pageRepo.reset(listingType)
    }

    /**
     * Emits again whenever the stored pages or the cache state change, carrying the cache state
     * through transform with the paginated list as its data.
     */
    override fun observeListings(listingType: ListingTypeConstant, astroId: String) = reviewRatingDao
        .observePages(astroId).combine(pageRepo.stateFlow(listingType)) { listings, resource ->
            val ratingList = listings.map { it.toDomain() }
            val result = PaginatedList(ratingList, pageRepo.getPageSize(listingType, ratingList.size))
            // A successful load with no local rows while the cache still reports a size yields an empty page
            if (resource.state == State.SUCCESS && ratingList.isEmpty() && pageRepo.getPageSize(listingType, ratingList.size) != 0) resource.transform { PaginatedList(
                emptyList(), 0) } else {
                resource.transform { result }
            }
        }

    override suspend fun validateReviewRatingList(
        listingType: ListingTypeConstant, astroId: String, refresh: Boolean, pagingData: PagingData2?
    ) {
        withContext(appCoroutineDispatchers.io) {
            // Without paging data, page 1 is checked. A first load only runs if page 1 is not held
            // yet and no load is in flight.
            if (pagingData == null) {
                if (canLoadPage(listingType, 1))
                    fetchRatings(astroId, refresh)
            } else if (canLoadPage(listingType, pagingData.pageToLoad))
                        fetchRatings(astroId, refresh)
                }
    }

    override suspend fun fetchListing(listingType: ListingTypeConstant, id: String) {
        withContext(appCoroutineDispatchers.io) {
            // While more pages exist, the cache's next page drives the check. Otherwise a fresh
            // start happens only when the cache page is zero or below, so a finished list triggers
            // nothing.
            if (pageRepo.hasMorePages(listingType)) {
                val nextPage = pageRepo.nextPage(listingType)
                validateReviewRatingList(listingType = listingType, astroId = id, pagingData = nextPage)
            } else if (pageRepo.getPage(listingType) <= 0) {
                setListingType(listingType)
                validateReviewRatingList(listingType = listingType, astroId = id, refresh = true)
            }
        }
    }

    suspend fun fetchRatings(astroId: String, refresh: Boolean) {
        // State is tracked under REVIEW_RATING, whatever type the caller checked.
        val listingType = ListingTypeConstant.REVIEW_RATING
        // Emitting Loading first makes canLoadPage return false for overlapping calls until the
        // response status replaces it.
        pageRepo.emit(listingType, Loading())
        val pagingData = pageRepo.nextPage(listingType)
        val response = reviewRatingAPI
            .fetchReviews(pagingData, astroId)
        // Only the response status reaches the cache; its rows are stored below.
        pageRepo.emit(listingType, response.transform {  })
        if (response is Success) {
            storeRatingPage(
                listingType,
                response.data.data,
                refresh,
                response.data.toPageInfo(),
                response.data.paginator.totalCount
            )
        }
    }

    private suspend fun storeRatingPage(
        listingType: ListingTypeConstant,
        reviewRatings: List<ReviewRating>,
        refresh: Boolean,
        pagination: Pagination?,
        totalCount: Int
    ) {
        val dtoList = reviewRatings.map { it.toDto() }
        // A refresh inserts rows, while a later page updates them; the page info is updated after
        // the rows either way.
        if (refresh)
          reviewRatingDao.insertAll(dtoList)
        else reviewRatingDao.updateAll(dtoList)
        updatePagination(pagination, listingType)
    }

    private fun canLoadPage(listingType: ListingTypeConstant, pageNumber: Int): Boolean {
        return pageRepo.getState(listingType) != State.LOADING && !pageRepo.hasPage(listingType, pageNumber)
    }

    private fun updatePagination(pagination: Pagination?, listingType: ListingTypeConstant) {
        // A response without page info clears the cache for this type.
        if (pagination == null)
            pageRepo.reset(listingType) else
            pageRepo.putPageData(listingType, pagination)
    }
}
