/*
 * Runs the registration page that asks for the e-mail id and the mobile number. Three state flows
 * hold the fields, and onAction turns each FormEvent into an update of one of them. After each
 * update, refreshSubmit works out again whether the submit button is enabled. Init loads the
 * country codes on the io dispatcher and picks a country. Fields are validated when they lose
 * focus and again at submit. Submit writes the inputs into the shared RegInputDataHolder, adds a
 * reCAPTCHA token when one is asked for, registers the profile and, on success, stores the session
 * before sending its event.
 */
package app.form2

import app.actions2.ActionHandler
import app.dispatchers.DispatcherProvider
import app.phonecode.CountryPhoneCode
import app.prefs.LocalStorage
import app.privacy.Selection
import app.shortlink.ShortCodeResolver
import auth.AuthSession
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.members.registration.data.model.MetaData
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import countryphonecode.repository.CountryPhoneCodeRepository
import device.DeviceConstants
import guard.GuardRecaptcha
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import recaptcha.tracking.RecaptchaTracker
import registration.device.DeviceCountryDetector
import registration.profile.RegInputDataHolder
import registration.profile.RegisterProfileRepository
import tracking6.RegPage1Tracker
import validation2.emailErrorMessage
import validation2.phoneErrorMessage
import viewmodel2.BaseViewModel

/**
 * The registration's account page, after page 1_3: the e-mail id and the mobile number with its country code, then
 * the account request (with a reCAPTCHA token where the toggle settings ask one). A created account is reported as
 * ProfileCreated; a refused one as Message.
 */
