/*
 * Declares a repository for events of one type, loaded either as a flow of paginated lists or as a
 * single suspended page fetch.
 */
package app.events3

import kotlinx.coroutines.flow.Flow
import app.result.ApiResult
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.repo.profile.data.PaginatedList
import fenterio.event.FenteRioEventDataHolder
import fenterio.event.FenteRioEventsDataHolder

interface FenteRioEventRepository {

    fun fetch(eventType: FenteRioEventType, pageLimit:String = "5"): Flow<PaginatedList<FenteRioEventDataHolder>>

    /**
     * The result is nullable, so callers must handle a null as well as an ApiResult.
     */
    suspend fun fetchEventPage(
        eventType: FenteRioEventType,
        pageNumber: Int
    ): ApiResult<FenteRioEventsDataHolder>?
}
