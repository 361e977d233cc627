/*
 * Keeps the member's call settings, the options config and a custom time slot as JSON strings in
 * the preference helper, read and written with one Gson instance. Each getter parses the stored
 * string again on every read, so it never holds a copy of its own. Writes overwrite the whole
 * stored string.
 */
package com.zalvara.android.feature.chat.meet.repo

import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Keeps the settings as JSON in the preferences (the config is stored there by
 * LookupPersistenceHelper). No client for the member's meet settings on the server is in the tree,
 * so syncWithServer saves on the device only.
 */
class MeetingSettingsRepoImpl(private val preferenceHelper: IPreferenceHelper) : MeetingSettingsRepo {

    private val gson = Gson()

    /**
     * Gson gives null for a null or empty string, so mapNotNull drops stored values that hold no
     * settings instead of emitting null to collectors.
     */
    override val meetSettingsAsFlow: Flow<VideoSettings>
        get() = preferenceHelper.getVideoSettingAsFlow(Dispatchers.IO)
            .mapNotNull { gson.fromJson(it, VideoSettings::class.java) }

    override val meetSettingsConfigAsFlow: Flow<VideoSettingsConfig>
        get() = preferenceHelper.getVideoSettingConfigAsFlow(Dispatchers.IO)
            .mapNotNull { gson.fromJson(it, VideoSettingsConfig::class.java) }

    /**
     * Null when the stored slot string parses to nothing.
     */
    override val customTimeSlot: VideoSettings?
        get() = gson.fromJson(preferenceHelper.getZalvaraMeetCustomSlots(), VideoSettings::class.java)

    override suspend fun getVideoSettings(): Resource<VideoSettings> {
        val settings = gson.fromJson(preferenceHelper.getZalvaraMeetSettings(), VideoSettings::class.java)
        // A string that parses to null becomes an error resource rather than a success holding
        // null.
        return if (settings != null) Resource.success(settings) else Resource.error("No video settings saved")
    }

    override fun saveVideoSettings(videoSettings: VideoSettings, syncWithServer: Boolean) {
        preferenceHelper.setZalvaraMeetSettings(gson.toJson(videoSettings))
    }

    override fun updateCustomTimeSlot(videoSettings: VideoSettings) {
        preferenceHelper.setZalvaraMeetCustomSlots(gson.toJson(videoSettings))
    }
}
