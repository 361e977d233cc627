/*
 * Defines how the event details widget model is loaded: an ApiResult holding the payload, not the
 * GenericData envelope.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network

import app.result.ApiResult
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioEventDetailsWidgetNetworkModel

interface FenteRioEventDetailsWidgetDataSource {
    suspend fun fetchWidgetDetails(): ApiResult<FenteRioEventDetailsWidgetNetworkModel>
}
