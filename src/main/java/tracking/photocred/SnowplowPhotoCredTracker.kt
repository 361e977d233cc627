/*
 * Sends a photo credential event through EventCallback with a fixed Iglu schema. track copies
 * fields from the request map into a new event and adds the platform and the member's login. It
 * then hands the event and the schema to onEvent.
 */
package tracking.photocred

import app.events2.EventCallback
import app.member.profile.MemberRepository
import tracking.photocred.PhotoCredentialTracker.RequestDTO

class SnowplowPhotoCredTracker(
    private val iSnowplowTracker: EventCallback,
    private val memberRepository: MemberRepository,
) : PhotoCredentialTracker {

    fun getSchema(): String =
        "iglu:com.zalvara/track_photo_credential/jsonschema/3-0-0"

    override suspend fun track(requestDTO: RequestDTO) {
        // A null map skips tracking entirely; this local name shadows the parameter.
        val requestDTO = requestDTO.photoCredMap ?: return
        // Every key except the compressed_* ones uses !!, so a missing entry among them throws
        // NullPointerException before any event is sent. Missing compressed size, width or height
        // values default to 0.
        val event = mapOf(
            "platform" to "native-android",
            "memberlogin" to memberRepository.getMemberLogin(),
            "file_path" to requestDTO["file_path"]!!,
            "quality" to requestDTO["quality"]!!,
            "is_webp_on" to requestDTO["is_webp_on"]!!,
            "original_size" to requestDTO["original_size"]!!,
            "original_width" to requestDTO["original_width"]!!,
            "original_height" to requestDTO["original_height"]!!,
            "original_ext" to requestDTO["original_ext"]!!,
            "compressed_size" to (requestDTO["compressed_size"] ?: 0),
            "compressed_width" to (requestDTO["compressed_width"] ?: 0),
            "compressed_height" to (requestDTO["compressed_height"] ?: 0),
            "network" to requestDTO["network"]!!,
            "up_speed" to requestDTO["up_speed"]!!
        )
        iSnowplowTracker.onEvent(event, getSchema())
    }

    companion object
}
