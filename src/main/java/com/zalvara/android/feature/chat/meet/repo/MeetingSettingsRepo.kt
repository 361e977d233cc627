package com.zalvara.android.feature.chat.meet.repo

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import kotlinx.coroutines.flow.Flow

/**
 * The member's voice/video call settings, the lookup's options for them and the custom time slot.
 */
interface MeetingSettingsRepo {
    /** Each stored settings value, the current one first. */
    val meetSettingsAsFlow: Flow<VideoSettings>

    /** Each stored options config, the current one first. */
    val meetSettingsConfigAsFlow: Flow<VideoSettingsConfig>

    /** The custom time slot the member picked, if any. */
    val customTimeSlot: VideoSettings?

    suspend fun getVideoSettings(): Resource<VideoSettings>

    fun saveVideoSettings(videoSettings: VideoSettings, syncWithServer: Boolean = false)

    fun updateCustomTimeSlot(videoSettings: VideoSettings)
}
