/*
 * Drives a two-step mobile sign-up screen. The first send validates the number and asks the server
 * for an OTP, and the server's answer supplies regFlowKey. verifyOtp then sends the typed OTP
 * under that key and, on success, writes the number into RegInputDataHolder and switches state to
 * Verified. Every view change goes through update, which only rewrites a Content state, so once
 * Verified is set every later edit is dropped. Country codes load once in init into codes, which
 * phoneCode and withCode read to find a code's country and maximum length.
 */
package com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification

import app.dispatchers.DispatcherProvider
import app.network.resource.Success
import app.phonecode.CountryPhoneCode
import app.privacy.Selection
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.data.model.MetaData
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Label
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.Event
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.MobileVerificationTextFields
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.State
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.ViewState.ViewData
import countryphonecode.repository.CountryPhoneCodeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registration.device.DeviceCountryDetector
import registration.helpers.getInvalidInputMessage
import registration.mobile.MobileRegistrationApi
import registration.profile.RegInputDataHolder
import registration.versioning.nextVersion
import tracking6.RegPage1Tracker
import viewmodel2.ViewModelWrapper

/**
 * Sign-up with mobile: the number is checked against its country code's rules and sent an OTP (the server answers
 * the flow's id); the OTP is verified under that id, and the verified number, its country and the flow's id go into
 * the registration's input as a MOBILE sign-up. Each change raises the versions of the view data and of the widgets
 * it changes, which VerifyMobileStateHolder compares.
 */
