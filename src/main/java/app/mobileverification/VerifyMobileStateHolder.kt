/*
 * Holds the last view data from the mobile verification view model and forwards its parts to
 * per-section listeners set by the screen. updateViewData is the only entry point. The first data,
 * or data with a lower version than the stored one, is pushed whole through notifyListeners, while
 * a higher version is compared field by field through VersionChangeTracker.notifyIfVersionChanged.
 * Data with the same version as the stored one is ignored. Listeners are nullable and skipped
 * while unset, so they must be assigned before the first update to receive it.
 */
package app.mobileverification

import app.privacy.Selection
import app.versioning.VersionChangeTracker
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel

class VerifyMobileStateHolder : VersionChangeTracker<IVerifyMobileNoViewModel.ViewState.ViewData>() {
    var countryCodeListener: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var mobileNumberListener: ((TextInputWidgetData) -> Unit)? = null
    var otpListener: ((TextInputWidgetData) -> Unit)? = null
    var submitMobileListener: ((loading: Boolean, button: ButtonWidgetData) -> Unit)? = null
    var resendOtpListener: ((loading: Boolean, otpResendSent: Boolean, otpMessage: String?) -> Unit)? =
        null
    var submitOtpListener: ((loading: Boolean, button: ButtonWidgetData, otpMessage: String?) -> Unit)? =
        null

    /**
     * Baseline for version comparisons; null until the first update.
     */
    private var lastViewData: IVerifyMobileNoViewModel.ViewState.ViewData? = null

    // Push the whole given ViewData to the listeners (the OTP input listener is not included)
    private fun notifyListeners(abc: IVerifyMobileNoViewModel.ViewState.ViewData) {
        countryCodeListener?.invoke(abc.countryCodeSelection)
        mobileNumberListener?.invoke(abc.mobileNumberInput)
        submitMobileListener?.invoke(abc.loadingSubmitMobile, abc.submitMobileButton)
        submitOtpListener?.invoke(abc.loadingSubmitOtp, abc.submitOtpButton, abc.otpMessage)
        // On a full push the resend state is reported as carried in the ViewData.
        resendOtpListener?.invoke(abc.loadingResendOtp, abc.otpResendSent, abc.otpMessage)
    }

    fun updateViewData(newViewData: IVerifyMobileNoViewModel.ViewState.ViewData) {
        val current = lastViewData
        if (current == null) {
            // first time - notify listeners about the initial state
            notifyListeners(newViewData)
            lastViewData = newViewData
        } else {
            if (current.version > newViewData.version) {
                // older version: publish it to all listeners
                notifyListeners(newViewData)
                lastViewData = newViewData
            } else if (current.version < newViewData.version) {
                // upgrade: tell only the listeners whose ViewData field actually changed
                var any = false
                // Each call sits on the left of || so it is always evaluated; with any on the
                // left, one true result would skip the checks that follow.
                any = VersionChangeTracker.notifyIfVersionChanged(current.countryCodeSelection, newViewData.countryCodeSelection) {
                    countryCodeListener?.invoke(newViewData.countryCodeSelection)

                } || any
                any = VersionChangeTracker.notifyIfVersionChanged(current.mobileNumberInput, newViewData.mobileNumberInput) {
                    mobileNumberListener?.invoke(newViewData.mobileNumberInput)
                } || any
                any = VersionChangeTracker.notifyIfVersionChanged(current.otpInput, newViewData.otpInput) {
                    otpListener?.invoke(newViewData.otpInput)
                } || any
                any =VersionChangeTracker.notifyIfVersionChanged(current.submitMobileButton, newViewData.submitMobileButton) {
                    submitMobileListener?.invoke(newViewData.loadingSubmitMobile,newViewData.submitMobileButton)
                } || any
                any = VersionChangeTracker.notifyIfVersionChanged(current.resendOtpState, newViewData.resendOtpState) {
                    resendOtpListener?.invoke(newViewData.loadingResendOtp, newViewData.otpResendSent, newViewData.otpMessage)
                } || any
                any = VersionChangeTracker.notifyIfVersionChanged(current.submitOtpButton, newViewData.submitOtpButton) {
                    submitOtpListener?.invoke(newViewData.loadingSubmitOtp, newViewData.submitOtpButton,newViewData.otpMessage)
                } || any
                // the button listeners always get the current loading state
                submitMobileListener?.invoke(newViewData.loadingSubmitMobile, newViewData.submitMobileButton)
                // A button whose check above returned true therefore reaches its listener twice in
                // one update.
                submitOtpListener?.invoke(newViewData.loadingSubmitOtp, newViewData.submitOtpButton, newViewData.otpMessage)
                // The baseline advances only when a check reported a change or a submit is
                // loading; otherwise it stays at the older data, so later updates are still
                // compared against it. For example, with stored version 3 and new version 5 where
                // only the mobile input check returns true, the mobile listener and both button
                // listeners are called, then version 5 is stored.
                if (any ||newViewData.loadingSubmitMobile || newViewData.loadingSubmitOtp) {
                    lastViewData = newViewData
                }
            }
        }
    }
}
