/*
 * The send-PIN request body: the number under data and the flags and tokens under metadata.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SendOtpRequestModel(
    val data: Data,
    val metadata: Metadata
)
