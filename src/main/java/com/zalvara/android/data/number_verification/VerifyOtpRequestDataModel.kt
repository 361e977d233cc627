/*
 * Holds pin, number and status strings, each optional and null when omitted.
 */
package com.zalvara.android.data.number_verification

data class VerifyOtpRequestDataModel(
    val pin: String? = null,
    val verified_number: String? = null,
    val final_status: String? = null
)
