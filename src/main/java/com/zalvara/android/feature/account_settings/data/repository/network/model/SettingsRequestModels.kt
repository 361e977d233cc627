package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/** The date-of-birth display the member chose (PUT api/preferences/{memberlogin}, in GenericData): {"privacy":{"date_of_birth_format":…}}. */
data class DobPrivacy(@SerializedName("privacy") val privacy: DateOfBirthFormat)

data class DateOfBirthFormat(@SerializedName("date_of_birth_format") val dateOfBirthFormat: String)

/** The verification-badge consent (PUT api/consents/{memberlogin}): {"data":{"consent":"Y"|"N","source":…}}, as the batch's consent reads. */
data class UpdateConsentRequestBaseModel(@SerializedName("data") val data: VerificationConsentStatusModel)

data class VerificationConsentStatusModel(
    @SerializedName("consent") val consent: String,
    @SerializedName("source") val source: String
)
