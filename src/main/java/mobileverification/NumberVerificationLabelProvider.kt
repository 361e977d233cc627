/*
 * Resolves the display text for each number verification label. getLabel maps a Label to a
 * resource id supplied by StringConstants, and loadString turns that id into text through the
 * injected IStringLoader. Nothing is cached, so every call asks the loader again.
 */
package mobileverification

import constants.StringConstants

import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider
import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider.Label

class NumberVerificationLabelProvider (private val strLoader: IStringLoader,
                                       private val strConstants: StringConstants
)
    : INumberVerificationLabelProvider{
    /**
     * The when is used as an expression returning String and has no else branch, so it must cover
     * every Label, and adding a Label without a branch here fails to compile. For example,
     * Label.Edit yields whatever the loader returns for the id from strConstants.edit().
     */
    override fun getLabel(key: Label): String =
        when (key) {
            Label.NumberVerificationSettingHeader -> loadString(strLoader, strConstants.numberVerificationSettingHeader())
            Label.EnterPinLabel-> loadString(strLoader, strConstants.enterPinLabel())
            Label.AutoReadOtp-> loadString(strLoader, strConstants.autoReadOtp())
            Label.RequestPin-> loadString(strLoader, strConstants.requestPin())
            Label.PhoneNumberVerified -> loadString(strLoader, strConstants.phoneNumberVerified())
            Label.Edit -> loadString(strLoader, strConstants.edit())
            Label.NumberVerificationSubtitle -> loadString(strLoader, strConstants.numberVerificationSubtitle())
            Label.Verify -> loadString(strLoader, strConstants.verify())
            Label.VerifyContactDetails -> loadString(strLoader, strConstants.verifyContactDetails())
            Label.MobileNumberTrustMessage -> loadString(
                strLoader,
                strConstants.mobileNumberTrustMessage()
            )
            Label.VerifyMobileNumberMessage -> loadString(
                strLoader,
                strConstants.verifyMobileNumberMessage()
            )
            Label.ResendPin -> loadString(strLoader, strConstants.resendPin())
            Label.ValidPinError -> loadString(strLoader, strConstants.validPinError())
            Label.VerifyOtpErrorMsg -> loadString(
                strLoader,
                strConstants.verifyOtpErrorMsg()
            )
            Label.ExitFromActivity -> loadString(strLoader, strConstants.exitFromActivity())
            Label.PinSentToMobile -> loadString(strLoader, strConstants.pinSentToMobile())
    }

    /**
     * Uses the loader passed as an argument rather than strLoader, so any IStringLoader can be
     * supplied; getLabel always passes its own.
     */
    fun loadString(stringLoader: IStringLoader, resource: Int): String {
        return stringLoader.getStringResource(resource)

    }
}
