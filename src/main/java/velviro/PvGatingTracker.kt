/*
 * Contract for reporting a profile-view gating event with its source and banner type.
 */
package velviro

import com.zalvara.kmm.engagement.profile.velviRo.tracking.PvGatingTrackingEvents

interface PvGatingTracker {
    fun track(requestDTO: RequestDTO)

    data class RequestDTO(
            val event: PvGatingTrackingEvents,
            val source: String,
            val bannerType: String
    )
}
