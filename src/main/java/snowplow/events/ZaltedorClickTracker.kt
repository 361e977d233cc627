/*
 * Sends generic click events to Snowplow. Only GenericClickTrackerData is handled: it is
 * serialized with JsonConfigurer into a mutable map, then given the current member login and
 * platform values from this tracker's PlatformInfo. The result is sent under the click-tracking
 * schema. Any other ClickEvent subtype passes through without being sent.
 */
package snowplow.events

import app.auth.MemberData
import app.payment.keyboard.PlatformInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import tracking.ClickEvent
import tracking.GenericClickTrackerData
import tracking.JsonConfigurer
import tracking.jsonObjectToMap
import tracking.putMemberLogin
import tracking.putPlatformValue

class ZaltedorClickTracker(
    private val snowplowTracker: analytics2.EventTracker,
    private val memberData: () -> MemberData
) : EventTracker<ClickEvent> {
    companion object {
        private const val SHEMA = "iglu:com.zalvara/zaltedor_click_tracking/jsonschema/1-0-0"
    }
    private val sessionHelper = PlatformInfo()
    override val dataClass = ClickEvent::class

    override suspend fun track(data: ClickEvent) {
        when(data) {
            is GenericClickTrackerData -> {
                val json = Json(builderAction = JsonConfigurer).encodeToJsonElement(data).jsonObject.jsonObjectToMap().toMutableMap()
                json.putMemberLogin(memberData().memberLogin)
                json.putPlatformValue(sessionHelper)
                snowplowTracker.trackEvent(eventData = json, schema = SHEMA)            }

            else -> {}
        }
    }
}
