/*
 * Contract for loading settings, which may yield null, and for saving them.
 */
package app.galderix.settings

import com.zalvara.android.feature.astro_chat_settings.data.network.model.Settings

interface SettingsDataSource {
    suspend fun fetchSettings(): Settings?
    suspend fun saveSettings(newSettings: Settings): Response
}
