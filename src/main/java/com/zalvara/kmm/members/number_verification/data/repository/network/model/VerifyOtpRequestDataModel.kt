package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The PIN and the number it was sent to; no file gives the keys: the names in snake case. */
@Serializable
data class VerifyOtpRequestDataModel(
    @SerialName("mobile_otp_pin") val mobileOtpPin: String,
    @SerialName("pattern_medium_value") val patternMediumValue: String,
    val status: String
)
