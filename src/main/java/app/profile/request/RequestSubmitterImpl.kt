/*
 * Submits a RequestDTO by handing its dobFormat to PrivacySettingsApi.saveDateOfBirth on the
 * networkIO dispatcher, so the calling coroutine suspends instead of blocking its thread. Any
 * exception from the API call reaches the caller of submit.
 */
package app.profile.request

import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext
import privacy.settings.PrivacySettingsApi

class RequestSubmitterImpl(
    private val repo: PrivacySettingsApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : RequestSubmitter {
    override suspend fun submit(requestDTO: RequestDTO) {
        withContext(appCoroutineDispatchers.networkIO) {
            repo.saveDateOfBirth(requestDTO.dobFormat)
        }
    }
}
