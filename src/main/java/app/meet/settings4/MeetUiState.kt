/*
 * Immutable UI snapshot that MeetSettingsViewModel.updateState builds from validated settings and
 * derived display text.
 */
package app.meet.settings4

import com.zalvara.android.feature.chat.meet.model.VideoSettings

data class MeetUiState(
    val videoSettings: VideoSettings,
    val audioEnabled: Boolean,
    val videoEnabled: Boolean,
    val showPreferences: Boolean,
    val selectedPreference: String,
    val selectedAvailability: String
)
