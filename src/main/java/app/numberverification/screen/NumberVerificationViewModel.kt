/*
 * Runs a phone-number verification screen. handleAction takes NumberVerificationAction values, and
 * most of them launch a coroutine on the IO dispatcher that calls a repository to send an OTP,
 * update the contact, verify the OTP or save a privacy choice, and then rebuilds the screen. The
 * latest NumberVerificationScreen lives in viewState; each change copies a widget, bumps its
 * version with nextVersion, recomputes the screen version with withComputedVersion, and goes
 * through renderViewState. One-off UI events go out as UiEffect values through sendEffect. Start
 * must come first, because it stores the verification case, privacy list and ROG page that later
 * actions read, and it renders the screen for that case through demoCases.
 */
package app.numberverification.screen

import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider
import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider.Label
import com.zalvara.kmm.members.number_verification.presentation.tracking.NumberVerificationTrackingEvent
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel.NumberVerificationCases
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel
import app.mvi.StateViewModel
import app.member.profile.MemberRepository
import app.dispatchers.DispatcherProvider
import app.hobbies.callbacks.HobbiesCallback
import app.phonecode.CountryPhoneCode
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import memberphoto.privacy.PreferenceRepository
import app.galravo.tracking.EventSource
import app.galravo.tracking.TrackingEvent
import app.galravo.tracking.TrackingSink
import app.backpress.BackPressHandler
import app.rog.usecase.MireLixFetcher
import app.privacy3.PrivacySelectionListener
import app.numberverification.NumberVerificationEventSink
import app.actions2.ActionHandler
import otp.OtpService
import countryphonecode.repository.CountryPhoneCodeRepository
import guard.GuardRecaptcha
import recaptcha.tracking.RecaptchaTracker
import registration.versioning.nextVersion
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Starts from ViewUpdate.ResetState and keeps its own screen copy in viewState alongside the state
 * published through setState. Network work goes through otpVerificationRepository,
 * preferenceRepository and mireLixUsecaseV2. Persisted number data goes to memberRepository, and
 * tracking is split between tracker, galraVoTracker (gamification only) and recaptchaTracking.
 */
class NumberVerificationViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    internal val memberRepository: MemberRepository,
    private val numberVerificationSaveData: HobbiesCallback,
    val numberVerificationLabelProvider: INumberVerificationLabelProvider,
    private val guardRecaptcha: GuardRecaptcha,
    private val recaptchaTokenHelper: ActionHandler,
    private val otpVerificationRepository: OtpService,
    private val preferenceRepository: PreferenceRepository,
    private val iUpdatePhonePreferenceSettings: PrivacySelectionListener,
    private val countryPhoneCodeRepository: CountryPhoneCodeRepository,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val mireLixUsecaseV2: MireLixFetcher,
    private val backPressedHandler: BackPressHandler,
    private val galraVoTracker: TrackingSink,
    private val recaptchaTracking: RecaptchaTracker,
    private val tracker: NumberVerificationEventSink
) : StateViewModel<ViewUpdate, UiEffect, NumberVerificationAction>(
        initialState = ViewUpdate.ResetState,
        dispatchers = appCoroutineDispatchers
    ) {

    /**
     * Set by Start. It is replaced by an edited copy only after a privacy update returns Success.
     * When it is null, EditPrivacy sends a null list and PrivacyItemSelected skips the screen
     * update.
     */
    private var privacySelections: List<PrivacySelection>? = null
    /**
     * Set by Start and null before it. It chooses the screen built by demoCases, and it decides
     * which branches requestPin, submitMobileNumber, handleVerifyPinError, Back and trackEvent
     * take. The error handlers skip the rebuild while it is null.
     */
    private var verificationCases: NumberVerificationCases? = null
    /**
     * A non-null value marks the ROG flow. In that flow, errors only show a message, a verified
     * OTP hands off to fetchMireLix, and VerificationSucceeded opens the terms page. Only
     * FIRST_TIME_REG_USER passes it into its screen factory.
     */
    private var rogPage: String? = null
    /**
     * Null means not cached yet, so the getters below read memberRepository instead. Start,
     * requestPin and submitMobileNumber overwrite these three fields with the number last used.
     */
    private var mobileNumber: String? = null
    private var countryName: String? = null
    private var countryCode: String? = null
    /**
     * Until EditNumber fills the list, every lookup against it finds nothing.
     * getCountryIndexByCode then gives -1, the ByCode lookups give null, and getCountryId gives
     * 0L.
     */
    private val countryCodes = MutableStateFlow<List<CountryPhoneCode>>(emptyList()) // country phone codes, loaded on demand
    /**
     * Written only when guardRecaptcha.verify passes in trackPinRecaptchaToken. Otherwise it keeps
     * whatever value it already had, which is null at first. requestPin sends this field with
     * every sendOtp call.
     */
    private var recaptchaToken: String? = null

    /**
     * Every widget edit reads viewState.value as its base. Each step must therefore render through
     * renderViewState before the next step reads the screen, or that step's change is lost.
     */
    private val viewState = MutableStateFlow(createDefaultScreen())

    companion object {}

    /**
     * Returns the cached field when it is set. Otherwise it returns the repository value without
     * storing it, so a null cache means a repository read on every call. getCountryCode and
     * getMobileNumber below follow the same pattern.
     */
    private suspend fun getCountryName(): String? {
        this.countryName?.let {
            return this.countryName
        }

        return memberRepository.getMobileCountry()
    }

    private suspend fun getCountryCode(): String? {
        this.countryCode?.let {
            return this.countryCode
        }

        return memberRepository.getMobileStdCode()
    }

    private suspend fun getMobileNumber(): String? {
        this.mobileNumber?.let {
            return this.mobileNumber
        }

        return memberRepository.getMobileNumber()
    }


    /**
     * Returns the maxLength of the first loaded entry whose country equals the given name, widened
     * to Long. For example, a loaded entry with country "India" and maxLength 10 gives 10L. When
     * no entry matches, or the list is not loaded, it returns 0L.
     */
    private fun  getCountryId(country:String):Long{
        val maxLength =  countryCodes.value.find { it?.country == country }?.maxLength
        return if (maxLength != null) {
            maxLength.toLong()
        } else 0L
    }

    /**
     * Finds the position of the entry whose code matches the given code without its "+" and whose
     * country equals the current country name. For example, "+91" becomes "91", and with a list
     * [("India", 91), …] and country "India" the result is 0. Matching on the country too picks
     * the stored country when several entries share one code. The result is -1 when nothing
     * matches.
     */
    private suspend fun getCountryIndexByCode(countryCode: String?): Int {
        var countryIndex = -1
        var countryIndexCounter = 0
        // A null code stays null here, so no entry matches and the result is -1.
        val mobileNumber = countryCode?.replace("+", "")

        for (item in this.countryCodes.value) {
            if (item.code.toString() == mobileNumber && item.country == getCountryName()) {
                countryIndex = countryIndexCounter
                break
            }
            ++countryIndexCounter
        }

        return countryIndex
    }


    /**
     * Uses the same code-and-country match as getCountryIndexByCode. Because the matched entry's
     * country must already equal getCountryName(), a hit returns that same name. It returns null
     * when the list has no entry pairing that code with that country.
     */
    private suspend fun getCountryNameByCode(countryCode: String?): String? {
        val mobileNumber = countryCode?.replace("+", "")
        val maxLength = countryCodes.value.find { it.code.toString() == mobileNumber && it.country == getCountryName() }
        return maxLength?.country
    }

    /**
     * Matches on the code alone, so the first entry carrying the code wins even if several
     * countries share it. It returns that entry's maxLength as Long, or null when no entry has the
     * code.
     */
    private suspend fun getCountryIdByCode(countryCode: String?): Long? {
        val mobileNumber = countryCode?.replace("+", "")
        val maxLength = countryCodes.value.find { it.code.toString() == mobileNumber }
        return maxLength?.maxLength?.toLong()
    }


    /**
     * Handles a failed sendOtp. It re-enables the resend and edit-number controls, clears the
     * title text, shows the subtitle and renders the result. If a case is set and the resend
     * button still reads RequestPin, it also rebuilds the case's full screen. requestPin switches
     * the label to ResendPin only after a successful send, so the rebuild happens only before the
     * first success. The rebuild replaces the screen rendered just before it. The error message is
     * shown last in every path.
     */
    private suspend fun handleRequestPinError(errorMessage: String) {
        val screen = viewState.value

        val primaryButton = (screen.resendButton.copy(isEnabled = true)).markChangesButtonWidget()
        val greet = screen.editMobile.copy(isEnabled = true).let { it.copy(version = it.nextVersion()) }
        val subHead = screen.title.copy(value = "").let { it.copy(version = it.nextVersion()) }
        val description = screen.subtitle.copy(isVisible = true).let { it.copy(version = it.nextVersion()) }

        renderViewState(
            (screen.copy(
                    title = subHead,
                    subtitle = description,
                    editMobile = greet,
                    resendButton = primaryButton
                )).withComputedVersion()
        )

        // Loading is sent before the optional rebuild; HideLoader follows only when the rebuild
        // runs.
        sendEffect(UiEffect.Loading)

        verificationCases?.let {
            if (viewState.value.resendButton.value == numberVerificationLabelProvider.getLabel(Label.RequestPin)) {
                demoCases(it, privacySelections, rogPage)
                sendEffect(UiEffect.HideLoader)
            }
        }
        sendEffect(UiEffect.ShowMessage(errorMessage))
    }

    /**
     * Handles a failed updateContact from submitMobileNumber. It first rebuilds the current case's
     * screen and hides the loader. In the ROG flow any message is shown, with null shown as empty
     * text. Outside ROG, the number-settings case shows the message. Other cases log out only when
     * the text contains "logout" in any letter case, so "Session LOGOUT" logs out. Any other error
     * shows nothing.
     */
    private suspend fun handleVerifyPinError(errorMessage: String?) {
        verificationCases?.let {
            demoCases(it, privacySelections, rogPage)
        }
        sendEffect(UiEffect.HideLoader)

        if(rogPage != null) {
            sendEffect(UiEffect.ShowMessage(errorMessage ?: ""))
        } else {
            when {
                verificationCases == NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS -> {
                    sendEffect(UiEffect.ShowMessage(errorMessage ?: ""))
                }

                // A null message yields false here, so it neither logs out nor shows anything.
                errorMessage?.contains("logout", ignoreCase = true) ?: false -> {
                    sendEffect(UiEffect.Logout)
                }
            }
        }
    }

    /**
     * Handles a failed verifyOtp and always resets the timer first. In the ROG flow only a message
     * appears. Otherwise the title shows the VerifyOtpErrorMsg label and the subtitle the
     * NumberVerificationSubtitle label, both made visible and rendered before the dialog with the
     * server text opens.
     */
    private fun showVerifyOtpError(errorMessage: String) {
        sendEffect(UiEffect.ResetTimer)
        if(rogPage != null ) {
            sendEffect(UiEffect.ShowMessage(errorMessage))
        } else {
            val screen = viewState.value

            val subHead = screen.title.copy(
                isVisible = true,
                value = numberVerificationLabelProvider.getLabel(Label.VerifyOtpErrorMsg)
            ).let { it.copy(version = it.nextVersion()) }
            val description = screen.subtitle.copy(
                isVisible = true,
                value = numberVerificationLabelProvider.getLabel(Label.NumberVerificationSubtitle)
            ).let { it.copy(version = it.nextVersion()) }

            renderViewState(
                (screen.copy(
                        title = subHead, subtitle = description
                    )).withComputedVersion()
            )
            sendEffect(UiEffect.ShowErrorDialog(errorMessage))
        }
    }

    /**
     * Builds and renders the complete screen for a case, replacing every earlier widget edit. Each
     * case has its own factory. Each factory gets the memberRepository.checkMobileVerified()
     * result, the privacy list, and the cached or stored code and number, with null becoming "".
     * Only FIRST_TIME_REG_USER also gets the ROG page. Any other case value renders nothing and
     * keeps the current screen.
     */
    private suspend fun demoCases(
        strVerificationCases: NumberVerificationCases,
        privacySelectionList: List<PrivacySelection>?,
        strRogPage: String?
    ) {

        // Holds memberRepository.checkMobileVerified() and is read once per rebuild.
        val recaptchaValidated = memberRepository.checkMobileVerified()

            when (strVerificationCases) {
                NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS -> {
                    renderViewState(
                        createNumberVerificationSettingsScreen(
                            recaptchaValidated,
                            privacySelectionList,
                            getCountryCode() ?: "",
                            getMobileNumber() ?: ""
                        )
                    )
                }

                NumberVerificationCases.USER_CLICKED_ON_VERIFY_PAGE -> {
                    renderViewState(
                        createVerifyMobileScreen(
                            recaptchaValidated,
                            privacySelectionList,
                            getCountryCode() ?: "",
                            getMobileNumber() ?: ""
                        )
                    )
                }

                NumberVerificationCases.HIDE_LATER_PRIVACY -> {
                    renderViewState(
                        createMobileTrustScreen(
                            recaptchaValidated,
                            privacySelectionList,
                            getCountryCode() ?: "",
                            getMobileNumber() ?: ""
                        )
                    )
                }

                NumberVerificationCases.NUMBER_VERIFY_GAMIFICATION -> {
                    renderViewState(
                        createNumberVerificationPinScreen(
                            recaptchaValidated,
                            privacySelectionList,
                            getCountryCode() ?: "",
                            getMobileNumber() ?: ""
                        )
                    )
                }

                NumberVerificationCases.VERIFY_NUMBER_AS_STOP_PAGE -> {
                    renderViewState(
                        createNumberVerifiedScreen(
                            recaptchaValidated,
                            privacySelectionList,
                            getCountryCode() ?: "",
                            getMobileNumber() ?: ""
                        )
                    )
                }

                NumberVerificationCases.FIRST_TIME_REG_USER -> {
                    renderViewState(
                        createNumberVerificationScreen(
                            recaptchaValidated,
                            privacySelectionList,
                            strRogPage,
                            getCountryCode() ?: "",
                            getMobileNumber() ?: ""
                        )
                    )
                }

                else -> {}
            }
    }

    /**
     * The parameter shadows the field, so the field is reached through this. Publishing with
     * setState and storing locally together keeps later viewState.value reads in line with what
     * was last published.
     */
    private fun renderViewState(viewState: NumberVerificationScreen) {
        setState(ViewUpdate.Update(viewState))
        this.viewState.value = viewState
    }

    /**
     * Sends a PIN to the given number. Before the network call it disables resend and edit-number,
     * shows the OTP area and hides the privacy note, so those controls stay disabled while the
     * request runs. After a successful send it caches or persists the number depending on the flow
     * and case. It then relabels the resend button to ResendPin and shows the auto-read loader.
     * Failures go to handleRequestPinError.
     */
    private suspend fun requestPin(countryCode: String?, mobileNumber: String?, countryName: String?) {
        sendEffect(UiEffect.PinRequestStarted)
        val screen = viewState.value

        val primaryButton = (screen.resendButton.copy(isEnabled = false)).markChangesButtonWidget()
        val greet = screen.editMobile.copy(isEnabled = false).let { it.copy(version = it.nextVersion()) }
        val pinInputGroup = screen.otpAreaGroup.copy(isVisible = true).let { it.copy(version = it.nextVersion()) }
        val mobileInputGroup = screen.privacyNoteGroup.copy(isVisible = false).let { it.copy(version = it.nextVersion()) }

        renderViewState(
            (screen.copy(
                    editMobile = greet,
                    otpAreaGroup = pinInputGroup,
                    resendButton = primaryButton,
                    privacyNoteGroup = mobileInputGroup
                )).withComputedVersion()
        )
        // Must run before sendOtp, because sendOtp reads the recaptchaToken field this call may
        // refresh.
        trackPinRecaptchaToken()

        val result = otpVerificationRepository.sendOtp(
            countryCode,
            mobileNumber,
            countryName,
            recaptchaToken,
            memberRepository.checkMobileVerified()
        )
        // Loading ends the call with no further change. NetworkError and Unsuccessful are
        // reported. Any other non-Success result also returns without a message.
        if (result is Loading) return
        if (result is NetworkError) {
            handleRequestPinError(result.message.orEmpty())
            return
        }
        if (result !is Success) {
            if (result is Unsuccessful) {
                handleRequestPinError(result.error?.error?.message ?: "")
            }
            return
        }

        // 30000 ms gives a 30-second auto-read window to the effect.
        sendEffect(UiEffect.StartAutoReadOtp(30000L))
        sendEffect(UiEffect.PinSent)
        // In the ROG flow the only outcome is the PinSentToMobile message. Nothing is cached or
        // persisted here, and the title is left unchanged.
        if (rogPage != null) {
            sendEffect(UiEffect.ShowMessage(numberVerificationLabelProvider.getLabel(Label.PinSentToMobile)))
        } else {
            // number settings keeps the stored number until the pin is verified
            if (verificationCases != NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS) {
                // Caches the number and writes it to memberRepository. The logger value is
                // "code-number", for example "+91-9876543210". toString on a null argument stores
                // the text "null", while updateCountryCodes gets "" through ?:.
                this.mobileNumber = mobileNumber
                this.countryCode = countryCode
                this.countryName = countryName
                memberRepository.setLoggerMobile("$countryCode-$mobileNumber")
                memberRepository.setMobileNumber(mobileNumber.toString())
                memberRepository.setMobileCountry(countryName.toString())
                memberRepository.setMobileStdCode(countryCode.toString())
                memberRepository.updateCountryCodes(countryCode ?: "", countryName ?: "")

                // The hidden privacy-note group is copied from screen, the snapshot taken before
                // the first render, not from currentScreen.
                val currentScreen = viewState.value
                val hiddenMobileGroup = screen.privacyNoteGroup.copy(isVisible = false)
                    .let { it.copy(version = it.nextVersion()) }
                val shownPinGroup = currentScreen.otpAreaGroup.copy(isVisible = true)
                    .let { it.copy(version = it.nextVersion()) }
                renderViewState(
                    (currentScreen.copy(
                            otpAreaGroup = shownPinGroup,
                            privacyNoteGroup = hiddenMobileGroup
                        )).withComputedVersion()
                )
            }

            // Runs for every non-ROG success, including number settings. The title takes the
            // NumberVerificationSubtitle label and the subtitle is hidden.
            val subtitleScreen = viewState.value
            val description = subtitleScreen.subtitle.copy(isVisible = false)
                .let { it.copy(version = it.nextVersion()) }
            val subHead = subtitleScreen.title.copy(
                value = numberVerificationLabelProvider.getLabel(Label.NumberVerificationSubtitle)
            ).let { it.copy(version = it.nextVersion()) }
            renderViewState(
                (subtitleScreen.copy(title = subHead, subtitle = description)).withComputedVersion()
            )
        }

        // In number settings the new number is cached only in memory, with no repository writes.
        // It is shown as "code number", for example "+91 9876543210". This check does not look at
        // rogPage.
        if (verificationCases == NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS) {
            this.mobileNumber = mobileNumber
            this.countryCode = countryCode
            this.countryName = countryName
            val numberScreen = viewState.value
            val mobileNumberText = numberScreen.mobileNumberText.copy(value = "$countryCode $mobileNumber")
                .let { it.copy(version = it.nextVersion()) }
            renderViewState(
                (numberScreen.copy(mobileNumberText = mobileNumberText)).withComputedVersion()
            )
        }
        // The ResendPin label set after this delay is what later lets OnOTPPinEntered react and
        // makes handleRequestPinError skip its rebuild.
        sendEffect(UiEffect.ResendOtp)
        delay(100L)

        val finalScreen = viewState.value
        val resendButton = (finalScreen.resendButton.copy(value = numberVerificationLabelProvider.getLabel(Label.ResendPin))).markChangesButtonWidget()
        val timerText = finalScreen.autoReadOtpLoader.copy(isVisible = true).let { it.copy(version = it.nextVersion()) }
        renderViewState(
            (finalScreen.copy(autoReadOtpLoader = timerText, resendButton = resendButton)).withComputedVersion()
        )
    }

    /**
     * Changes the number using the cached code and country, which are blank when none are known,
     * and then requests a PIN for it. Failures go to handleVerifyPinError and stop here. On
     * success the three fields are cached. In the ROG flow the screen switches to a not-verified
     * state. In other flows except number settings, the number is also persisted before requestPin
     * runs.
     */
    private suspend fun submitMobileNumber(
        countryCode: String,
        action: NumberVerificationAction.VerifyMobileNumber,
        countryName: String
    ) {
        val result = otpVerificationRepository.updateContact(countryCode, action.mobileNumber, countryName)
        if (result is Loading) return
        if (result is NetworkError) {
            handleVerifyPinError(result.message)
            return
        }
        if (result !is Success) {
            if (result is Unsuccessful) {
                handleVerifyPinError(result.error?.error?.message)
            }
            return
        }

        this.countryCode = countryCode
        this.mobileNumber = action.mobileNumber
        this.countryName = countryName
        if (rogPage != null) {
            sendEffect(UiEffect.HideLoader)
            val screen = viewState.value

            // The image widget takes the fixed value "NUMBER_NOT_VERIFIED"; VerifyOtp later sets
            // "NUMBER_VERIFIED".
            val statusImage = screen.phoneVerificationImage.copy(value = "NUMBER_NOT_VERIFIED")
                .let { it.copy(version = it.nextVersion()) }
            val subHead = screen.title.copy(
                isVisible = true,
                value = numberVerificationLabelProvider.getLabel(Label.NumberVerificationSubtitle)
            ).let { it.copy(version = it.nextVersion()) }
            val description = screen.subtitle.copy(isVisible = false).let { it.copy(version = it.nextVersion()) }
            val mobileInputGroup = screen.privacyNoteGroup.copy(isVisible = false)
                .let { it.copy(version = it.nextVersion()) }
            val privacyGroup = screen.privacySettingAreaGroup.copy(isVisible = false).let { it.copy(version = it.nextVersion()) }

            renderViewState(
                (screen.copy(
                        phoneVerificationImage = statusImage,
                        title = subHead,
                        subtitle = description,
                        privacySettingAreaGroup = privacyGroup,
                        privacyNoteGroup = mobileInputGroup
                    )).withComputedVersion()
            )
        } else if (verificationCases != NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS) {
            memberRepository.setLoggerMobile("$countryCode-${action.mobileNumber}")
            memberRepository.setMobileNumber(action.mobileNumber)
            memberRepository.setMobileCountry(countryName)
            memberRepository.setMobileStdCode(countryCode)
            memberRepository.updateCountryCodes(countryCode, countryName)
        }

        // requestPin reports its own failures. The mobileNumberText update below runs afterwards
        // whether or not the PIN was sent.
        requestPin(countryCode, action.mobileNumber, countryName)

        val numberScreen = viewState.value
        val mobileNumberText = numberScreen.mobileNumberText.copy(value = "$countryCode ${action.mobileNumber}")
            .let { it.copy(version = it.nextVersion()) }
        renderViewState(
            (numberScreen.copy(mobileNumberText = mobileNumberText)).withComputedVersion()
        )
    }

    /**
     * Continues the ROG flow after a verified OTP. A result with a stop page opens that page and
     * ends. A null result or a missing doLogin ends silently. Otherwise doLogin is passed as text
     * to onTokenReceived and then onRefresh. For members whose stored country is exactly "India",
     * privacy options are pushed on the main dispatcher. The stored code then chooses between the
     * terms page and the success dialog.
     */
    private suspend fun fetchMireLix(params: Map<String, String>) {
            val dataList: MireLixNetworkModel? = mireLixUsecaseV2.invoke(params)

            val stopPage = dataList?.mireLixData?.stopPage
            if (stopPage != null) {
                sendEffect(UiEffect.ShowRogStopPageActivity(dataList))
                return
            }

            val acceptTermsAndConditions =  dataList?.mireLixData?.doLogin ?: return

                numberVerificationSaveData.onTokenReceived(acceptTermsAndConditions.toString())
                numberVerificationSaveData.onRefresh()

                val country = memberRepository.getCountry()

                // Compares the repository country name; the branch below compares the cached
                // dialling code, so the two checks can disagree.
                if (country == "India") {
                    scope.launch(dispatchers.main) {
                        privacySelections?.let { iUpdatePhonePreferenceSettings.onPrivacyOptionsLoaded(it) }
                    }
                }

                // Kotlin's nullable equals treats a null code as not equal to "+91", so a missing
                // code opens the terms page. For example, "+91" takes the dialog branch, and "+44"
                // or null opens terms.
                if (!getCountryCode().equals("+91", ignoreCase = true)) {
                    sendEffect(UiEffect.OpenTermsPage(acceptTermsAndConditions.toString()))
                } else {
                    sendEffect(UiEffect.ShowLoader)
                    trackEvent(TrackingEvent.VerificationSuccess)
                    // Waits 50 ms between ShowLoader and the success dialog.
                    delay(50L)
                    sendEffect(UiEffect.ShowVerificationSuccessDialog(acceptTermsAndConditions.toString()))

                }

    }

    /**
     * track token exist and not exist for recaptcha
     */
    private suspend fun trackPinRecaptchaToken() {
        // The tracking event is chosen from the field after this step. A token left over from an
        // earlier call therefore counts as existing even when verify fails now.
        if (guardRecaptcha.verify(RecaptchaAction.PIN_VERIFICATION)) {
            recaptchaToken = recaptchaTokenHelper.handle(RecaptchaAction.PIN_VERIFICATION.action)
        }
        // Null and "" both count as a missing token.
        if (recaptchaToken.isNullOrEmpty()) {
            recaptchaTracking.track(
                RecaptchaTracker.TokenRequest(
                    RecaptchaTrackingEvents.PIN_VERIFICATION_TOKEN_NOT_EXIST,
                    RecaptchaAction.PIN_VERIFICATION.action,
                    null
                )
            )
        } else {
            recaptchaTracking.track(
                RecaptchaTracker.TokenRequest(
                    RecaptchaTrackingEvents.PIN_VERIFICATION_TOKEN_EXIST,
                    RecaptchaAction.PIN_VERIFICATION.action,
                    null
                )
            )
        }
    }


    /**
     * Some branches run on the caller's thread: EditPrivacy, CountrySelected, Cancelled, Back, the
     * pin-field branches, OnOTPPinEntered, VerificationSucceeded, and VerifyOtp's tracking and
     * length check. The others launch on the IO dispatcher and read the shared fields when they
     * run. Unlisted actions do nothing.
     */
    override fun handleAction(action: NumberVerificationAction) {

        when (action) {
            is NumberVerificationAction.Start -> {
                scope.launch(dispatchers.io) {
                    tracker.track(
                        NumberVerificationTrackingEvent.NUMBER_VERIFICATION_SCREEN_SHOWN
                    )
                    // These three fields are stored before demoCases and requestPin, because both
                    // read them.
                    verificationCases = action.numberVerificationCases
                    privacySelections = action.privacySelectionList
                    rogPage = action.strRogPage
                    // The getters prefer cached values, so these assignments copy repository
                    // values only into fields that are still null.
                    countryCode = getCountryCode()
                    mobileNumber = getMobileNumber()
                    countryName = getCountryName()
                    demoCases(
                        action.numberVerificationCases,
                        action.privacySelectionList,
                        action.strRogPage
                    )
                    sendEffect(UiEffect.ShowContent)
                    // Keeps 200 ms between ShowContent and HideLoader.
                    delay(200L)
                    sendEffect(UiEffect.HideLoader)
                    // Only the gamification and first-time-registration cases send a PIN
                    // automatically. All other cases stop after setLoading(true). ScreenShown
                    // reaches GalraVo only in the gamification case, because trackEvent filters
                    // it.
                    if (verificationCases != NumberVerificationCases.NUMBER_VERIFY_GAMIFICATION &&
                        verificationCases != NumberVerificationCases.FIRST_TIME_REG_USER
                    ) {
                        numberVerificationSaveData.setLoading(true)
                        return@launch
                    }
                    trackEvent(TrackingEvent.ScreenShown)
                    requestPin(getCountryCode(), getMobileNumber(), getCountryName())
                    numberVerificationSaveData.setLoading(true)
                }
            }

            NumberVerificationAction.EditPrivacy -> {
                tracker.track(NumberVerificationTrackingEvent.EDIT_PRIVACY)
                // Sends copies of the items, so the dialog does not change the stored list's
                // selection flags.
                val list = privacySelections?.map { it.copy() }
                sendEffect(UiEffect.ShowPrivacySelectionDialog(list))
            }

            is NumberVerificationAction.PrivacyItemSelected -> {
                // Marks as selected every item whose textId equals the chosen one. For example,
                // choosing B from A, B, C leaves only B selected. The screen shows the choice
                // before the preference call. privacySelections and the listener change only on
                // Success, so after a failure the screen shows the new choice while the stored
                // list keeps the old one. The preference call runs even when the list is null.
                scope.launch(dispatchers.io) {
                    // mark only the chosen privacy option as selected
                    val privacySelectionCopy = privacySelections?.map { it.copy() }?.toMutableList()
                    if (privacySelectionCopy != null) {
                        privacySelectionCopy.forEach { item ->
                            item.isSelected = (action.privacySelection.textId == item.textId)
                        }

                        val screen = viewState.value
                        val selection = screen.phonePrivacySelection.copy(
                            options = privacySelectionCopy,
                            value = action.privacySelection
                        )
                        renderViewState(
                            (screen.copy(
                                    phonePrivacySelection = selection.copy(version = selection.nextVersion())
                                )).withComputedVersion()
                        )
                    }

                    // update user-preference
                    val result = preferenceRepository.updateAlbumPrivacy(action.privacySelection.textId)
                    if (result is Success) {
                        privacySelections = privacySelectionCopy
                        iUpdatePhonePreferenceSettings.onPrivacySelected(
                            action.privacySelection.phoneStatus
                        )
                        if (privacySelectionCopy != null) {
                            iUpdatePhonePreferenceSettings.onPrivacyOptionsLoaded(privacySelectionCopy)
                        }
                    }
                }
            }

            NumberVerificationAction.Resend -> {
                scope.launch(dispatchers.io) {
                    tracker.track(NumberVerificationTrackingEvent.RESEND_OTP_CLICKED)
                    trackEvent(TrackingEvent.ResendCtaClick)
                    // Resends to the cached number, or to the stored one when nothing is cached.
                    requestPin(getCountryCode(), getMobileNumber(), getCountryName())
                }
            }

            is NumberVerificationAction.VerifyOtp -> {
                // Tracked before the length check, so every tap is counted. Only exactly four
                // characters proceed; "123" or "12345" gets the ValidPinError message.
                tracker.track(NumberVerificationTrackingEvent.VERIFY_NUMBER_CLICKED)
                if (action.otp.length == 4) {
                    scope.launch(dispatchers.io) {
                        trackEvent(TrackingEvent.VerifyCtaClick)
                        sendEffect(UiEffect.VerifyingPin)
                        // Verifies against the cached code and number, which requestPin updates
                        // after each successful send.
                        val result = otpVerificationRepository.verifyOtp(getCountryCode(), getMobileNumber(), action.otp)
                        if (result is Loading) return@launch
                        if (result is NetworkError) {
                            showVerifyOtpError(result.message.orEmpty())
                            return@launch
                        }
                        if (result !is Success) {
                            if (result is Unsuccessful) {
                                showVerifyOtpError(result.error?.error?.message ?: "")
                            }
                            return@launch
                        }

                        sendEffect(UiEffect.ResetTimer)
                        // In the ROG flow nothing is written to memberRepository here;
                        // fetchMireLix takes over.
                        if (rogPage != null) {
                            fetchMireLix(action.params)
                            return@launch
                        }
                        // Outside ROG, success persists the number and marks it verified. It then
                        // switches the image to "NUMBER_VERIFIED", hides the OTP area, shows the
                        // dialog without doLogin and tracks the event last.
                        sendEffect(UiEffect.ShowLoader)
                        memberRepository.setLoggerMobile("${getCountryCode()}-${getMobileNumber()}")
                        memberRepository.markMobileVerified()
                        memberRepository.setMobileNumber(getMobileNumber() ?: "")
                        memberRepository.setMobileCountry(getCountryName() ?: "")
                        memberRepository.setMobileStdCode(getCountryCode() ?: "")
                        memberRepository.updateCountryCodes(getCountryCode() ?: "", getCountryName() ?: "")

                        val screen = viewState.value
                        val statusImage = screen.phoneVerificationImage.copy(value = "NUMBER_VERIFIED")
                            .let { it.copy(version = it.nextVersion()) }
                        val pinInputGroup = screen.otpAreaGroup.copy(isVisible = false)
                            .let { it.copy(version = it.nextVersion()) }
                        renderViewState(
                            (screen.copy(phoneVerificationImage = statusImage, otpAreaGroup = pinInputGroup)).withComputedVersion()
                        )
                        sendEffect(UiEffect.ShowVerificationSuccessDialog())
                        trackEvent(TrackingEvent.VerificationSuccess)
                    }
                } else {
                    sendEffect(UiEffect.ShowPinError(numberVerificationLabelProvider.getLabel(Label.ValidPinError)))
                }
            }

            NumberVerificationAction.EditNumber -> {
                scope.launch(dispatchers.io) {
                    tracker.track(NumberVerificationTrackingEvent.EDIT_NUMBER)
                    trackEvent(TrackingEvent.EditPhoneNumberClick)
                    // Loads the country list only while it is empty: it refreshes it, then reads
                    // it, and keeps it for later calls.
                    if (countryCodes.value.isEmpty()) {
                        countryPhoneCodeRepository.refreshCountryPhoneCodes()
                        countryCodes.value = countryPhoneCodeRepository.getCountryPhoneCodes()
                    }
                    val mobile = getMobileNumber() ?: ""
                    val code = getCountryCode() ?: ""
                    // Country is "" when no entry pairs the code with the stored country. The
                    // length is 0L when no entry carries the code.
                    val country = getCountryNameByCode(getCountryCode()) ?: ""
                    val maxLength = getCountryIdByCode(getCountryCode()) ?: 0L
                    sendEffect(UiEffect.ShowEditNumberDialog(mobile, code, country, maxLength))
                }
            }

            NumberVerificationAction.CountryCodeClicked -> {
                scope.launch(dispatchers.io) {
                    // Each entry reads like "India (+91)". This branch does not load codes itself,
                    // so the list stays empty and the index -1 until EditNumber has run.
                    val list = countryCodes.value.map { "${it.country} (+${it.code})" }
                    val index = getCountryIndexByCode(getCountryCode())
                    sendEffect(UiEffect.ShowCountrySelectionDialog(list, index))
                }
            }

            is NumberVerificationAction.CountrySelected -> {
                val country = extractCountryName(action.country)
                // getCountryId returns 0L when the extracted name matches no loaded entry.
                sendEffect(UiEffect.UpdateCountryLength(getCountryId(country)))
            }

            is NumberVerificationAction.VerifyMobileNumber -> {
                scope.launch(dispatchers.io) {
                    // orEmpty turns a missing code or country into "".
                    submitMobileNumber(getCountryCode().orEmpty(), action, getCountryName().orEmpty())
                }
            }

            NumberVerificationAction.Cancelled -> {
                // Only tracks and signals the skip; no field or screen changes.
                tracker.track(NumberVerificationTrackingEvent.SKIP_NUMBER_VERIFICATION_CLICKED)
                sendEffect(UiEffect.SkipVerification)
            }

            NumberVerificationAction.Back -> {
                tracker.track(NumberVerificationTrackingEvent.SYSTEM_BACK_CLICKED)
                // Outside the stop-page case, back closes at once unless rogPage equals
                // "cnfrmNumber" in any letter case. For example, rogPage "CNFRMNUMBER" or the
                // VERIFY_NUMBER_AS_STOP_PAGE case goes to backPressedHandler, while rogPage null
                // or "other" closes directly.
                if (verificationCases != NumberVerificationCases.VERIFY_NUMBER_AS_STOP_PAGE) {
                    val page = rogPage
                    if (page == null || !page.equals("cnfrmNumber", ignoreCase = true)) {
                        trackEvent(TrackingEvent.ScreenClosed)
                        // The cast lets null through; a value of another type would throw
                        // ClassCastException.
                        sendEffect(UiEffect.OnBackPressedConfirmed(viewState.value.phonePrivacySelection.value as PrivacySelection?))
                        return
                    }
                }
                // Passes two callbacks. The first shows the ExitFromActivity dialog and the second
                // confirms back with the current privacy selection.
                backPressedHandler.onBackPressed(
                    scope,
                    {
                        sendEffect(
                            UiEffect.ShowDialogWithMessage(
                                numberVerificationLabelProvider.getLabel(Label.ExitFromActivity)
                            )
                        )
                    },
                    {
                        sendEffect(UiEffect.OnBackPressedConfirmed(viewState.value.phonePrivacySelection.value as PrivacySelection?))
                    }
                )
            }

            NumberVerificationAction.PinFieldFocused, NumberVerificationAction.PinFieldCleared -> {
                // Re-enables resend and edit-number and hides the auto-read loader.
                val screen = viewState.value
                val primaryButton = (screen.resendButton.copy(isEnabled = true)).markChangesButtonWidget()
                val greet = screen.editMobile.copy(isEnabled = true).let { it.copy(version = it.nextVersion()) }
                val timerText = screen.autoReadOtpLoader.copy(isVisible = false).let { it.copy(version = it.nextVersion()) }
                renderViewState(
                    (screen.copy(
                            editMobile = greet,
                            autoReadOtpLoader = timerText,
                            resendButton = primaryButton
                        )).withComputedVersion()
                )
            }

            is NumberVerificationAction.OnOTPPinEntered -> {
                // Reacts only when four digits are entered after a PIN was sent, which is when the
                // resend button reads ResendPin. In that case it applies the same widget changes
                // as a focused pin field and sends ResendOtp. Otherwise nothing happens.
                if (action.length == 4 &&
                    viewState.value.resendButton.value == numberVerificationLabelProvider.getLabel(Label.ResendPin)
                ) {
                    val screen = viewState.value
                    val primaryButton = (screen.resendButton.copy(isEnabled = true)).markChangesButtonWidget()
                    val greet = screen.editMobile.copy(isEnabled = true).let { it.copy(version = it.nextVersion()) }
                    val timerText = screen.autoReadOtpLoader.copy(isVisible = false).let { it.copy(version = it.nextVersion()) }
                    renderViewState(
                        (screen.copy(
                                editMobile = greet,
                                autoReadOtpLoader = timerText,
                                resendButton = primaryButton
                            )).withComputedVersion()
                    )
                    sendEffect(UiEffect.ResendOtp)
                }
            }

            is NumberVerificationAction.VerificationSucceeded -> {
                tracker.track(NumberVerificationTrackingEvent.NUMBER_VERIFICATION_SUCCESSFUL)
                // In the ROG flow it opens the terms page with the action's doLogin; otherwise it
                // reports completion.
                if (rogPage != null) {
                    sendEffect(UiEffect.OpenTermsPage(action.doLogin))
                } else {
                    sendEffect(UiEffect.VerificationCompleted)
                }
            }

            else -> {}
        }
    }

    /**
     * GalraVo events are sent only in the gamification case; every other case drops them.
     */
    private fun trackEvent(event: TrackingEvent) {
        // Reads the field at call time, so events fired before Start, while the case is null, are
        // dropped too.
        if (verificationCases == NumberVerificationCases.NUMBER_VERIFY_GAMIFICATION) {
            galraVoTracker.track(TrackingSink.RequestDTO(event, EventSource.NumberVerificationSource))
        }
    }

}
