/*
 * Tracks connect, super connect and reconnect CTA actions. It merges device info from the base
 * tracking data supplier into the event map, adds a combined payload field, and sends the result
 * to the event tracker under the event type's name. Unlike ConnectCtaTracker, it checks no fields
 * and returns true after every send.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.dispatchers.DispatcherProvider
import com.zalvara.kmm.core.helpers.logging.ILogger
import engagement.tracking.EventTracker
import com.zalvara.android.tracking.TrackableEvent
import tracking.base.BaseTrackingData
import tracking.events2.BaseTracker
import tracking.events2.ProfileTracker
import tracking.events2.addDeviceInfo
import tracking.events2.toTrackableEvent

/**
 * Tracking Relation CTA Action
 * */
class CtaActionTracker(
    private val snowplowBaseTrackingData: () -> BaseTrackingData,
    private val tracker: EventTracker,
    logger: ILogger,
    appCoroutineDispatchers: DispatcherProvider
) : BaseTracker(logger, appCoroutineDispatchers), ProfileTracker {


    private val trackableEvents: List<TrackableEvent> by lazy {
        listOf(
            TrackableEvent.reconnect,
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed
        )
    }

    override val trackerName: String
        get() = "CtaActionTracker"

    override fun canHandle(data: Map<String, Any?>): Boolean =
        data.toTrackableEvent() in trackableEvents

    public override suspend fun trackEvent(data: Map<String, Any?>): Boolean {
        // These casts throw ClassCastException if the values are not strings. Absent values are
        // null, which the template below writes as "null": evt_ref "feed" with no evt_loc gives
        // "feed/null".
        val evtRef = data["evt_ref"] as String?
        val evtLoc = data["evt_loc"] as String?

        val snowPlowData = data.addDeviceInfo(snowplowBaseTrackingData()) + ("payload" to "$evtRef/$evtLoc")
        // The string form of the event type becomes the tracked event name.
        val eventType = data.toTrackableEvent()
        tracker.track(eventType.toString(), snowPlowData)

        return true
    }
}
