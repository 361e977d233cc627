/*
 * Tracking event for changed app permissions; TrackEventUseCaseImpl flattens permissionData into a
 * permission-to-granted map for the request body.
 */
package app.analytics.events

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.PermissionData

data class MeetPermissionChanged(
    override val source: String,
    val permissionData: List<PermissionData>
) : TrackingEvent(
    eventSource = source,
    eventName = "app_permissions_changed",
    eventType = "track_app_permissions_changed"
)
