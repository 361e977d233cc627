/*
 * Gathers the account settings' suspend calls: four of them (the privacy settings, logout
 * settings, notification channel update and phone settings) hand back their answer wrapped in
 * ApiResult, while the consent and date-of-birth updates return nothing, so callers of those two
 * get no result to check.
 */
package com.zalvara.android.feature.account_settings.data.repository.network

import app.result.ApiResult
import com.zalvara.android.feature.account_settings.data.repository.network.model.AlertChannels
import com.zalvara.android.feature.account_settings.data.repository.network.model.LogoutSettingModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseRequestModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.RequestGetSettingsModel

/** The account settings' backend calls (AccountSettingsRepositoryImpl). */
interface AccountSettingsRepository {
    suspend fun getRequestPrivacySettings(getRequestPrivacySettingParams: Map<String, String>): ApiResult<RequestGetSettingsModel>

    suspend fun getLogoutSettings(getLogoutSettingsParam: Map<String, String>): ApiResult<LogoutSettingModel>

    /**
     * The answer is the same LogoutSettingModel type the logout read returns, whose settings field
     * carries the AlertChannels.
     */
    suspend fun updateNotificationSettings(alertChannels: AlertChannels): ApiResult<LogoutSettingModel>

    suspend fun updateVerificationConsent(consentStatusValue: String, sourceValue: String, memberLogin: String)

    suspend fun updateDateOfBirthPrivacy(format: String, memberLogin: String)

    /**
     * The batch's paths carry the login that PhoneSettingBaseRequestModel was built with, which is
     * separate from memberLogin here.
     */
    suspend fun getPhoneSettings(memberLogin: String, phoneSettingBaseRequestModel: PhoneSettingBaseRequestModel): ApiResult<PhoneSettingBaseResponse>
}
