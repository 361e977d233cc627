/*
 * Serves settings from one cache in the companion object, shared by every instance, loading it
 * remotely on the first read and updating it only after a successful save. Both calls run on the
 * network dispatcher, writes lock on the companion, and the volatile field lets other threads see
 * the newest value.
 */
package app.galderix.settings

import app.result.SuccessResult
import com.zalvara.android.feature.astro_chat_settings.data.network.MelvoRaDataSource
import com.zalvara.android.feature.astro_chat_settings.data.network.model.Settings
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class SettingsRepositoryImpl(
    private val dispatchers: AppCoroutineDispatchers,
    private val melvoRaApi: MelvoRaDataSource
) : SettingsDataSource {
    override suspend fun fetchSettings(): Settings? =
        withContext(dispatchers.networkIO) {
            // A failed fetch leaves the cache null, so the next call tries the network again.
            if (cachedSettings != null) return@withContext cachedSettings
            val fetchedSettings = melvoRaApi.fetchSettings()
            when(fetchedSettings) {
                is SuccessResult -> synchronized(Companion) {
                    // Checked again under the lock, so when two fetches race, the first stored
                    // result is kept.
                    if (cachedSettings == null) cachedSettings = fetchedSettings.data
                }
                else -> Unit
            }
            return@withContext cachedSettings
    }

    override suspend fun saveSettings(newSettings: Settings): Response =
        withContext(dispatchers.networkIO) {

            // A value equal to the cached one by == reports success without calling the network.
            if (newSettings == cachedSettings) {

                return@withContext Response(isSuccess = true)
            }

            val saveResponse = melvoRaApi.saveSettings(settings = newSettings)

            if (saveResponse is SuccessResult) {
                // If the save fails, the old cached value stays.
                synchronized(Companion) { cachedSettings = newSettings }
                return@withContext Response(isSuccess = true)
            }

            return@withContext Response(isSuccess = false)
        }

    companion object {
        // Shared by all instances, so the settings are fetched only once per process
        @Volatile
        private var cachedSettings: Settings? = null
    }
}
