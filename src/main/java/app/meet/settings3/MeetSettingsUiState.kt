/*
 * Screen state snapshot holding the user name plus nullable config and settings; it is posted only
 * when settings are non-null.
 */
package app.meet.settings3

import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig

data class MeetSettingsUiState(
    val userName: String,
    val config: VideoSettingsConfig?,
    val videoSettings: VideoSettings?
) {
    /**
     * Prints as UIState rather than the class name.
     */
    override fun toString(): String {
        return "UIState(userName=$userName, config=$config, videoSettings=$videoSettings)"
    }
}
