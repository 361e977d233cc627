/*
 * The verify-PIN request body: the PIN and its number under data, and tpe_data with vert_cell
 * under metadata.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpRequestModel(
    val data: VerifyOtpRequestDataModel,
    val metadata: VerifyOtpRequestMetaDataModel
)
