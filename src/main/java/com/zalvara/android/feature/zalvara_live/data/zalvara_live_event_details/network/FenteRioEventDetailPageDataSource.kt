/*
 * Defines how event detail page content is loaded: an ApiResult that wraps the whole GenericData
 * envelope rather than only its payload.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network

import app.result.ApiResult
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse

interface FenteRioEventDetailPageDataSource {
    suspend fun fetchDetailPageContent(): ApiResult<GenericData<FenteRioDetailPageContentResponse>>
}
