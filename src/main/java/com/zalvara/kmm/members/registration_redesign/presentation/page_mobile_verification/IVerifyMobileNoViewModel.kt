package com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification

import app.privacy.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable
import kotlinx.coroutines.flow.StateFlow

/**
 * Sign-up with mobile: the member's number is sent an OTP, and the OTP entered is verified. The screen sends its
 * events with `+=` and draws the Content's view data; Verified hands on to the registration.
 */
interface IVerifyMobileNoViewModel {

    val state: StateFlow<State>

    operator fun plusAssign(event: Event)

    enum class MobileVerificationSelectionFields { CountryCode }

    enum class MobileVerificationTextFields { MobileNumber, Otp }

    sealed class Event {
        data class SelectionChanged(val field: MobileVerificationSelectionFields, val selection: Selection) : Event()
        data class TextChanged(val field: MobileVerificationTextFields, val value: String) : Event()
        object SubmitMobileNo : Event()
        object SubmitOtp : Event()
        object ResendOtp : Event()
    }

    sealed interface State {
        data class Content(val viewData: ViewState.ViewData, override val version: Int = 0) : Versionable(), State

        /** The OTP was accepted: the registration goes on with the verified number. */
        object Verified : State
    }

    sealed interface ViewState {
        data class ViewData(
            val countryCodeSelection: SelectionWidgetData<Selection>,
            val mobileNumberInput: TextInputWidgetData,
            val otpInput: TextInputWidgetData,
            val submitMobileButton: ButtonWidgetData,
            val resendOtpState: ButtonWidgetData,
            val submitOtpButton: ButtonWidgetData,
            val loadingSubmitMobile: Boolean = false,
            val loadingSubmitOtp: Boolean = false,
            val loadingResendOtp: Boolean = false,
            val otpResendSent: Boolean = false,
            val otpMessage: String? = null,
            override val version: Int = 0
        ) : Versionable(), ViewState
    }
}
