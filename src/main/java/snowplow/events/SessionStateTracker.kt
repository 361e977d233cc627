/*
 * Sends communication-session state events to Snowplow. Only CommunicationSessionTrackerData is
 * handled: it is serialized with JsonConfigurer, flattened to a mutable map, and given the member
 * login and platform values. The map is then sent under the session-state schema. Other
 * TrackerData subtypes are ignored. The member data lambda is read on every event.
 */
package snowplow.events

import app.auth.MemberData
import app.payment.keyboard.PlatformInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import tracking.CommunicationSessionTrackerData
import tracking.JsonConfigurer
import tracking.TrackerData
import tracking.jsonObjectToMap
import tracking.putMemberLogin
import tracking.putPlatformValue

class SessionStateTracker(
    private val snowplowTracker: analytics2.EventTracker,
    private val memberData: () -> MemberData
) : EventTracker<TrackerData> {
    companion object {
        private const val SHEMA = "iglu:com.zalvara/zaltedor_session_state_mobile/jsonschema/1-0-0"
    }
    /**
     * One PlatformInfo per tracker supplies the platform fields added to every event.
     */
    private val sessionHelper = PlatformInfo()
    override val dataClass = TrackerData::class

    override suspend fun track(data: TrackerData) {
        when(data) {
            is CommunicationSessionTrackerData -> {
                val json = Json(builderAction = JsonConfigurer).encodeToJsonElement(data).jsonObject.jsonObjectToMap().toMutableMap()
                json.putMemberLogin(memberData().memberLogin)
                json.putPlatformValue(sessionHelper)
                snowplowTracker.trackEvent(eventData = json, schema = SHEMA)
            }

            else -> {}
        }
    }
}
