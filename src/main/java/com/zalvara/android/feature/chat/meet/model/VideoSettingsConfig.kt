package com.zalvara.android.feature.chat.meet.model

import com.google.gson.annotations.SerializedName

/**
 * The lookup's privacy_options.video_setting: the options a member can pick for calls (its
 * "settings", as the kmm lookup's peldetor.VideoSetting names them). LookupPersistenceHelper
 * stores it as JSON in the preferences (MEET_SETTINGS_CONFIG).
 */
data class VideoSettingsConfig(
    @SerializedName("settings") val setting: List<SettingItem>? = null
)
