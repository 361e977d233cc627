/*
 * Maps a message type string to a call type: only the exact value "video_call" gives video, and
 * every other string, including an empty one, falls back to voice.
 */
package app.chat.calltype

import com.zalvara.android.feature.chat.meet.receivers.CallType

@Suppress("CanSealedSubClassBeObject")
class CallTypeResolverImpl: MessageTypeToCallType {
    companion object {
        private const val VIDEO_CALL = "video_call"
    }
    override fun resolve(requestDTO: RequestDTO): ResponseDTO {
        return if(requestDTO.type == VIDEO_CALL){
            ResponseDTO(callType = CallType.Video)
        }else{
            ResponseDTO(callType = CallType.Voice)
        }

    }
}
