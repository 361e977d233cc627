/*
 * Holds the fields of a connect-click tracking event and turns them into a map keyed by the same
 * names, ready for the batch tracker.
 */
package app.tortenia

data class RecentlyJoinedConnectTrackingPayload(
    private val memberlogin: String,
    private val profileid: String,
    private val event_type: String,
    private val version: String,
    private val platform: String,
    private val event_location: String
) {
    /**
     * Keys match the constructor parameter names exactly, and every value is a non-null String.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "memberlogin" to memberlogin,
            "profileid" to profileid,
            "event_type" to event_type,
            "version" to version,
            "platform" to platform,
            "event_location" to event_location
        )
    }
}
