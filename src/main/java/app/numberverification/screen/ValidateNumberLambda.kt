/*
 * Splits the chosen country code into a dial code and a country name, then validates the number.
 * It rejects an unchanged number, or one that fails validation, by emitting a message effect and
 * returning. Otherwise it emits NavigateBack and persists the result. It saves a mobile
 * verification only when the flow came from number settings, no error is pending and the
 * repository reports the mobile as verified; every other path saves a number change.
 */
package app.numberverification.screen

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel.NumberVerificationCases
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import registration.helpers.PhoneValidationMessages

internal suspend fun NumberVerificationViewModel.validateNumber(
    action: NumberVerificationAction.VerifyMobileNumber,
) {
    val countryCode = action.countryCode.extractCountryCode()
    val countryName = action.countryCode.extractCountryName()

    // The plus sign is removed before toLong, so a dial code of "+44" is sent to the validator as
    // 44.
    val phoneValidationResult = phoneNumberValidator().validate(
        IPhoneNumberValidator.Request(
            phoneNumber = action.mobileNumber,
            dialingCode = countryCode.replace("+", "").toLong(),
        )
    )
    if (getCurrentDialCode() == countryCode && getCurrentMobileNumber() == action.mobileNumber) {
        emitEffect(UiEffect.ShowMessage("Please specify different Mobile no."))
        return
    }
    val error = phoneValidationResult.error
    error?.let {
        val errorMessage = PhoneValidationMessages.getNumberRequirementMessage(it)
        // A null requirement message still emits the effect, with an empty string as its text.
        emitEffect(UiEffect.ShowMessage(message = errorMessage ?: ""))
        return
    }

    emitEffect(UiEffect.NavigateBack)
    if (getPendingError() == null && getCurrentCase() == NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS) {
        val mobileVerifiedStatus = this.memberRepository.checkMobileVerified()
        if (mobileVerifiedStatus) {
            saveMobileVerification(
                dialCode = countryCode,
                mobileNumber = action.mobileNumber,
                dialCountry = countryName
            )
        } else {
            saveNumberChange(countryCode, action, countryName)
        }
    } else {
        saveNumberChange(countryCode, action, countryName)
    }
}
