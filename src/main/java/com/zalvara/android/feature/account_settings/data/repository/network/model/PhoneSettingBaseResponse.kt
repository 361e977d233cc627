package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.base.GenericData
import obvofen.ObvoFenSettings

/**
 * The answer of the settings batch (PhoneSettingBaseRequestModel), one entry a request under the same name: the
 * contact-number privacy options, the member's privacy record (its contact-number choice, date-of-birth display and
 * connect setting) and the auto subscription. No file names the keys: the plain ones.
 */
data class PhoneSettingBaseResponse(
    @SerializedName("phone_settings") val phoneSettings: GenericData<PhoneSettings>,
    @SerializedName("privacy") val privacy: GenericData<List<PrivacyRecord>?>,
    @SerializedName("fenvo_vo") val fenvoVoResponse: GenericData<FenvoVoResponse?>
)

data class PhoneSettings(@SerializedName("privacy_phone_settings_layer") val privacyPhoneSettingsLayer: PrivacyPhoneSettingsLayer?)

data class PrivacyRecord(
    @SerializedName("privacy") val privacy: PhonePrivacy?,
    @SerializedName("obvo_fen_settings") val obvoFenSettingsResponse: ObvoFenSettings?
)

data class PhonePrivacy(
    @SerializedName("phone") val phone: String?,
    @SerializedName("date_of_birth_format") val dateOfBirthFormat: String?
)
