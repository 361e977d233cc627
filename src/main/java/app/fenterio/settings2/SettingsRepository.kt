/*
 * Declares saving settings, which reports success in a result, and fetching settings, which may
 * return null.
 */
package app.fenterio.settings2

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings

interface SettingsRepository {
    suspend fun saveSettings(newSettings: Settings): SettingsSaveResult
    suspend fun fetchSettings(): Settings?
}
