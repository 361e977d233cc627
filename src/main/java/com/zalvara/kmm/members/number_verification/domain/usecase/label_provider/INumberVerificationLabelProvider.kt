/*
 * Gives the number verification screen its texts through one lookup keyed by the Label constants
 * below.
 */
package com.zalvara.kmm.members.number_verification.domain.usecase.label_provider

/** The texts of the mobile number verification screen. */
interface INumberVerificationLabelProvider {

    /**
     * Returns a non-null text for whatever key it gets, so an implementation must answer every
     * constant of Label.
     */
    fun getLabel(key: Label): String

    /**
     * Adding a constant here adds one more key that getLabel has to answer.
     */
    enum class Label {
        NumberVerificationSettingHeader,
        EnterPinLabel,
        AutoReadOtp,
        RequestPin,
        PhoneNumberVerified,
        Edit,
        NumberVerificationSubtitle,
        Verify,
        VerifyContactDetails,
        MobileNumberTrustMessage,
        VerifyMobileNumberMessage,
        ResendPin,
        ValidPinError,
        VerifyOtpErrorMsg,
        ExitFromActivity,
        PinSentToMobile,
    }
}
