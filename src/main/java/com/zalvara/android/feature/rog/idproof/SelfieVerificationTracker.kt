package com.zalvara.android.feature.rog.idproof

import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker
import di.factories.EventHandler
import di.factories.toStringMap
import di.factories.toTrackableEvent

/**
 * Sends the selfie_verification events under the selfie_verification schema, the event's own
 * entries less its event_type: batched when the event asks for it ("batch"), else at once.
 */
class SelfieVerificationTracker(
    private val snowPlowBatchTracker: SnowPlowBatchTracker,
    private val snowPlowRealtimeTracker: SnowPlowRealtimeTracker
) : EventHandler {

    override fun canHandle(data: Map<String, Any>): Boolean =
        data.toTrackableEvent() == TrackableEvent.selfie_verification

    override fun invoke(data: Map<String, Any>) {
        val payload = data - "event_type" - "batch"
        if ("true" == data["batch"]?.toString()) {
            snowPlowBatchTracker.emit(
                Schema.selfie_verification,
                snowPlowBatchTracker.preferenceHelper.getMemberId(),
                HashMap(payload.toStringMap())
            )
        } else {
            snowPlowRealtimeTracker.track(Schema.selfie_verification, payload)
        }
    }
}
