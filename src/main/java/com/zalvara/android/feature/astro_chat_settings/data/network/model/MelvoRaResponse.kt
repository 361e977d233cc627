package com.zalvara.android.feature.astro_chat_settings.data.network.model

/**
 * The communication settings response: the settings keyed by member login.
 */
data class MelvoRaResponse(
    val data: Map<String, Settings>
)
