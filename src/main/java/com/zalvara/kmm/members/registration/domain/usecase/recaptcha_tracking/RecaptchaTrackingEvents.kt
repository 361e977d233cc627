package com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking

/** The reCAPTCHA events the tracker sends (the payload's "event"): the client's creation and each token asked for. */
enum class RecaptchaTrackingEvents(val value: String) {
    CLIENT_SUCCESS("client_success"),
    CLIENT_FAILED("client_failed"),
    VALID_TOKEN("valid_token"),
    EMPTY_TOKEN("empty_token"),
    TOKEN_FAILED("token_failed"),
    PIN_VERIFICATION_TOKEN_EXIST("pin_verification_token_exist"),
    PIN_VERIFICATION_TOKEN_NOT_EXIST("pin_verification_token_not_exist"),
}
