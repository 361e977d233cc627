/*
 * Contract for sending a TrackingEvent either synchronously, returning a possibly null response,
 * or asynchronously with an optional callback.
 */
package app.analytics.events

import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData

interface TrackEventUseCase {
    fun trackEvent(eventTypes: TrackingEvent): ResponseData?
    fun trackEventAsync(eventTypes: TrackingEvent, callback: TrackEventUseCaseImpl.ApiResponseCallback?)
}
