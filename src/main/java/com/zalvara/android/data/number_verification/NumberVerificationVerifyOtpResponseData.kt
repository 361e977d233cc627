/*
 * Holds the OTP verification fields. Every value is a string, including verified.
 */
package com.zalvara.android.data.number_verification

data class NumberVerificationVerifyOtpResponseData(val verified:String,val wall_of_shame:String,val enc_log:String)
