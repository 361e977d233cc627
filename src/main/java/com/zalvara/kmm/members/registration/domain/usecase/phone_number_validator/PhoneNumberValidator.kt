/*
 * Checks a phone number against its country code and returns a PhoneNumberValidationResult. A
 * blank number or a missing country code gives EMPTY_INPUT. A leading zero, a disallowed first
 * digit for code 91, or a length outside the allowed range gives INVALID_INPUT. The allowed length
 * range comes from countryPhoneCodeRepository, and 7 to 10 is used when the code is not found.
 */
package com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator.PhoneNumberValidationResult
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator.PhoneNumberValidatorError
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator.Request
import countryphonecode.repository.CountryPhoneCodeRepository

internal class PhoneNumberValidator(
    private val countryPhoneCodeRepository: CountryPhoneCodeRepository
) : IPhoneNumberValidator {

    override suspend fun validate(requestDTO: Request): PhoneNumberValidationResult {

        return requestDTO.takeIf {
            it.number.isNullOrBlank().not() && it.countryCode != null
        }
            ?.let { request ->
                if (request.number!!.first() == '0') {
                    PhoneNumberValidationResult(
                        error = PhoneNumberValidatorError.INVALID_INPUT
                    )
                } else if (request.countryCode == 91L) {
                    // For country code 91 the number must start with 6, 7, 8 or 9; this return
                    // exits validate directly.
                    if (!(request.number.first() in listOf('9', '8', '7', '6'))) {
                        return PhoneNumberValidationResult(
                            error = PhoneNumberValidatorError.INVALID_INPUT
                        )
                    }

                    val countryCode = countryPhoneCodeRepository.findCountryPhoneCode(request.countryCode!!)
                    // The bounds are inclusive: with the 7..10 fallback, a 10-digit number passes
                    // and an 11-digit one fails.
                    return (if (countryCode == null) 7L..10L else countryCode.minLength..countryCode.maxLength)
                        .let {
                            if (request.number.length !in it) {
                                PhoneNumberValidationResult(
                                    error = PhoneNumberValidatorError.INVALID_INPUT
                                )
                            } else {
                                // An error-free result is built with no arguments.
                                PhoneNumberValidationResult()
                            }
                        }
                } else {
                    // Every other country code gets only the length check, with the same range
                    // lookup and fallback as the 91 branch.
                    val countryCode = countryPhoneCodeRepository.findCountryPhoneCode(request.countryCode!!)
                    return (if (countryCode == null) 7L..10L else countryCode.minLength..countryCode.maxLength)
                        .let {
                            if (request.number.length !in it) {
                                PhoneNumberValidationResult(
                                    error = PhoneNumberValidatorError.INVALID_INPUT
                                )
                            } else {
                                PhoneNumberValidationResult()
                            }
                        }
                }
            }
            ?: PhoneNumberValidationResult(
                error = PhoneNumberValidatorError.EMPTY_INPUT
            )
    }
}
