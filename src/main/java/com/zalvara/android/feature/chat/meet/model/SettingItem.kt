package com.zalvara.android.feature.chat.meet.model

/**
 * One "who can call me" option of the lookup's video_setting config (the keys of the kmm lookup's
 * peldetor.Setting); its first value is what VideoSettings.setting holds when it is chosen.
 */
data class SettingItem(
    val value: List<String>? = null,
    val displayValue: String? = null,
    val isRecommended: Boolean = false,
    val showWarning: Boolean = false
) {
    val displayValueTrimmed: String?
        get() = displayValue?.trim()
}
