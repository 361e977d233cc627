/*
 * Contract for paginated listings keyed by ListingTypeConstant, plus a single communication check
 * for an astroId and Mode. getListingFlow exposes a listing type's data as Resource2-wrapped
 * PaginatedList values. The fetch, refresh, reset and clear methods take that same listing type,
 * so callers act on one listing at a time.
 */
package teldetra

import com.zaltedor.data.astrollogers.model.AllowCommunicationResponse
import com.zaltedor.data.astrollogers.model.TeldetraListingData
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.flow.Flow
import app.network.Resource2
import pagination.PagingData2
import pagination.PaginatedList

interface TeldetraListingRepository {

    suspend fun fetchTeldetraDetail(astroId: String,mode: Mode): Resource2<AllowCommunicationResponse>
    fun getListingFlow(listingType: ListingTypeConstant): Flow<Resource2<PaginatedList<TeldetraListingData>>>
    /**
     * refresh defaults to false and pagingData defaults to null, but every caller must pass
     * pageSize.
     */
    suspend fun fetchPagingData(listingType: ListingTypeConstant, refresh: Boolean = false, pagingData: PagingData2? = null, pageSize: Long)
    suspend fun refreshListing(listingType: ListingTypeConstant, pageSize: Long)
    fun resetListing(listingType: ListingTypeConstant)
    suspend fun clearListing(listingType: ListingTypeConstant)
}
