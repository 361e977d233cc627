/*
 * Declares listing data access keyed by a ListingTypeConstant and an astroId string. One Flow
 * exposes Resource2-wrapped pages of ReviewRating.
 */
package listing.repository

import kotlinx.coroutines.flow.Flow
import app.network.Resource2
import app.review3.ReviewRating
import com.zaltedor.data.pagination.ListingTypeConstant
import pagination.PaginatedList
import pagination.PagingData2

interface ListingRepository {
    fun setListingType(listingType: ListingTypeConstant)
    fun observeListings(listingType: ListingTypeConstant, astroId: String): Flow<Resource2<PaginatedList<ReviewRating>>>
    /**
     * Callers may omit refresh and pagingData, which default to false and null.
     */
    suspend fun validateReviewRatingList(listingType: ListingTypeConstant, astroId: String, refresh: Boolean = false, pagingData: PagingData2? = null)
    suspend fun fetchListing(listingType: ListingTypeConstant, astroId: String)
}
