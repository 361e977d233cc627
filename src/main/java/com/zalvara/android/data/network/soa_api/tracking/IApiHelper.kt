/*
 * Declares two ways to post a member's tracking event: one returns the parsed response or null,
 * the other reports it through an optional callback.
 */
package com.zalvara.android.data.network.soa_api.tracking

import app.analytics.events.TrackEventUseCaseImpl
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData

interface IApiHelper {
    fun trackEvent(
        headerMap: Map<String, String>,
        memberlogin: String,
        rawReqModel: EventBody
    ): ResponseData?

    fun trackEvent(
        headerMap: Map<String, String>,
        memberlogin: String,
        rawReqModel: EventBody,
        callback: TrackEventUseCaseImpl.ApiResponseCallback?
    )

}
