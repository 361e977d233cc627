package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** No file gives the keys: the names in snake case. */
@Serializable
data class VerifyOtpRequestMetaDataModel(
    @SerialName("tpe_data") val tpeData: VerifyOtpRequestMetadataTpeModel,
    @SerialName("vert_cell") val vertCell: String
)
