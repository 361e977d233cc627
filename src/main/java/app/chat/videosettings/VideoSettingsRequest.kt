/*
 * Carries the current video settings (which may be null), an opt-out flag and the call type into
 * VideoSettingsUpdater.update, and toString labels it RequestDTO.
 */
package app.chat.videosettings

import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.receivers.CallType

data class VideoSettingsRequest(
    val updatedSettings: VideoSettings?,
    val isOptingOut:Boolean,
    val callType:CallType
) {
    override fun toString(): String =
        "RequestDTO(updatedSettings=$updatedSettings, isOptingOut=$isOptingOut, callType=$callType)"
}
