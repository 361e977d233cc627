package com.zalvara.kmm.members.registration.domain.usecase.email_validator

import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator.EmailValidationResult
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator.EmailValidatorError

/**
 * A blank e-mail id is EMPTY; one not of the form name@host.tld is INCORRECT_EMAIL_FORMAT (the app's e-mail pattern).
 */
class EmailValidator : IEmailValidator {
    override fun validate(email: String?): EmailValidationResult = when {
        email.isNullOrBlank() -> EmailValidationResult(EmailValidatorError.EMPTY)
        !emaildialog.EmailValidator().isValid(email) -> EmailValidationResult(EmailValidatorError.INCORRECT_EMAIL_FORMAT)
        else -> EmailValidationResult()
    }
}
