package com.zalvara.android.feature.astro_chat_settings.data.network.model

/**
 * The communication settings to save, keyed by member login.
 */
data class MelvoRaRequest(
    val data: Map<String, Settings>
)
