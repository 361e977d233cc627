/*
 * The tpe_data object in the verify-PIN request's metadata. Every field is required, and each is
 * sent under its property name as written.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpRequestMetadataTpeModel(
    val change_number: String,
    val mobile_token: String,
    val platform: String,
    val display_verification_token: String,
    val status: String,
    val log_by: String
)
