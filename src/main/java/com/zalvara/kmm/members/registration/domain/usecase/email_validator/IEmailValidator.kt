package com.zalvara.kmm.members.registration.domain.usecase.email_validator

/**
 * Checks an e-mail id entered on the registration's account page.
 */
interface IEmailValidator {

    fun validate(email: String?): EmailValidationResult

    /** No error means the e-mail id is valid. */
    data class EmailValidationResult(val error: EmailValidatorError? = null)

    enum class EmailValidatorError {
        EMPTY,
        INCORRECT_EMAIL_FORMAT
    }
}
