/*
 * Lists the actions for the number verification screen as subtypes of one sealed class. Cases
 * without data are singleton objects, and cases with a payload are data classes that compare by
 * value.
 */
package app.numberverification.screen

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel.NumberVerificationCases
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

/**
 * Because the class is sealed, a when over an action can cover every case without an else branch.
 */
sealed class NumberVerificationAction {
	data class CountrySelected(val country: String) : NumberVerificationAction()
	object Back : NumberVerificationAction()
	object Retry : NumberVerificationAction()
	object Dismissed : NumberVerificationAction()
	object Loaded : NumberVerificationAction()
	object Closed : NumberVerificationAction()
	/**
	 * Carries only the count of entered PIN characters, not the digits themselves.
	 */
	data class OnOTPPinEntered(val length: Int) : NumberVerificationAction()
	data class PrivacyItemSelected(val privacySelection: PrivacySelection) : NumberVerificationAction()
	object Resend : NumberVerificationAction()
	object Cancelled : NumberVerificationAction()
	object Submitted : NumberVerificationAction()
	/**
	 * The privacy list and strRogPage may be null.
	 */
	data class Start(val numberVerificationCases: NumberVerificationCases, val privacySelectionList: List<PrivacySelection>?, val strRogPage: String?) : NumberVerificationAction()
	data class VerificationSucceeded(val doLogin: String) : NumberVerificationAction()
	data class VerifyMobileNumber(val countryCode: String, val mobileNumber: String) : NumberVerificationAction()
	object EditNumber : NumberVerificationAction()
	object EditPrivacy : NumberVerificationAction()
	object CountryCodeClicked : NumberVerificationAction()
	object PinFieldFocused : NumberVerificationAction()
	object PinFieldCleared : NumberVerificationAction()
	/**
	 * params defaults to an empty map, so callers may pass only the otp.
	 */
	data class VerifyOtp(val otp: String, val params: Map<String, String> = emptyMap()) : NumberVerificationAction()
}
