/*
 * Declares suspend calls that read and save chat settings, each returning an ApiResult rather than
 * throwing.
 */
package com.zalvara.android.feature.astro_chat_settings.data.network

import app.result.ApiResult
import com.zalvara.android.feature.astro_chat_settings.data.network.model.Settings
import java.util.HashMap

interface MelvoRaDataSource {
    suspend fun fetchSettings(): ApiResult<Settings>
    suspend fun saveSettings(settings: Settings): ApiResult<HashMap<String, Int>>
}
