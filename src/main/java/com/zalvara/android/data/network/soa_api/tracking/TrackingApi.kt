package com.zalvara.android.data.network.soa_api.tracking

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Sends one tracking event body for a member to the backend's track API (MarkAsViewedTracker's
 * profile views); the result says whether it was accepted.
 */
interface TrackingApi {
    suspend fun track(memberlogin: String, body: EventBody): Resource<ResponseData>
}
