package registration.page2

import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.mvi.StateViewModel
import app.registration2.RegDraftRepository
import app.registration2.RegistrationApi
import auth.AuthSession
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import experiment.ExperimentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import registration.mapping.mergeDraft
import registration.mapping.withShouldCaptureNumber
import registration.profile.RegInputDataHolder
import tracking6.RegPage1Tracker

class Page2ViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val regInputDataHolder: RegInputDataHolder,
    private val draftRepository: RegDraftRepository,
    private val authCredentialRepo: AuthSession,
    private val registrationRepo: RegistrationApi,
    private val lookupRepository: LookupApi,
    private val regPage1Tracking: RegPage1Tracker,
    private val experimentRepository: ExperimentRepository,
) :
    StateViewModel<Page2UiState, Page2Navigation, Page2Action>(
        initialState = Page2UiState.Dismiss,
        dispatchers = appCoroutineDispatchers,
    ) {

    /** Landings whose page status still has to be saved. Each landing is saved
     *  at most once and then removed by `completeLanding`. */
    private val pendingLandings = MutableStateFlow(
        setOf(Reg2Landing.Page1, Reg2Landing.Page2, Reg2Landing.Page3),
    )

    override fun handleAction(action: Page2Action) {
        when (action) {
            is Page2Action.Start -> {
                viewModelScope.launch(dispatchers.io) {
                    val inputData = regInputDataHolder.getRegInputData()
                    val memberLogin = authCredentialRepo.getMemberLogin()
                        ?: return@launch // hard guard against missing credentials
                    val draft = draftRepository.fetchDraft(memberlogin = memberLogin)
                    if (draft == null) {
                        // No draft to hydrate: start at Page 1.
                        startFromPage1()
                        return@launch
                    }

                    // Hydrate + derive destination from landing_page
                    val hydratedInputData = inputData.mergeDraft(draft)
                    // The holder is updated before any OnReady state is set, so whichever landing
                    // is shown reads the hydrated data.
                    regInputDataHolder.setRegInputData(hydratedInputData)

                    val targetLanding = landingFromKey(hydratedInputData.landingPage)
                    // Defer showing Page 3 until the contact details are fetched.
                    if (targetLanding != Reg2Landing.Page3) {
                        setState(Page2UiState.OnReady(landing = targetLanding))
                    }

                    // An empty mobile number means it still has to be captured;
                    // null when no contact details or mobile are known.
                    val contactDetails = registrationRepo.getContactDetails(memberLogin)
                    val shouldCaptureNumber = contactDetails?.mobile?.isEmpty()

                    if (targetLanding == Reg2Landing.Page3) {
                        setState(Page2UiState.OnReady(landing = targetLanding))
                    }
                    // The holder is written a second time with the capture flag, which stays null
                    // when contact details or the mobile number are unknown.
                    regInputDataHolder.setRegInputData(hydratedInputData.withShouldCaptureNumber(shouldCaptureNumber))

                    completeLanding(targetLanding)

                    // Refresh master data when the input data has no country yet.
                    val hasMasterData = inputData.country.orEmpty().isNotEmpty()
                    if (!hasMasterData) {
                        lookupRepository.isLookupDataAvailable()
                    }

                    // Experiment + meta update.
                    val bucket = async {
                        experimentRepository.getExperiment("CA000775", memberLogin)
                    }.await()
                    updateTrackingMeta(
                        trackingFormName = action.trackingFormName,
                        mgrVersion = ExperimentBucket.valueOf(bucket.name),
                    )
                }
            }

            // Skip moves forward one landing and saves the status of the landing it arrives at.
            // When no landing is shown, it does nothing.
            Page2Action.Skip -> when ((state.value as? Page2UiState.OnReady)?.landing) {
                Reg2Landing.Page1 -> {
                    setState(Page2UiState.OnReady(Reg2Landing.Page2))
                    completeLanding(Reg2Landing.Page2)
                }

                Reg2Landing.Page2 -> {
                    setState(Page2UiState.OnReady(Reg2Landing.Page3))
                    completeLanding(Reg2Landing.Page3)
                }

                // No skip on Page 3:
                Reg2Landing.Page3,
                null -> Unit
            }

            // Submit moves back one landing and saves nothing.
            Page2Action.Submit -> when ((state.value as? Page2UiState.OnReady)?.landing) {
                Reg2Landing.Page1 -> {
                    // Page 1 has no earlier landing, so hand over to navigation.
                    sendEffect(Page2Navigation.Idle)
                }

                Reg2Landing.Page2 -> setState(Page2UiState.OnReady(Reg2Landing.Page1))
                Reg2Landing.Page3 -> setState(Page2UiState.OnReady(Reg2Landing.Page2))
                null -> Unit
            }

            is Page2Action.Hop -> {
                // Only hops to the current or an earlier landing are allowed.
                val landing = (state.value as Page2UiState.OnReady).landing
                if (action.page > landing) return
                // A hop only changes the shown landing and never calls completeLanding, so no page
                // status is saved.
                setState(Page2UiState.OnReady(landing = action.page))
            }

            // Exit-confirmation dialog tracking.
            Page2Action.Back ->
                regPage1Tracking.track(
                    RegPage1Tracker.RequestDTO(
                        eventName = "exit",
                        fieldName = "reg2_exit",
                        fieldValue = "confirmation",
                        memberlogin = authCredentialRepo.getMemberLogin(),
                    ),
                )

            Page2Action.Retry ->
                regPage1Tracking.track(
                    RegPage1Tracker.RequestDTO(
                        eventName = "no_exit",
                        fieldName = "reg2_exit",
                        fieldValue = "confirmation",
                        memberlogin = authCredentialRepo.getMemberLogin(),
                    ),
                )

            Page2Action.Finish ->
                regPage1Tracking.track(
                    RegPage1Tracker.RequestDTO(
                        eventName = "shown",
                        fieldName = "reg2_exit",
                        fieldValue = "confirmation",
                        memberlogin = authCredentialRepo.getMemberLogin(),
                    ),
                )
        }
    }

    /**
     * Maps the draft's landing page key to a landing:
     *
     *   "#reg2_5" → Reg2Landing.Page3
     *   "#reg2_2" → Reg2Landing.Page2
     *   anything else (including empty or unknown) → Reg2Landing.Page1
     */
    private fun landingFromKey(landingKey: String?): Reg2Landing = when (landingKey) {
        "#reg2_2" -> Reg2Landing.Page2
        "#reg2_5" -> Reg2Landing.Page3
        else -> Reg2Landing.Page1
    }

    /** Saves the page status owed for [landing]. At-most-once per landing. */
    private fun completeLanding(landing: Reg2Landing) {
        // Each landing owns exactly one page status. The when has no else, so a new landing must
        // be added here.
        val page = when (landing) {
            Reg2Landing.Page1 -> RegPage.Page2x0
            Reg2Landing.Page2 -> RegPage.Page2x1
            Reg2Landing.Page3 -> RegPage.Page2x2
        }
        // The read and the write are not atomic, so this relies on completeLanding being called
        // one at a time. The landing is removed even when it was not pending, which changes
        // nothing, and it is removed before the launched save finishes, so a later call for the
        // same landing never saves again.
        val pending = pendingLandings.value
        if (landing in pending) {
            // The save is not awaited, so the caller never waits for it.
            viewModelScope.launch {
                registrationRepo.saveRegPage(page)
            }
        }
        pendingLandings.value = pending - landing
    }

    /** Coming from Page 1 with no draft at all: show Page 1 and save its
     *  landing page status. */
    private fun startFromPage1() {
        val initialLanding = Reg2Landing.Page1
        setState(Page2UiState.OnReady(landing = initialLanding))
        completeLanding(initialLanding)
    }

    /** Stores the form name and the resolved experiment bucket in the
     *  holder's metadata. */
    private fun updateTrackingMeta(
        trackingFormName: String,
        mgrVersion: ExperimentBucket,
    ) {
        // Update only these two fields and keep the rest; skip when no
        // metadata is set.
        val existing = regInputDataHolder.getMetaData() ?: return
        // copy keeps every other metadata field as it was.
        regInputDataHolder.setMetaData(
            existing.copy(
                bucket = mgrVersion,
                trackingFormName = trackingFormName,
            ),
        )
    }

    // Reset the pending landings and clear the input data holder.
    override fun onCleared() {
        super.onCleared()
        // After this, completeLanding saves nothing for any landing.
        pendingLandings.value = emptySet()
        regInputDataHolder.clear()
    }
}
