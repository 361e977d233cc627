/*
 * Holds the settings returned by VideoSettingsUpdater.update, which are null when the request had
 * none.
 */
package app.chat.videosettings

import com.zalvara.android.feature.chat.meet.model.VideoSettings

data class VideoSettingsResponse(
    val updatedSettings: VideoSettings?,
) {
    override fun toString(): String = "ResponseDTO(updatedSettings=$updatedSettings)"
}
