/*
 * Sends generic page events to Snowplow. Only GenericPageTrackerData is handled: it is encoded
 * with JsonConfigurer, flattened to a mutable map, and given the member login and this tracker's
 * platform values. The map is sent under the page-tracking schema. Other PageEvent subtypes
 * produce no event. Member data is read fresh for every event.
 */
package snowplow.events

import app.auth.MemberData
import app.payment.keyboard.PlatformInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import tracking.GenericPageTrackerData
import tracking.JsonConfigurer
import tracking.PageEvent
import tracking.jsonObjectToMap
import tracking.putMemberLogin
import tracking.putPlatformValue

class ZaltedorPageTracker(
    private val snowplowTracker: analytics2.EventTracker,
    private val memberData: () -> MemberData
) : EventTracker<PageEvent> {
    companion object {
        private const val SHEMA = "iglu:com.zalvara/zaltedor_page_tracking/jsonschema/1-0-0"
    }
    private val sessionHelper = PlatformInfo()
    override val dataClass = PageEvent::class

    override suspend fun track(data: PageEvent) {
        when(data) {
            is GenericPageTrackerData -> {
                val json = Json(builderAction = JsonConfigurer).encodeToJsonElement(data).jsonObject.jsonObjectToMap().toMutableMap()
                json.putMemberLogin(memberData().memberLogin)
                json.putPlatformValue(sessionHelper)
                snowplowTracker.trackEvent(eventData = json, schema = SHEMA)
            }

            else -> {}
        }
    }

}
