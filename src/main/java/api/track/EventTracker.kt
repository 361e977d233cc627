package api.track

import app.analytics.event.EventBody
import app.network.resource.Resource2
import kotlinx.serialization.json.JsonObject

/**
 * Posts one analytics event for a member.
 */
interface EventTracker {
    /**
     * Returns the decoded response body as JsonObject.
     */
    suspend fun trackEvent(memberlogin: String, event: EventBody): Resource2<JsonObject>
}
