package com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper

/**
 * The actions a reCAPTCHA token is asked for. No file gives their names: the plain ones that the constants imply.
 */
enum class RecaptchaAction(val action: String) {
    PROFILE_CREATION("profile_creation"),
    PIN_VERIFICATION("pin_verification")
}
