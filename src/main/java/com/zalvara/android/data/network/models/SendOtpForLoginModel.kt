/*
 * Carries the reply to a login OTP request: a sent flag and a message text.
 */
package com.zalvara.android.data.network.models

data class SendOtpForLoginModel(val is_sent: Boolean, val text_message: String)
