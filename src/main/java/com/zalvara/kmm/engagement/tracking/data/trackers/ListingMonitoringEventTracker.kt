/*
 * Handles listing_view events by logging a "notification_invalidation" Firebase event. This
 * happens when the entry source is 0 and pageRepo.hasPage returns true for the given profile type
 * and the value 1. Type errors in the event map are caught and sent to the error callback, so the
 * method returns false instead of throwing.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.dispatchers.DispatcherProvider
import app.engagement.PageState
import app.events2.ErrorCallback
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import engagement.tracking.EventTracker
import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.BaseTracker
import tracking.events2.toTrackableEvent

/**
 * Tracks for listing monitoring events.
 * */
class ListingMonitoringEventTracker(
    logger: ILogger,
    appCoroutineDispatchers: DispatcherProvider,
    private val pageRepo: PageState,
    private val iErrorLogger: ErrorCallback,
    private val iFirebaseTracker: EventTracker
) : BaseTracker(logger, appCoroutineDispatchers) {

    override val trackerName: String
        get() = "ListingMonitoringTracker"

    override fun canHandle(data: Map<String, Any?>): Boolean = data.toTrackableEvent() == TrackableEvent.listing_view

    override suspend fun trackEvent(data: Map<String, Any?>): Boolean {
        // This stays false unless the event is sent, so both unmet conditions and exceptions
        // return false.
        var success = false
        try {
            // A missing or differently typed ENTRY_SOURCE or profile_type throws here and jumps to
            // the catch block.
            val entrySource = data["ENTRY_SOURCE"] as Int
            val profileTypeConstants = data["profile_type"] as ProfileTypeConstants
            // entrySource is checked first, so hasPage is only queried when the source is 0.
            if (entrySource == 0 && pageRepo.hasPage(
                    profileTypeConstants,
                    1
                )
            ) {
                iFirebaseTracker.track("notification_invalidation")
                success = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            iErrorLogger.onError(ex)
        }
        return success
    }

}
