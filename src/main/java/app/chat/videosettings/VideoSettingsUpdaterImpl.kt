/*
 * Sets the flag that matches the request's call type to the inverse of the opt-out flag. The other
 * flag is kept from the existing settings, or is false when there are none.
 */
package app.chat.videosettings

import com.zalvara.android.feature.chat.meet.receivers.CallType

class VideoSettingsUpdaterImpl: VideoSettingsUpdater {
    override fun update(requestDTO: VideoSettingsRequest): VideoSettingsResponse {
        val callType=requestDTO.callType
        val existingSettings = requestDTO.updatedSettings
        val voiceEnable:Boolean = if(callType== CallType.Voice){
            !requestDTO.isOptingOut
        }else {
            existingSettings?.voiceEnable ?: false
        }
        val videoEnable:Boolean = if(callType== CallType.Video){
            !requestDTO.isOptingOut
        }else {
            existingSettings?.videoEnable ?: false
        }
        // Null settings give a null response. For example, a Voice opt-out over settings with
        // videoEnable true gives voiceEnable false and videoEnable true.
        return VideoSettingsResponse(
            existingSettings?.copy(
                videoEnable = videoEnable,
                voiceEnable = voiceEnable
            )
        )
    }
}
