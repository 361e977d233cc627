package com.zalvara.android.feature.astro_chat_settings.data.network.model

/**
 * The member's astro chat communication channels; a member who never set them has every channel on.
 */
data class Settings(
    val push: Boolean = true,
    val email: Boolean = true,
    val sms: Boolean = true
)