class VerifyMobileNoViewModel(
    private val mobileRegistrationApi: MobileRegistrationApi,
    private val countryPhoneCodeRepository: CountryPhoneCodeRepository,
    private val regInputDataHolder: RegInputDataHolder,
    regPage1Tracking: RegPage1Tracker,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val deviceCountryDetector: DeviceCountryDetector,
    private val regLabelProvider: IRegLabelProvider,
    appCoroutineDispatchers: DispatcherProvider,
) : ViewModelWrapper(appCoroutineDispatchers), IVerifyMobileNoViewModel {

    /**
     * Starts with a blank country selection and no options until init loads them; the OTP field is
     * hidden and both submit buttons are disabled, so nothing can be sent before a number is
     * typed.
     */
    private val stateFlow = MutableStateFlow<State>(
        State.Content(
            ViewData(
                countryCodeSelection = SelectionWidgetData.withSelection(Selection("", ""), emptyList(), label(Label.CountryCode)),
                mobileNumberInput = TextInputWidgetData(true, true, null, "", label(Label.Mobile)),
                otpInput = TextInputWidgetData(false, true, null, "", ""),
                submitMobileButton = ButtonWidgetData.Factory.create(label(Label.SubmitMobileNumberForVerification)).copy(isEnabled = false),
                resendOtpState = ButtonWidgetData.Factory.create(label(Label.ResendOtpForVerification)),
                submitOtpButton = ButtonWidgetData.Factory.create(label(Label.SubmitOtpForVerification)).copy(isEnabled = false),
            )
        )
    )

    override val state: StateFlow<State> get() = stateFlow

    /**
     * Filled by init on the io dispatcher; until then phoneCode finds nothing, so withCode sets no
     * maxLength and sendOtp sends an empty country.
     */
    private var codes: List<CountryPhoneCode> = emptyList()

    // The id the server gave this sign-up's OTP; a resend and the validation send it back.
    private var regFlowKey: String? = null

    init {
        // The country codes, with the device's country picked.
        viewModelScope.launch(dispatchers.io) {
            countryPhoneCodeRepository.refreshCountryPhoneCodes()
            codes = countryPhoneCodeRepository.getCountryPhoneCodes()
            // Each option shows "Country (+code)" and keeps the code as text for its value; for
            // example, a country with code 91 gets value "91", which phoneCode later matches.
            val options = codes.map { Selection("${it.country} (+${it.code})", "${it.code}") }
            val country = deviceCountryDetector().countryName()
            // A device country missing from the list gives index -1, which is coerced to 0, so the
            // first code is picked; with codes [A 91, B 1] and device country "b", index 1 picks B
            // (+1).
            val picked = codes.indexOfFirst { it.country.equals(country, ignoreCase = true) }.coerceAtLeast(0)
            // With an empty list getOrNull(0) is null, so the selection keeps its blank value and
            // no options.
            options.getOrNull(picked)?.let { selection ->
                update { copy(countryCodeSelection = countryCodeSelection.copy(options = options, version = countryCodeSelection.nextVersion())).withCode(selection) }
            }
        }
    }

    // No gender or relation is known before the registration: the labels worded for none.
    private fun label(key: Label) = regLabelProvider.getLabel(key, GenderEnum.MALE, null)

    /**
     * Null once the state is Verified, which makes sendOtp and verifyOtp return without doing
     * anything.
     */
    private fun viewData() = (stateFlow.value as? State.Content)?.viewData

    // The country phone code whose number a selection's value holds.
    private fun phoneCode(value: String?) = codes.firstOrNull { "${it.code}" == value }

    /**
     * Applies change only to a Content state and gives the new ViewData nextVersion(); a Verified
     * state is returned unchanged, so edits after verification are lost.
     */
    private fun update(change: ViewData.() -> ViewData) = stateFlow.update { state ->
        if (state is State.Content) State.Content(state.viewData.change().let { it.copy(version = it.nextVersion()) }) else state
    }

    /**
     * Choosing a code clears its error and sets the number field's maxLength to that code's
     * maxLength; a code not found in codes gives null, which means no limit.
     */
    private fun ViewData.withCode(selection: Selection) = copy(
        countryCodeSelection = countryCodeSelection.copy(value = selection, validationError = null, version = countryCodeSelection.nextVersion()),
        mobileNumberInput = mobileNumberInput.copy(maxLength = phoneCode(selection.value)?.maxLength?.toInt())
            .markChangesTextWidget()
    )

    override fun plusAssign(event: Event) {
        // SelectionChanged does not check its field, because country code is the only selection
        // field.
        when (event) {
            is Event.SelectionChanged -> update { withCode(event.selection) }
            is Event.TextChanged -> when (event.field) {
                // Typing clears the number's error, and the send button is enabled only for
                // non-blank text, so "  " keeps it disabled.
                MobileVerificationTextFields.MobileNumber -> update {
                    copy(
                        mobileNumberInput = mobileNumberInput.copy(value = event.value, validationError = null).markChangesTextWidget(),
                        submitMobileButton = submitMobileButton.copy(isEnabled = event.value.isNotBlank()).markChangesButtonWidget()
                    )
                }
                // The verify button is enabled only when the OTP has exactly OTP_LENGTH
                // characters, so "123" and "12345" both keep it disabled.
                MobileVerificationTextFields.Otp -> update {
                    copy(
                        otpInput = otpInput.copy(value = event.value),
                        submitOtpButton = submitOtpButton.copy(isEnabled = event.value.length == OTP_LENGTH).markChangesButtonWidget()
                    )
                }
            }
            Event.SubmitMobileNo -> sendOtp(resend = false)
            // A resend goes through the same path with regFlowKey already set, so the server
            // receives the earlier flow's id.
            Event.ResendOtp -> sendOtp(resend = true)
            Event.SubmitOtp -> verifyOtp()
        }
    }

    private fun sendOtp(resend: Boolean) {
        // Reads the code and number before launching, so edits made while the request runs are not
        // sent.
        val data = viewData() ?: return
        val code = data.countryCodeSelection.value.value.orEmpty()
        val number = data.mobileNumberInput.value
        viewModelScope.launch(dispatchers.io) {
            // A blank code becomes null through toLongOrNull before it reaches the validator.
            val error = phoneNumberValidator.validate(IPhoneNumberValidator.Request(number, code.toLongOrNull())).error
            // A failed check shows the validator's error as text and returns before any loading
            // flag is set or the server is called.
            if (error != null) {
                update { copy(mobileNumberInput = mobileNumberInput.copy(validationError = getInvalidInputMessage(error)).markChangesTextWidget()) }
                return@launch
            }
            update {
                if (resend) copy(loadingResendOtp = true, otpResendSent = false, resendOtpState = resendOtpState.markChangesButtonWidget())
                else copy(loadingSubmitMobile = true, submitMobileButton = submitMobileButton.markChangesButtonWidget())
            }
            // The country name comes from the code's entry in codes; an unknown code sends an
            // empty name.
            val country = phoneCode(code)?.country.orEmpty()
            val result = mobileRegistrationApi.submitMobileNo(country, code, number, regFlowKey)
            // Only a success replaces regFlowKey; a failed send keeps the previous id, or null if
            // there was none.
            if (result is Success) regFlowKey = result.data.data.id
            update {
                val sent = result is Success
                when {
                    // A resend reports its outcome in otpResendSent and, only on failure, puts the
                    // server message in otpMessage; the number field is left untouched.
                    resend -> copy(loadingResendOtp = false, otpResendSent = sent, otpMessage = result.message.takeUnless { sent },
                        resendOtpState = resendOtpState.markChangesButtonWidget())
                    // A first successful send hides the send button and shows an empty OTP field;
                    // a failed one puts the server's message under the number.
                    sent -> copy(loadingSubmitMobile = false, submitMobileButton = submitMobileButton.copy(isVisible = false).markChangesButtonWidget(),
                        otpInput = otpInput.copy(isVisible = true, value = "").markChangesTextWidget())
                    else -> copy(loadingSubmitMobile = false, submitMobileButton = submitMobileButton.markChangesButtonWidget(),
                        mobileNumberInput = mobileNumberInput.copy(validationError = result.message).markChangesTextWidget())
                }
            }
        }
    }

    private fun verifyOtp() {
        val data = viewData() ?: return
        // Without a regFlowKey no OTP has been asked for yet, so there is nothing to verify it
        // under.
        val flowKey = regFlowKey ?: return
        viewModelScope.launch(dispatchers.io) {
            update { copy(loadingSubmitOtp = true, submitOtpButton = submitOtpButton.markChangesButtonWidget()) }
            // Sends the OTP as it was typed when the event arrived.
            val result = mobileRegistrationApi.verifyOtp(data.otpInput.value, flowKey)
            // A rejected OTP clears the field and disables the button again, so a new
            // OTP_LENGTH-character entry is needed before retrying.
            if (result !is Success) {
                update {
                    copy(loadingSubmitOtp = false, otpMessage = result.message, otpInput = otpInput.copy(value = "").markChangesTextWidget(),
                        submitOtpButton = submitOtpButton.copy(isEnabled = false).markChangesButtonWidget())
                }
                return@launch
            }
            val code = data.countryCodeSelection.value.value
            // The code comes from the snapshot, so the stored number, code and country are the
            // ones shown when verification began.
            regInputDataHolder.regInputData = regInputDataHolder.regInputData.copy(mobileCountryCode = code,
                mobileCountry = phoneCode(code)?.country, mobileNumber = data.mobileNumberInput.value)
            // Keeps any metadata already held and only sets the sign-up type and flow key; when
            // the holder has none, it starts from MetaData().
            regInputDataHolder.metaData = (regInputDataHolder.metaData ?: MetaData()).copy(signupType = SignupType.MOBILE, regFlowKey = flowKey)
            // Replaces the Content outright, leaving loadingSubmitOtp as it was; from here update
            // ignores every event.
            stateFlow.value = State.Verified
        }
    }

    private companion object {
        const val OTP_LENGTH = 4
    }
}
