/*
 * Saves the verification consent through the privacy settings API. The Boolean flag becomes "Y" or
 * "N", and the save runs on the network dispatcher while the caller suspends.
 */
package app.consent

import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext
import privacy.settings.PrivacySettingsApi

class ConsentUseCaseImpl(private val repo: PrivacySettingsApi, private val appCoroutineDispatchers: AppCoroutineDispatchers):
    ConsentUseCase {

        override suspend fun updateConsent(requestDTO: RequestDTO){
            val consentValue: String = if(requestDTO.verificationConsentStatus) "Y" else "N"
        withContext(appCoroutineDispatchers.networkIO) {
            repo.saveConsentStatus(consentValue)
        }
    }
}
