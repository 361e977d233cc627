package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

/** The metadata of the send-PIN and update-contact requests (keys as OtpServiceImpl names them). */
@Serializable
data class Metadata(
    val disc_alt: Boolean,
    val disc_token: String,
    val tpe_data: Tpe? = null,
    val captcha_token: String? = null,
    val contact_otp_token: String? = null
)
