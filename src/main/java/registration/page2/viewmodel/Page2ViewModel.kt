/*
 * Runs a three-step registration flow. A Start action loads the member's saved draft, merges it
 * into the shared input holder and picks the starting step from the draft's landing key. Next and
 * Back actions then move between steps, or emit a navigation effect at either end. The first visit
 * to each step is saved through the registration API at most once, which landingsState tracks.
 * Start must finish before Next or Back do anything, because both ignore every state except
 * OnReady. The exit actions only send tracking events.
 */
package registration.page2.viewmodel

import auth.AuthSession
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import app.dispatchers.DispatcherProvider
import experiment.ExperimentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.lookup.repository.LookupApi
import mapping.mergeDraft
import mapping.withShouldCaptureNumber
import app.mvi.StateViewModel
import registration.profile.RegInputDataHolder
import app.registration2.RegDraftRepository
import app.registration2.RegistrationApi
import tracking6.RegPage1Tracker

class Page2ViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    regInputDataHolder: RegInputDataHolder,
    draftRepository: RegDraftRepository,
    authCredentialRepo: AuthSession,
    registrationRepo: RegistrationApi,
    lookupRepository: LookupApi,
    regPage1Tracking: RegPage1Tracker,
    private val experimentRepository: ExperimentRepository

) : StateViewModel<PageUiState, NavigationEvent, PageAction>(
        PageUiState.Idle,
        appCoroutineDispatchers
    ) {

    private val regInputDataHolder: RegInputDataHolder = regInputDataHolder
    private val draftRepository: RegDraftRepository = draftRepository
    private val authCredentialRepository: AuthSession = authCredentialRepo
    private val registrationRepository: RegistrationApi = registrationRepo
    private val lookupRepository: LookupApi = lookupRepository
    private val regPage1Tracking: RegPage1Tracker = regPage1Tracking
    // Landings whose page visit has not been saved yet
    private val landingsState = MutableStateFlow(
        setOf(
            Reg2Landing.Page1,
            Reg2Landing.Page2,
            Reg2Landing.Page3,
        )
    )


    fun handleAction(action: PageAction) {

        when (action) {
            is PageAction.Start -> {
                // Runs on the io dispatcher because every step here calls a repository. If no
                // member is logged in, the coroutine ends and the state stays Idle, so Next and
                // Back keep doing nothing.
                viewModelScope.launch(dispatchers.io) {
                    val previousData = regInputDataHolder.getRegInputData()
                    val memberLogin =
                        authCredentialRepository.memberLogin ?: return@launch
                    val draft = draftRepository.fetchDraft(memberLogin)
                    // With no draft, the flow starts on Page1 and saves that visit. The contact,
                    // lookup and experiment steps below are skipped.
                    if(draft==null){
                        selectFirstPage()
                        return@launch
                    }
                    // The merged data is stored before the landing key is read, so the holder
                    // reflects the draft even if later calls fail.
                    val d = mergeDraft(previousData, draft)
                    regInputDataHolder.setRegInputData(d)
                    val landingPage = landingFromKey(d.landingPage)
                    if(landingPage != Reg2Landing.Page3){
                        setState(PageUiState.OnReady(landingPage))
                    }

                    val contactDetails =
                        registrationRepository.getContactDetails(
                            memberLogin
                        )
                    // The flag passed is true when the fetched mobile is empty and false when it
                    // has text. It is null when the contact details or the mobile are missing.
                    val d1 = withShouldCaptureNumber(d, contactDetails?.mobile?.isEmpty())
                    if (landingPage == Reg2Landing.Page3) {
                        setState(PageUiState.OnReady(landingPage))
                    }
                    regInputDataHolder.setRegInputData(d1)

                    // Saves the visit for the starting step, whichever of the three it is.
                    updateLandingState(landingPage)
                    // Checks the data held before the merge, not the merged result.
                    if (previousData.country.isNullOrEmpty()) {
                        lookupRepository.isLookupDataAvailable()
                    }

                    // The experiment is looked up by a fixed key and the member login, and its
                    // result is awaited at once.
                    val progressDeffered = async {
                        experimentRepository.getExperiment(
                            "CA001073",
                            memberLogin
                        )
                    }
                    val bucket = progressDeffered.await()
                    // ExperimentBucket.valueOf throws IllegalArgumentException if the returned
                    // bucket's name matches no constant, and then no tracking metadata is updated.
                    trackingMetaData(action.trackingFormName, ExperimentBucket.valueOf(bucket.name))
                }
            }

            PageAction.NextClicked -> {
                // Moves forward one step: Page1 goes to Page2, Page2 to Page3, and Page3 emits
                // Complete without changing state. Each move also saves the new step's first
                // visit.
                if (state.value is PageUiState.OnReady) {
                    when ((state.value as PageUiState.OnReady).landing) {
                        Reg2Landing.Page1 -> {
                            setState(PageUiState.OnReady(Reg2Landing.Page2))
                            updateLandingState(Reg2Landing.Page2)
                        }

                        Reg2Landing.Page2 -> {
                            setState(PageUiState.OnReady(Reg2Landing.Page3))
                            updateLandingState(Reg2Landing.Page3)
                        }

                        Reg2Landing.Page3 -> {
                            sendEffect(NavigationEvent.Complete)
                        }
                    }
                }
            }

            PageAction.BackClicked -> {
                // Moves back one step without calling updateLandingState, because the earlier step
                // was already removed from the unsaved set. On Page1 it emits NavigateBack
                // instead.
                if (state.value is PageUiState.OnReady) {
                    when ((state.value as PageUiState.OnReady).landing) {
                        Reg2Landing.Page1 -> {
                            sendEffect(NavigationEvent.NavigateBack)
                        }
                        Reg2Landing.Page2 -> setState(PageUiState.OnReady(Reg2Landing.Page1))
                        Reg2Landing.Page3 -> {
                            setState(PageUiState.OnReady(Reg2Landing.Page2))
                        }
                    }
                }
            }

            // The three exit actions send the same event and category and differ only in the
            // action label. The member login may be null here.
            PageAction.ExitConfirmed -> {
                regPage1Tracking.track(
                    RegPage1Tracker.TrackingRequest(
                        "reg2_exit",
                        "confirmation", "exit",
                        authCredentialRepository.memberLogin
                    )
                )
            }

            PageAction.ExitCancelled -> {
                regPage1Tracking.track(
                    RegPage1Tracker.TrackingRequest(
                        "reg2_exit",
                        "confirmation", "no_exit",
                        authCredentialRepository.memberLogin
                    )
                )
            }
            PageAction.ExitShown -> {
                regPage1Tracking.track(
                    RegPage1Tracker.TrackingRequest(
                        "reg2_exit",
                        "confirmation", "shown",
                        authCredentialRepository.memberLogin
                    )
                )
            }
        }
    }

    /**
     * Empties the unsaved set and clears the shared input holder, so the next view model starts
     * from fresh data.
     */
    override fun onCleared() {
        super.onCleared()
        landingsState.value = setOf()
        regInputDataHolder.clear()
    }

    /**
     * If no metadata is stored, nothing changes. Otherwise the stored metadata is replaced by a
     * copy carrying the bucket and the form name.
     */
    private fun trackingMetaData(
        trackingFormName: String,
        bucket: ExperimentBucket
    ) {
        val regInputData = regInputDataHolder.getMetaData()
        if(regInputData!=null) {
            val updated = regInputData.copy(
                bucket = bucket,
                trackingFormName = trackingFormName
            )
            regInputDataHolder.setMetaData(updated)
        }

    }

    /**
     * Only these two keys are recognised. Any other key falls back to Page1.
     */
    private fun landingFromKey(landingKey: String): Reg2Landing = when (landingKey) {
        "#reg2_2" -> Reg2Landing.Page2
        "#reg2_5" -> Reg2Landing.Page3
        else -> Reg2Landing.Page1
    }

    /**
     * Saves a visit only while the step is still in landingsState, then removes it. For example,
     * the first call with Page2 saves Page2x1 and leaves Page1 and Page3 in the set, while a
     * second call with Page2 saves nothing. The save is launched on viewModelScope, but the set is
     * updated right away.
     */
    private fun updateLandingState(landing: Reg2Landing) {
        val regPage = when (landing) {
            Reg2Landing.Page1 -> RegPage.Page2x0
            Reg2Landing.Page2 -> RegPage.Page2x1
            Reg2Landing.Page3 -> RegPage.Page2x2
        }
        if (landingsState.value.contains(landing)) {
            viewModelScope.launch {
                registrationRepository.saveRegPage(
                    regPage = regPage
                )
            }
        }
        val javaList = (landingsState.value).filter { it != landing }.toSet()
        landingsState.value = javaList
    }
    /**
     * Used when there is no draft to restore.
     */
    private fun selectFirstPage(){
        setState(PageUiState.OnReady(Reg2Landing.Page1))
        updateLandingState(Reg2Landing.Page1)
    }

}
