/*
 * Holds a single non-null string returned for an OTP send.
 */
package com.zalvara.android.data.number_verification

data class SendOtpForVerificationResponse(
    val data: String
)
