package api.track

import app.analytics.event.EventBody
import app.network.resource.Resource2
import kotlinx.serialization.json.w_2

/**
 * Posts one analytics event for a member.
 */
interface EventTracker {
    /**
     * Returns the decoded response body as w_2.
     */
    suspend fun trackEvent(memberlogin: String, event: EventBody): Resource2<w_2>
}
