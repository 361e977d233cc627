/*
 * Watches listing_view events and fires a notification_invalidation Firebase event only when the
 * entry source is 0 and the paging store reports page 1 reached for the map's profile type.
 */
package app.tracking2

import app.chat.labels.ProfilePagingStore
import app.di4.AppExecutors
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.FirebaseTracking
import di.factories.toTrackableEvent

class ListingMonitoringTracker(
    private val executors: AppExecutors,
    private val pageRepo: ProfilePagingStore,
): CachingTracker(executors) {

    override val trackerName = "ListingMonitoringTracker"

    override fun canHandle(data: Map<String, Any>): Boolean = data.toTrackableEvent() == TrackableEvent.listing_view

    override fun doTrack(data: Map<String, Any>): Boolean {
        try {
            // Both values must be present with exactly these types. A missing key or another type
            // throws, which is caught here and ends in false.
            val entrySource = data["ENTRY_SOURCE"] as Int
            val profileType = data["profile_type"] as ProfileTypeConstants
            if (entrySource == 0 && pageRepo.isPageReached(profileType, 1)) {
                FirebaseTracking.trackEvent("notification_invalidation")
                return true
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
        // false also covers the case where the conditions do not hold, so nothing is cached and a
        // later identical map is checked again.
        return false
    }
}
