/*
 * Serves settings from one cache shared by every instance and calls the network only on a cache
 * miss or a save that changes the value. Both operations run on the network dispatcher, and a
 * successful save replaces the cached value.
 */
package app.fenterio.settings2

import app.result.SuccessResult
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.SettingsApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class SettingsRepositoryImpl(
    private val dispatchers: AppCoroutineDispatchers,
    private val settingsApi: SettingsApi,
) : SettingsRepository {

    companion object {
        @Volatile
        private var cachedSettings: Settings? = null
    }

    override suspend fun fetchSettings(): Settings? {
        return withContext(dispatchers.networkIO) {

            if (cachedSettings != null) {
                return@withContext cachedSettings
            }

            val response = settingsApi.fetchSettings()
            // Two callers that both missed the cache may each call the API. Under the lock only
            // the first success is stored, and the cached value is what gets returned, so a failed
            // fetch yields an earlier result or null.
            synchronized(Companion) {
                if (response is SuccessResult && cachedSettings == null) {
                    cachedSettings = response.data
                }
                cachedSettings
            }

        }
    }

    override suspend fun saveSettings(newSettings: Settings): SettingsSaveResult {
        return withContext(dispatchers.networkIO) {

            // If the new value equals the cache there is nothing to send, so success is reported
            // without a request.
            if (newSettings == cachedSettings) {
                return@withContext SettingsSaveResult(true)
            }

            val response = settingsApi.updateSettings(newSettings)

            if (response is SuccessResult) {
                // The object that was sent, not a server reply, becomes the cache. A failed save
                // leaves the cache unchanged.
                synchronized(Companion) { cachedSettings = newSettings }
                SettingsSaveResult(true)
            } else {
                SettingsSaveResult(false)
            }
        }
    }
}
