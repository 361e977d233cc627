/*
 * Turns a phone number validator error into one of three wordings of user-facing text, one wording
 * per function. Each function returns null for a null error or for any error other than
 * INVALID_INPUT and EMPTY_INPUT.
 */
package registration.helpers

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator

fun getInvalidInputMessage(error: IPhoneNumberValidator.PhoneNumberValidatorError?): String? = when (error) {
    IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT -> "Please enter valid Mobile number"
    IPhoneNumberValidator.PhoneNumberValidatorError.EMPTY_INPUT -> "Mobile number is mandatory."
    else -> null
}

/**
 * Covers the same two cases as getInvalidInputMessage, worded with "Mobile No.".
 */
fun getInvalidNumberMessage(error: IPhoneNumberValidator.PhoneNumberValidatorError?): String? = when (error) {
    IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT -> "Please enter valid Mobile No."
    IPhoneNumberValidator.PhoneNumberValidatorError.EMPTY_INPUT -> "Mobile no. is mandatory."
    else -> null
}

/**
 * Both errors get the same message here, so the text cannot tell empty input from invalid input.
 */
fun getNumberRequirementMessage(error: IPhoneNumberValidator.PhoneNumberValidatorError?): String? = when (error) {
    IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT,
    IPhoneNumberValidator.PhoneNumberValidatorError.EMPTY_INPUT -> "Please specify correct Mobile no."
    else -> null
}
