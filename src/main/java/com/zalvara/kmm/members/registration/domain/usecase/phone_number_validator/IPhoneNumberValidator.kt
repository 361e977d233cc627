package com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator

/**
 * Checks a mobile number against the rules of its country phone code.
 */
interface IPhoneNumberValidator {

    suspend fun validate(requestDTO: Request): PhoneNumberValidationResult

    data class Request(val number: String?, val countryCode: Long?)

    /** No error means the number is valid. */
    data class PhoneNumberValidationResult(val error: PhoneNumberValidatorError? = null)

    enum class PhoneNumberValidatorError {
        EMPTY_INPUT,
        INVALID_INPUT
    }
}
