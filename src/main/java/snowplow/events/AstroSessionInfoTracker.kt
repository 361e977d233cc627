/*
 * Sends astro session-info events to Snowplow. Only AstroSessionInfoEvent is handled: it is
 * serialized with the shared JsonConfigurer and flattened into a mutable map. The map is then
 * enriched with member login, platform, app version and tracking platform, and sent under the Iglu
 * schema below. Other AstroEvent subtypes are dropped silently. Header and member data come from
 * lambdas, so each event reads their current values.
 */
package snowplow.events

import app.auth.MemberData
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import tracking.AstroEvent
import tracking.AstroSessionInfoEvent
import tracking.JsonConfigurer
import tracking.jsonObjectToMap
import tracking.putMemberLogin
import tracking.putPlatform
import tracking.putTrackingPlatform
import tracking.putVersion

class AstroSessionInfoTracker(
    private val snowplowTracker: analytics2.EventTracker,
    private val soaHeaders: () -> SoaHeaders,
    private val memberData: () -> MemberData
) : EventTracker<AstroEvent> {
    companion object {
        /**
         * Iglu schema URI in vendor/name/format/version form; event maps must match version 1-0-0.
         */
        private const val SHEMA = "iglu:com.zalvara/track_astro_session_info/jsonschema/1-0-0"
    }
    override val dataClass = AstroEvent::class

    override suspend fun track(data: AstroEvent) {
        when(data) {
            is AstroSessionInfoEvent -> {
                val json = Json(builderAction = JsonConfigurer).encodeToJsonElement(data).jsonObject.jsonObjectToMap().toMutableMap()
                json.putMemberLogin(memberData().memberLogin)
                json.putPlatform(soaHeaders().deviceConstants.platformName)
                json.putVersion(soaHeaders().deviceConstants.appVersionName)
                json.putTrackingPlatform( soaHeaders().deviceConstants.platformName)
                // Enrichment must come before this call, since the map is sent as built.
                snowplowTracker.trackEvent(eventData = json, schema = SHEMA)
            }

            else -> {}
        }
    }
}
