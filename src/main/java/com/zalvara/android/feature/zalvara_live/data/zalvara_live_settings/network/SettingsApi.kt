package com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network

import app.result.ApiResult
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings

/**
 * In the Retrofit-backed implementation, failures come back as ApiResult values, not exceptions,
 * except coroutine cancellation.
 */
interface SettingsApi {
    /**
     * Fetches the current settings from the remote source.
     */
    suspend fun fetchSettings(): ApiResult<Settings>

    /**
     * Updates the settings on the remote source.
     */
    suspend fun updateSettings(settings: Settings): ApiResult<HashMap<String, Int>>
}
