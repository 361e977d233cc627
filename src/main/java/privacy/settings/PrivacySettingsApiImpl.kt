/*
 * Each loader asks the repository and passes its result through the private map helper, which
 * converts only success data. Methods that write to the server do so before storing the value in
 * preferences. Plain setters store locally without any request. The member id is taken from
 * preferences on every call.
 */
package privacy.settings

import app.prefs.LocalStorage
import app.result.ApiResult
import app.result.ErrorResult
import app.result.SuccessResult
import app.settings.mapping.toHideProfileSettings
import app.settings.mapping.toLogoutSetting
import app.settings.mapping.toPhoneSettings
import app.settings.model.PrivacyPhoneListSetting
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.account_settings.data.repository.network.AccountSettingsRepository
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseRequestModel

/**
 * The account settings' data (PrivacySettingsApi; no file implements it): the member's settings from
 * AccountSettingsRepository, mapped by app.settings.mapping; the values the settings page reads back
 * (PreferenceVerificationSource) are kept in the preferences and, for the connect setting, the local storage.
 */
class PrivacySettingsApiImpl(
    private val repository: AccountSettingsRepository,
    private val preference: IPreferenceHelper,
    private val localStorage: LocalStorage
) : PrivacySettingsApi {

    /**
     * Read at each use, so a member change in preferences takes effect without a new instance.
     */
    private val memberLogin: String get() = preference.memberId

    override fun setContactPrivacy(privacyPhoneSettingsLayer: PrivacyPhoneListSetting, contactPrivacyStatus: String?) {
        preference.setPhoneStatus(contactPrivacyStatus)
    }

    /** No file names the consent's source: "settings". */
    override suspend fun saveConsentStatus(consentStatusValue: String) {
        // The server call comes first; if it throws, the consent is not stored locally.
        repository.updateVerificationConsent(consentStatusValue, "settings", memberLogin)
        preference.setAadharConsent(consentStatusValue)
    }

    /**
     * The member login goes both as the call's argument and inside the request body.
     */
    override suspend fun loadDetails() =
        repository.getPhoneSettings(memberLogin, PhoneSettingBaseRequestModel(memberLogin)).map { it.toPhoneSettings() }

    /**
     * Sent with no extra request parameters, as is loadSettings.
     */
    override suspend fun loadPrivacy() = repository.getLogoutSettings(emptyMap()).map { it.toLogoutSetting() }

    override suspend fun loadSettings() = repository.getRequestPrivacySettings(emptyMap()).map { it.toHideProfileSettings() }

    override fun setConnectSettings(connectSettings: String?) {
        localStorage.putString("connect_type_local_storage_key", connectSettings)
    }

    /**
     * Stores the format locally only; saveDateOfBirth also sends it to the server.
     */
    override fun setDobFormat(dobFormat: String) {
        preference.setDateOfBirthFormat(dobFormat)
    }

    override suspend fun saveDateOfBirth(dobFormat: String) {
        // Stored only after the server update returns, so a thrown failure leaves the old format
        // in preferences.
        repository.updateDateOfBirthPrivacy(dobFormat, memberLogin)
        preference.setDateOfBirthFormat(dobFormat)
    }

    /**
     * Success data goes through transform. An error keeps its error, code and exception but drops
     * its data, since that data has the old type T.
     */
    private fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> = when (this) {
        is SuccessResult -> SuccessResult(transform(data))
        is ErrorResult -> ErrorResult(null, error, code, exception)
    }
}
