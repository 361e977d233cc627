/*
 * Sends one trueview event through an EventCallback, mixing caller arguments, the member login,
 * and device and session data from headers.
 */
package tracking.events2

import app.events2.EventCallback
import app.member.profile.MemberRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders

object TrueViewTracker {
    /**
     * The headers lambda is called once per event, so each call reads the current header values.
     */
    suspend fun trackTrueView(
        eventRef: String, eventLoc: String, profileId: String, eventType: String,
        soaHeaders: () -> SoaHeaders,
        memberRepo: MemberRepository,
        iSnowplowTracker: EventCallback,
    ) {
        (soaHeaders()).run {
            // A null sessionId becomes an empty string; the second argument names the JSON schema
            // for the payload.
            iSnowplowTracker.onEvent(
                mapOf(
                    "memberlogin" to memberRepo.getMemberLogin(),
                    "profileid" to profileId,
                    "event_referrer" to eventRef,
                    "event_location" to eventLoc,
                    "platform" to deviceConstants.platformName,
                    "event_name" to eventType, "app_version" to deviceConstants.appVersionName,
                    "session_id" to (sessionId ?: "")
                ), "iglu:com.zalvara/trueview/jsonschema/2-0-0",
            )
        }

    }
}
