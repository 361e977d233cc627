/*
 * Drives the redesigned page 2 as a sequence of landings ordered by Reg2RedesignLanding's
 * ordinals. Start loads and merges the draft and shows its landing, continue and back step one
 * ordinal, and the two ends emit dialog effects instead. The current landing lives only in the
 * OnReady state. show() ties each landing to the RegRedesignPage at the same ordinal when
 * reporting it.
 */
package app.registration.event

import app.actions2.ActionHandler
import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.member.profile.MemberRepository
import app.mvi.StateViewModel
import app.numberverification.NumberVerificationEventSink
import app.registration2.RegDraftRepository
import app.registration2.RegistrationApi
import app.rereg.ReRegCheck
import app.state.snapshot.SnapshotStore
import app.state4.ReadyState
import auth.AuthSession
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.data.registration.repository.RegRedesignPage
import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding
import experiment.ExperimentRepository
import guard.GuardRecaptcha
import kotlinx.coroutines.launch
import otp.OtpService
import recaptcha.tracking.RecaptchaTracker
import registration.mapping.mergeDraft
import registration.profile.RegInputDataHolder
import tracking6.RegPage1Tracker

/**
 * The redesigned registration page 2 (RegistrationRedesignPage2Activity), as RegistrationModule.provideRegistrationInteractor
 * makes it: like page 2's Page2ViewModel it starts at the landing the member's draft names, reports each landing
 * reached once, moves on one landing at continue (the last one confirms: the step is done) and back one at back (the
 * first asks whether to leave, tracked as shown/exit/no_exit). The mobile number's OTP events belong to the landings'
 * own forms, which no file holds.
 */
class Page2RedesignViewModel(
    dispatcher: DispatcherProvider,
    private val regInputDataHolder: RegInputDataHolder,
    private val draftRepo: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
    private val registrationRepository: RegistrationApi,
    private val lookupRepository: LookupApi,
    private val regPage1Tracking: RegPage1Tracker,
    private val experimentRepository: ExperimentRepository,
    private val removeOptionalFieldsCaseCheck: ReRegCheck,
    private val otpVerificationRepository: OtpService,
    private val memberRepository: MemberRepository,
    private val guardRecaptcha: GuardRecaptcha,
    private val recaptchaTokenHelper: ActionHandler,
    private val recaptchaTracking: RecaptchaTracker,
    private val autoVerificationTracker: NumberVerificationEventSink,
    private val missingDetailsInputDataHolder: SnapshotStore,
    private val movePhotosToR2C: ReadyState,
) : StateViewModel<RegLandingEvent, RegDialogEvent, RegEvent>(RegLandingEvent.Idle, dispatcher) {

    /**
     * Landings already reported during this view model's life. Back moves bypass show(), so they
     * neither report nor add here.
     */
    private val reported = mutableSetOf<Reg2RedesignLanding>()

    override fun handleAction(action: RegEvent) {
        // Null while the state is Idle, before Start has shown a landing; continue and back then
        // do nothing.
        val landing = (state.value as? RegLandingEvent.OnReady)?.landing
        val landings = Reg2RedesignLanding.values()
        when (action) {
            is RegEvent.Start -> viewModelScope.launch(dispatchers.io) {
                // With no member login nothing is shown and the state stays Idle.
                val memberLogin = authCredentialRepo.getMemberLogin() ?: return@launch
                val draft = draftRepo.fetchDraft(memberlogin = memberLogin)
                // No draft leaves the holder untouched and the key null, so Page1 is shown.
                val inputData = draft?.let { regInputDataHolder.getRegInputData().mergeDraft(it) }
                inputData?.let { regInputDataHolder.setRegInputData(it) }
                // The landing appears before the lookup and experiment calls below finish.
                show(landingFromKey(inputData?.landingPage))
                if (regInputDataHolder.getRegInputData().country.orEmpty().isEmpty()) lookupRepository.isLookupDataAvailable()
                val bucket = experimentRepository.getExperiment(action.campaignId, memberLogin)
                regInputDataHolder.getMetaData()?.let {
                    // Runs only when metadata exists; valueOf throws if the experiment's bucket
                    // name matches no ExperimentBucket constant.
                    regInputDataHolder.setMetaData(it.copy(bucket = ExperimentBucket.valueOf(bucket.name), trackingFormName = action.trackingFormName))
                }
            }

            // Skip moves forward exactly as continue does, e.g. from ordinal 1 to landings[2]. The
            // last landing keeps its state and only emits Confirmed.
            RegEvent.ContinueClicked, RegEvent.Skip -> when {
                landing == null -> Unit
                landing == landings.last() -> sendEffect(RegDialogEvent.Confirmed)
                else -> show(landings[landing.ordinal + 1])
            }

            RegEvent.BackClicked -> when {
                landing == null -> Unit
                // At the first landing, back asks to leave: the exit dialog is tracked as shown
                // and Cancelled is sent. Close and Retry below track exit and no_exit.
                landing == landings.first() -> {
                    trackExit("shown")
                    sendEffect(RegDialogEvent.Cancelled)
                }
                else -> setState(RegLandingEvent.OnReady(landings[landing.ordinal - 1], goBack = true))
            }

            RegEvent.Close -> trackExit("exit")
            RegEvent.Retry -> trackExit("no_exit")
            // These events change nothing here.
            RegEvent.Reset, is RegEvent.RequestOtp, is RegEvent.VerifyOtp -> Unit
        }
    }

    // Shows the landing and reports it reached, once.
    private fun show(landing: Reg2RedesignLanding) {
        setState(RegLandingEvent.OnReady(landing))
        // add is false for a landing already in the set, so revisiting it sends no second save.
        if (reported.add(landing)) {
            // Indexes RegRedesignPage by the landing's ordinal, so that enum needs at least as
            // many values, in the same order.
            viewModelScope.launch { registrationRepository.saveRedesignPage(RegRedesignPage.values()[landing.ordinal]) }
        }
    }

    // The draft's landing page key: page 2's keys ("#reg2_2", "#reg2_5") in the form no file gives for the others.
    private fun landingFromKey(key: String?): Reg2RedesignLanding = when (key) {
        "#reg2_2" -> Reg2RedesignLanding.Page2
        "#reg2_3" -> Reg2RedesignLanding.Page3
        "#reg2_4" -> Reg2RedesignLanding.Page4
        "#reg2_5" -> Reg2RedesignLanding.Page5
        else -> Reg2RedesignLanding.Page1
    }

    /**
     * Every exit event shares this field name and value; memberlogin may be null.
     */
    private fun trackExit(eventName: String) = regPage1Tracking.track(
        RegPage1Tracker.RequestDTO(
            eventName = eventName,
            fieldName = "reg2_exit",
            fieldValue = "confirmation",
            memberlogin = authCredentialRepo.getMemberLogin(),
        ),
    )
}
