package com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The preferences service's answer to a privacy update (PUT api/preferences/{memberlogin}). No file reads a field of
 * it; its shape is the account settings' update answer's (PrivacySettingsNetworkModel2: {"data": true}).
 */
@Serializable
data class UpdatePreferenceResponseModel(
    @SerialName("data")
    val data: Boolean? = null
)
