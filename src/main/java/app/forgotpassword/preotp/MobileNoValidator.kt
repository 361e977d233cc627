/*
 * Accepts only 7 to 12 digits 0–9: "1234567" passes, while "+123456" fails.
 */
package app.forgotpassword.preotp

import java.util.regex.Pattern

class MobileNoValidator {

    val MOBILE_NO by lazy {
        Pattern.compile("[0-9]+")
    }

    fun isValidMobile(mobile: String): Boolean =
        mobile.length in 7..12 &&
                MOBILE_NO.matcher(mobile).matches()

    companion object
}