class RegPage1ViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val countryPhoneCodeRepository: CountryPhoneCodeRepository,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val emailValidator: IEmailValidator,
    private val regInputDataHolder: RegInputDataHolder,
    private val registerProfile: RegisterProfileRepository,
    private val deviceCountryDetector: DeviceCountryDetector,
    private val regPage1Tracking: RegPage1Tracker,
    private val logger: ILogger,
    private val deviceConstants: DeviceConstants,
    private val authRepo: AuthSession,
    private val recaptchaTokenHelper: ActionHandler,
    private val guardRecaptcha: GuardRecaptcha,
    private val recaptchaTracking: RecaptchaTracker,
    private val iLocalStorage: LocalStorage,
    private val coreShortcodeRepository: ShortCodeResolver,
) : BaseViewModel<UIState, ProfileResult>(appCoroutineDispatchers) {

    /**
     * Each field starts from what regInputDataHolder already holds, so coming back to this page
     * keeps the earlier input.
     */
    private val emailState = MutableStateFlow(FormFieldEmail(value = regInputDataHolder.regInputData.emailId))

    // A number verified by sign-up with mobile is not asked again.
    private val mobileState = MutableStateFlow(
        FormFieldMobileNumber(
            value = regInputDataHolder.regInputData.mobileNumber,
            visible = regInputDataHolder.metaData?.signupType != SignupType.MOBILE
        )
    )

    /**
     * The value is the dialing code as text, such as "44", the same form as each option's value
     * and as the value selectCountry compares against.
     */
    private val mobileCountryState = MutableStateFlow(DropDownFieldMobileCountry(value = regInputDataHolder.regInputData.mobileCountryCode))

    val emailStateFlow: StateFlow<FormFieldEmail> = emailState.asStateFlow()
    val mobileNumberStateFlow: StateFlow<FormFieldMobileNumber> = mobileState.asStateFlow()
    val mobileCountryStateFlow: StateFlow<DropDownFieldMobileCountry> = mobileCountryState.asStateFlow()

    /**
     * Stays empty until init's load finishes. Until then selectCountry sets no maxLength, and
     * submit keeps the holder's stored country code and country.
     */
    private var codes: List<CountryPhoneCode> = emptyList()

    init {
        // The country codes, with the saved one or else the device's country picked.
        viewModelScope.launch(appCoroutineDispatchers.io) {
            // The refresh runs before the read, so getCountryPhoneCodes returns the list as it is
            // after the refresh.
            countryPhoneCodeRepository.refreshCountryPhoneCodes()
            codes = countryPhoneCodeRepository.getCountryPhoneCodes()
            val device = deviceCountryDetector().countryName()
            // A saved code takes precedence over the device's country, which is matched by name
            // ignoring case. If neither gives a code, picked stays null and no country is
            // selected.
            val picked = mobileCountryState.value.value
                ?: codes.firstOrNull { it.country.equals(device, ignoreCase = true) }?.code?.toString()
            mobileCountryState.value = mobileCountryState.value.copy(
                value = picked,
                options = codes.map { Selection("${it.country} (+${it.code})", "${it.code}") }
            )
            // Called after the options are written so that the field's maxLength follows the
            // picked code.
            picked?.let { selectCountry(it) }
        }
        // Runs at once on the prefilled fields, so a member who returns with both fields filled
        // finds the button already enabled.
        refreshSubmit()
    }

    override fun createInitialState(): UIState = UIState()

    fun onAction(event: FormEvent) {
        when (event) {
            is FormEvent.InputChangedEmailId -> {
                // Clearing alreadyRegistered on each edit enables submit again until the next
                // focus-out check.
                emailState.value = emailState.value.copy(value = event.value, error = null, alreadyRegistered = false)
                refreshSubmit()
            }

            is FormEvent.InputChangedMobileNumber -> {
                mobileState.value = mobileState.value.copy(value = event.value, error = null)
                refreshSubmit()
            }

            is FormEvent.FocusChangedEmailId -> if (!event.focused) viewModelScope.launch(appCoroutineDispatchers.io) {
                // A valid e-mail id is checked with the server, which answers a shortcode for one already registered.
                if (validateEmail(event.value)) {
                    // The e-mail id is trimmed before the check, and a non-null shortcode means
                    // the e-mail id is already registered.
                    val shortcode = registerProfile.getAccessTokenForEmail(event.value.orEmpty().trim())
                    // The answer is applied only if the field still holds the checked value; if
                    // the member typed on during the request, the answer is dropped.
                    emailState.update { if (it.value == event.value) it.copy(alreadyRegistered = shortcode != null) else it }
                    refreshSubmit()
                }
                // Tracked on every focus-out, whether or not the e-mail id was valid.
                regPage1Tracking.track(RegPage1Tracker.RequestDTO(eventName = "Focus OUT", fieldName = "email"))
            }

            is FormEvent.FocusChangedMobileNumber -> if (!event.focused) viewModelScope.launch(appCoroutineDispatchers.io) {
                // The result is not used here; what counts is the error that validateMobile leaves
                // in the field state.
                validateMobile(event.value)
                regPage1Tracking.track(RegPage1Tracker.RequestDTO(eventName = "Focus OUT", fieldName = "mobile"))
            }

            is FormEvent.ValueChangedMobileCountry -> {
                selectCountry(event.country)
                refreshSubmit()
            }

            is FormEvent.AutoMobileDetection -> {
                // The detected country is optional; the detected number always replaces the
                // field's value and clears its error.
                event.country?.let { selectCountry(it) }
                mobileState.value = mobileState.value.copy(value = event.number, error = null)
                refreshSubmit()
            }

            is FormEvent.AutoEmailVerification -> regInputDataHolder.metaData =
                (regInputDataHolder.metaData ?: MetaData()).copy(signupToken = event.token)

            is FormEvent.Submit -> viewModelScope.launch(appCoroutineDispatchers.io) { submit(event.campaignId) }
        }
    }

    /**
     * Matches the code as text against each loaded code. A code not among them still becomes the
     * value but leaves maxLength as it was.
     */
    private fun selectCountry(code: String) {
        val phoneCode = codes.firstOrNull { "${it.code}" == code }
        mobileCountryState.value = mobileCountryState.value.copy(value = code, error = null)
        phoneCode?.let { mobileState.value = mobileState.value.copy(maxLength = it.maxLength) }
    }

    private fun validateEmail(email: String?): Boolean {
        // The validator sees the trimmed e-mail id, but the field keeps the value as typed. A null
        // message means the e-mail id is valid.
        val error = emailErrorMessage(emailValidator.validate(email?.trim()).error)
        emailState.value = emailState.value.copy(value = email, error = error)
        return error == null
    }

    private suspend fun validateMobile(number: String?): Boolean {
        // A hidden field, as after sign-up with mobile, counts as valid and the validator is not
        // asked.
        if (!mobileState.value.visible) return true
        // The country code is passed as a Long, or null when no country is picked or the value is
        // not a number.
        val result = phoneNumberValidator.validate(IPhoneNumberValidator.Request(number, mobileCountryState.value.value?.toLongOrNull()))
        val error = phoneErrorMessage(result.error)
        mobileState.value = mobileState.value.copy(value = number, error = error)
        return error == null
    }

    private fun refreshSubmit() {
        val filled = !emailState.value.value.isNullOrBlank() && (!mobileState.value.visible || !mobileState.value.value.isNullOrBlank())
        // A filled form still keeps the button disabled while the e-mail id is known to be
        // registered.
        setState(currentState.copy(submitButton = currentState.submitButton.copy(enable = filled && !emailState.value.alreadyRegistered)))
    }

    private suspend fun submit(campaignId: String) {
        regPage1Tracking.track(RegPage1Tracker.RequestDTO(eventName = "Click", fieldName = "page1_4_submit_btn"))
        // Both fields are validated, so each shows its own error.
        val emailValid = validateEmail(emailState.value.value)
        val mobileValid = validateMobile(mobileState.value.value)
        // Returns without touching the button, so it never shows loading; the errors are already
        // in the field states.
        if (!emailValid || !mobileValid || emailState.value.alreadyRegistered) return
        setState(currentState.copy(submitButton = currentState.submitButton.copy(loading = true)))
        // If the codes have not loaded or the code is unknown, the holder's earlier code and
        // country are kept.
        val code = codes.firstOrNull { "${it.code}" == mobileCountryState.value.value }
        // The mobile number is taken from the field only while the field is visible; otherwise the
        // holder's number stays.
        val inputData = regInputDataHolder.regInputData.copy(
            emailId = emailState.value.value?.trim(),
            mobileNumber = mobileState.value.value.takeIf { mobileState.value.visible } ?: regInputDataHolder.regInputData.mobileNumber,
            mobileCountryCode = code?.code?.toString() ?: regInputDataHolder.regInputData.mobileCountryCode,
            mobileCountry = code?.country ?: regInputDataHolder.regInputData.mobileCountry,
        )
        // Stored before the request, so the holder keeps these inputs even when registration
        // fails.
        regInputDataHolder.setRegInputData(inputData)
        // A token is asked for only when the guard allows it for PROFILE_CREATION; otherwise null
        // is sent.
        val captchaToken = if (guardRecaptcha.verify(RecaptchaAction.PROFILE_CREATION)) {
            recaptchaTokenHelper.handle(RecaptchaAction.PROFILE_CREATION.action)
        } else null
        // A device id already in the metadata is kept, and deviceConstants gives it only when none
        // is there.
        val metaData = (regInputDataHolder.metaData ?: MetaData()).copy(
            userCaptchaToken = captchaToken,
            deviceId = regInputDataHolder.metaData?.deviceId ?: deviceConstants.deviceId,
        )
        // Written back so that the stored metadata holds the captcha token and the device id that
        // were sent.
        regInputDataHolder.metaData = metaData
        when (val result = registerProfile.registerProfile(RegisterProfileRepository.RequestDTO(inputData, metaData, campaignId))) {
            is RegisterProfileRepository.SucccessResponseDTO -> {
                // The new member's session: the access token and member login that later pages ask with.
                authRepo.setAccessToken(result.token)
                // The member id comes from the response's memberlogin, beside the access token set
                // before it.
                authRepo.setMemberId(result.memberlogin)
                // Loading ends and complete is set before the event goes out.
                setState(currentState.copy(submitButton = currentState.submitButton.copy(loading = false, complete = true)))
                // No file names the cookies the registration page is opened with: the session token, under "abc" (the
                // name the app's session token is stored under).
                sendEvent(ProfileResult.ProfileCreated(result.url, mapOf("abc" to result.token), result.contactSaltToken))
            }

            is RegisterProfileRepository.ErrorResponseDTO -> {
                // On failure the server's message is both logged and sent to the UI.
                logger.d("RegPage1ViewModel", "registration failed: ${result.message}")
                // Turning loading off lets the member correct the form and submit again.
                setState(currentState.copy(submitButton = currentState.submitButton.copy(loading = false)))
                sendEvent(ProfileResult.Message(result.message))
            }
        }
    }
}
