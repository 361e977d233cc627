package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

/**
 * Tells a mobile number from an email address in the login and forgot-password inputs.
 */
class InputTypeDetector {

    /** True when the text is a mobile number (digits, an optional leading +), so it is checked as one; else it is an email. */
    fun isValidInput(input: String): Boolean = input.trim().removePrefix("+").let { it.isNotEmpty() && it.all(Char::isDigit) }
}
