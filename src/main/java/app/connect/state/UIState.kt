/*
 * Immutable call settings snapshot: video settings, audio and video toggles, preference visibility
 * and chosen preference and availability.
 */
package app.connect.state

import com.zalvara.android.feature.chat.meet.model.VideoSettings

data class UIState(
    val videoSettings: VideoSettings?,
    val isAudioEnabled: Boolean,
    val isVideoEnabled: Boolean,
    val shouldShowPreferences: Boolean,
    val selectedPreference: String,
    val selectedAvailability: String,
)
