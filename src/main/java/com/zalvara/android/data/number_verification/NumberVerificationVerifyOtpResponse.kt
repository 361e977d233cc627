/*
 * Wraps the OTP verification result, which is nested under a single data field.
 */
package com.zalvara.android.data.number_verification

data class NumberVerificationVerifyOtpResponse(val data:NumberVerificationVerifyOtpResponseData)
