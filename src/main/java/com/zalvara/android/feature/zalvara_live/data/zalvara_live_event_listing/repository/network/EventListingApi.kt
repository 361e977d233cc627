package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network

import app.result.ApiResult
import fenterio.event.FenteRioEventsDataHolder

/**
 * Each operation maps to a single backend call.
 */
interface EventListingApi {

    /**
     * Single backend call for page 1 of an event type.
     * [pageLimit] is passed directly as "limit_per_page" parameter.
     */
    suspend fun loadEventsByType(eventType: String, pageLimit: String): ApiResult<FenteRioEventsDataHolder>

    /**
     * Single backend call for an event type at a specific [page], which is
     * forwarded as-is with "limit_per_page" fixed at 10.
     */
    suspend fun loadEventsByPage(eventType: String, page: Int): ApiResult<FenteRioEventsDataHolder>
}
