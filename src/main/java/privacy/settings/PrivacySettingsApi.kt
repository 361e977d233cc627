/*
 * Declares the contract for reading three settings models as ApiResult values and for writing
 * contact privacy, consent, connect and date-of-birth values; loads and the two save calls
 * suspend, while the three setters are plain calls.
 */
package privacy.settings

import app.result.ApiResult
import app.settings.model.AllSettingsModel
import app.settings.model.LogoutSettingDetailsModel
import app.settings.model.PrivacyPhoneListSetting
import app.settings.model.PrivacyRequestSettingsModel

interface PrivacySettingsApi {

    fun setContactPrivacy(
        privacyPhoneSettingsLayer: PrivacyPhoneListSetting,
        contactPrivacyStatus: String?
    )

    suspend fun saveConsentStatus(
        consentStatusValue: String
    )

    suspend fun loadDetails(): ApiResult<AllSettingsModel>

    suspend fun loadPrivacy(): ApiResult<LogoutSettingDetailsModel>

    suspend fun loadSettings(): ApiResult<PrivacyRequestSettingsModel>

    fun setConnectSettings(connectSettings: String?)

    fun setDobFormat(dobFormat: String)

    /**
     * Suspending counterpart to setDobFormat, taking the same kind of format string.
     */
    suspend fun saveDateOfBirth(dobFormat: String)
}
