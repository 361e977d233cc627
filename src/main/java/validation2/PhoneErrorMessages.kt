/*
 * Turns a phone validator error into its message: invalid and empty input each get text, and null
 * or any other value gives null.
 */
package validation2

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator

fun phoneErrorMessage(
    error: IPhoneNumberValidator.PhoneNumberValidatorError?
): String? = when (error) {
    IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT ->
        "Please enter a valid mobile no."
    IPhoneNumberValidator.PhoneNumberValidatorError.EMPTY_INPUT ->
        "Please enter a mobile no."
    else -> null
}
