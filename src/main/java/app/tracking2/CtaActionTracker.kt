/*
 * Sends connect, reconnect and super connect CTA events to Firebase. canHandle filters the events,
 * and doTrack puts the event's reference and location into a Bundle.
 */
package app.tracking2

import android.os.Build
import android.os.Bundle
import app.di4.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.FirebaseTracking
import di.factories.toTrackableEvent

/**
 * Tracks CTAs actions
 */
class CtaActionTracker(executors: AppExecutors) : CachingTracker(executors) {

    companion object {
        /**
         * canHandle accepts only the events listed here.
         */
        private val CTA_EVENTS = listOf(
            TrackableEvent.reconnect,
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed,
        )
    }

    override val trackerName: String = "CTAActionTracker"

    override fun canHandle(data: EventData): Boolean {
        return CTA_EVENTS.contains(data.toTrackableEvent())
    }

    override fun doTrack(data: EventData): Boolean {
        val bundle = Bundle()
        // A missing key gives null, but a value that is not a String makes the cast throw.
        val evtRef = data["evt_ref"] as String?
        val evtLoc = data["evt_loc"] as String?
        bundle.putString("evt_ref", evtRef)
        bundle.putString("evt_loc", evtLoc)
        // Null parts are printed as the text null. For example, evt_ref home with no evt_loc gives
        // home/null/ followed by the manufacturer and model.
        bundle.putString("payload", "$evtRef/$evtLoc/${Build.MANUFACTURER}/${Build.MODEL}")
        FirebaseTracking.trackEvent(data.toTrackableEvent().toString(), bundle)
        return true
    }

}
