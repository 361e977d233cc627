/*
 * A sealed set of event payloads for call, rating, permission-banner, meet-setting and VoIP
 * tracking, so consumers can match every case exhaustively.
 */
package app.tracking.events

sealed class TrackerData {

    data class CallTrackerData(
        val event: String,
        val profileId: String
    ) : TrackerData()

    data class DuringCallTrackerData(
        val callId: String,
        val duration: Int,
        val event: String,
        val profileId: String
    ) : TrackerData()

    data class CallRatingTrackerData(
        val event: String,
        val problems: List<String>,
        val profileId: String,
        val stars: Int
    ) : TrackerData()

    data class PermissionBannerTrackerData(
        val event: String
    ) : TrackerData()

    /**
     * Can only be constructed from inside this class, and its event has a private setter.
     * Equality, hash and text all rest on event, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    class MeetSettingTrackerData private constructor() : TrackerData() {
        lateinit var event: String
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MeetSettingTrackerData) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()

        override fun toString(): String = "MeetSettingTrackerData(event=$event)"
    }

    data class VOIPMiscellaneousTrackerData(
        val event: String
    ) : TrackerData()
}
