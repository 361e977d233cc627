/*
 * Turns an email validator error into its message: wrong format and empty input each get text, and
 * null or any other value gives null.
 */
package validation2

import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator

fun emailErrorMessage(error: IEmailValidator.EmailValidatorError?): String? = when (error) {
    IEmailValidator.EmailValidatorError.INCORRECT_EMAIL_FORMAT ->
        "Incorrect email ID format. Please enter a valid email ID. e.g. myname@example.com"
    IEmailValidator.EmailValidatorError.EMPTY ->
        "Please enter a email ID"
    else -> null
}
