// Stand-in for Google's reCAPTCHA Enterprise SDK (com.google.android.recaptcha:recaptcha, not served): the action a
// token is asked for. Only what the app calls: a custom action by name.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }

    override fun toString(): String = action
}
