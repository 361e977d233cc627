/*
 * Drives a family-details form screen: incoming FamilyDetailsEvent actions update four selection
 * fields held in MutableStateFlows, and each change is republished as one
 * FamilyDetailsUiState.Initialized snapshot along with a heading and a submit button. Field values
 * are seeded from, and written back to, a shared SnapshotStore, while option lists come from
 * FamilyDetailsRepository. A Viewed event must come first, since it sets the referrer that heading
 * selection and every tracking call read. The Reset event saves the selections into the snapshot
 * and submits them through FamilyDetailsUseCase, reporting the outcome as one-off
 * FamilyDetailsResult effects.
 */
package familydetails.presentation

import app.financialstatus.hasBlankFamilyDetails
import kotlinx.coroutines.flow.MutableStateFlow
import app.privacy.Selection
import app.galnorel.GalnoRelRepository
import app.lookup.repository.LookupApi
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import family.details.Failed
import family.details.Page1
import family.details.FamilyDetailsUseCase
import family.details.NoDetailsState
import familydetails.FamilyDetailsPreferences
import app.family.repository.FamilyDetailsRepository
import familydetails.tracking.FamilyDetailsTracker
import familydetails.tracking.Page1Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snapshot.store.SnapshotStore
import app.form.fields.ProgressButton
import app.form.fields.SelectionField
import app.form.fields.TextField
import kotlin.collections.map

/**
 * Starts in FamilyDetailsUiState.Idle; the Initialized state appears only after a Viewed or Closed
 * event has loaded the fields. experimentBucket decides whether loading also calls
 * familyAffluenceUsecase.load().
 */
internal class FamilyDetailsViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val repo: FamilyDetailsRepository,
    private val labelProvider: IRegLabelProvider,
    private val lookupRepository: LookupApi,
    private val tracker: FamilyDetailsTracker,
    private val inputDataHolder: SnapshotStore,
    private val submitFamilyDetails: FamilyDetailsUseCase,
    private val familyAffluenceUsecase: GalnoRelRepository,
    private val familyDetailsPreferences: FamilyDetailsPreferences,
    private val experimentBucket: ExperimentBucket
)  : StateViewModel<FamilyDetailsUiState, FamilyDetailsResult, FamilyDetailsEvent>(FamilyDetailsUiState.Idle, appCoroutineDispatchers) {

    /**
     * Assigned only when a Viewed event arrives; reading it before that, from Closed, a value
     * change or trackEvent, throws UninitializedPropertyAccessException.
     */
    private lateinit var referrer: FamilyDetailsReferrer

    /**
     * Each flow stays null until loadFamilyDetails fills it, so a value-change event received
     * before loading leaves its field null because copy is reached through a safe call.
     * siblingsSection feeds noOfBrothers and extendedFamilySection feeds noOfSisters.
     */
    private val headingState = MutableStateFlow<TextField?>(null)
    private val fatherSection = MutableStateFlow<SelectionField?>(null)
    private val motherSection = MutableStateFlow<SelectionField?>(null)
    private val siblingsSection = MutableStateFlow<SelectionField?>(null)
    private val extendedFamilySection = MutableStateFlow<SelectionField?>(null)
    private val submitButtonState = MutableStateFlow<ProgressButton?>(null)

    /**
     * Only the enable flag is recomputed; an existing button keeps its progress state, so a
     * LOADING button stays LOADING across re-emits until the submit result resets it. The first
     * call creates the button when none exists.
     */
    private fun updateSubmitButtonState() {
        submitButtonState.value = submitButtonState.value?.copy(
            enable = isFormValid()
        ) ?: ProgressButton(enable = isFormValid())
    }

    /**
     * Can be called from io coroutines, so the state is pushed from a coroutine on the main
     * dispatcher; the field values are read inside that coroutine when it runs, not at the moment
     * of the call.
     */
    private fun emitViewState()
    {
        updateSubmitButtonState()
        viewModelScope.launch(dispatchers.main)
        {
            setState(
                FamilyDetailsUiState.Initialized(
                    header = headingState.value,
                    fatherDetails = fatherSection.value,
                    motherDetails = motherSection.value,
                    noOfBrothers = siblingsSection.value,
                    noOfSisters = extendedFamilySection.value,
                    continueButton = submitButtonState.value
                )
            )
        }
    }

    /**
     * Runs in two phases: the heading label is built on the caller's dispatcher, then the four
     * fields are built on the io dispatcher from a fresh read of the snapshot.
     */
    private suspend fun loadFamilyDetails() {
        val inputData = inputDataHolder.getSnapshot()
        val genderEnum = inputData.gender?.toGenderEnum() ?: GenderEnum.MALE
        val relationIs = inputData.postedBy?.toRelationIs() ?: IRegLabelProvider.RelationIs.Self
        // Example: a snapshot with no gender and no postedBy resolves to MALE and Self, and with
        // referrer EditProfileScreen the label comes from EditFamilyDetailsHeading; every referrer
        // other than the two named falls to AddFamilyDetailsHeading.
        val label = when (referrer)
        {
            FamilyDetailsReferrer.GamificationScreen -> {
                labelProvider.getLabel(
                    RegRedesignLabel.AddFamilyDetailsFromGamificationHeading,
                    genderEnum,
                    relationIs
                )
            }
            FamilyDetailsReferrer.EditProfileScreen -> {
                labelProvider.getLabel(
                    RegRedesignLabel.EditFamilyDetailsHeading,
                    genderEnum,
                    relationIs
                )
            }
            else -> {
                labelProvider.getLabel(
                    RegRedesignLabel.AddFamilyDetailsHeading,
                    genderEnum,
                    relationIs
                )
            }
        }
        headingState.value = TextField(
            value = label
        )
        withContext(dispatchers.io) {
            val inputData = inputDataHolder.getSnapshot()
            val professions = repo.getFatherProfessions()
            // Each option uses the same string for display and stored value, so the saved
            // selection is exactly the string the repository returned.
            fatherSection.value=  SelectionField(
                value = inputData.fatherProfession,
                options = professions.map { Selection(displayValue= it, value = it) }
            )

            val moProfessions = repo.getMotherProfessions()
            motherSection.value =  SelectionField(
                value = inputData.motherProfession,
                options =  moProfessions.map { Selection(displayValue= it, value = it) }
            )

            val brOptions = repo.getSiblingOptions()
            siblingsSection.value = SelectionField(
                value = inputData.noOfBrothers,
                options = brOptions.map { Selection(displayValue= it, value = it) }
            )

            // Sibling options are fetched a second time for the sisters field rather than reusing
            // brOptions, so each field gets its own list from the repository.
            val soptions = repo.getSiblingOptions()
            extendedFamilySection.value = SelectionField(
                value = inputData.noOfSisters,
                options = soptions.map { Selection(displayValue= it, value = it) }
            )

            // Only bucket B triggers the affluence load, and it runs after all four fields are
            // set.
            if (experimentBucket == ExperimentBucket.B) {
                familyAffluenceUsecase.load()
            }
        }
    }

    /**
     * Every event is tagged with the current referrer, so this requires Viewed to have run first.
     */
    private fun trackEvent(event: Page1Event) {
        tracker.track(FamilyDetailsTracker.RequestDTO(event, referrer))
    }

    /**
     * Writes the four current selections over the matching snapshot fields and leaves other
     * snapshot data as it was; a field that was never loaded writes null.
     */
    private fun saveInputData()
    {
        val inputData= inputDataHolder.getSnapshot()
        inputDataHolder.updateSnapshot(
            inputData.copy(
                fatherProfession = fatherSection.value?.value,
                motherProfession = motherSection.value?.value,
                noOfBrothers = siblingsSection.value?.value,
                noOfSisters = extendedFamilySection.value?.value,
             )
        )
        clearGamificationStatusIfEmpty()
    }

    /**
     * Turns the gamification flag off only when all four values are non-null and non-blank; if any
     * is missing, the stored flag is left unchanged.
     */
    private fun clearGamificationStatusIfEmpty() {
        if(fatherSection.value?.value.isNullOrBlank().not() &&
            motherSection.value?.value.isNullOrBlank().not() &&
            siblingsSection.value?.value.isNullOrBlank().not() &&
            extendedFamilySection.value?.value.isNullOrBlank().not()){
            familyDetailsPreferences.setFamilyDetailsGamificationStatus(false)
        }
    }

    /**
     * Validity is whatever hasBlankFamilyDetails returns for the four current values; both the
     * button's enable flag and the Reset gate use this result.
     */
    private fun isFormValid(): Boolean
    {
        return hasBlankFamilyDetails(
            fatherSection.value?.value,
            motherSection.value?.value,
            siblingsSection.value?.value,
            extendedFamilySection.value?.value
        )
    }

    override fun handleAction(action: FamilyDetailsEvent)
    {
        when(action)
        {
            // Resets to Idle, then reloads the fields from the snapshot and republishes,
            // discarding any unsaved selection held in the flows. The referrer must already be
            // set.
            FamilyDetailsEvent.Closed -> {
                viewModelScope.launch(dispatchers.main) {
                    setState(FamilyDetailsUiState.Idle)
                    loadFamilyDetails()
                    emitViewState()
                }
            }
            is FamilyDetailsEvent.Viewed -> {
                // The referrer is stored before tracking and loading, since both read it.
                referrer= action.source
                trackEvent(Page1Event.Viewed)
                viewModelScope.launch(dispatchers.io) {
                    // refreshing master data if the user comes from the gamification or edit profile screen
                    when (referrer) {
                        FamilyDetailsReferrer.GamificationScreen,
                        FamilyDetailsReferrer.EditProfileScreen -> {
                            // Called only for the gamification and edit-profile referrers; its
                            // return value is not used, and loading continues afterwards either
                            // way.
                            lookupRepository.isLookupDataAvailable()
                        }
                        else -> { /* No refresh required */
                        }
                    }
                    loadFamilyDetails()
                    emitViewState()
                }
            }
            is FamilyDetailsEvent.ValueChangedFatherDetails -> {
                trackEvent(Page1Event.FatherDetailsSelected)
                // Tracks before updating; the new value replaces only the selection and keeps the
                // option list. The mother, brother and sister branches below follow the same
                // pattern.
                fatherSection.value =
                    fatherSection.value?.copy(
                        value = action.value,
                    )
                emitViewState()
            }

            is FamilyDetailsEvent.ValueChangedMotherDetails -> {
                trackEvent(Page1Event.MotherDetailsSelected)
                motherSection.value =
                    motherSection.value?.copy(
                        value = action.value,
                    )
                emitViewState()
            }
            is FamilyDetailsEvent.ValueChangedNoOfBrother -> {
                trackEvent(Page1Event.BrotherCountSelected)
                siblingsSection.value =
                    siblingsSection.value?.copy(
                        value = action.value,
                    )
                emitViewState()
            }
            is FamilyDetailsEvent.ValueChangedNoOfSister -> {
                trackEvent(Page1Event.SisterCountSelected)
                extendedFamilySection.value=
                    extendedFamilySection.value?.copy(
                        value = action.value,
                    )
                emitViewState()
            }
            // Tracks SkipClicked and sends the Empty effect without touching the state or the
            // snapshot.
            FamilyDetailsEvent.Resumed -> {
                trackEvent(Page1Event.SkipClicked)
                sendEffect(FamilyDetailsResult.Empty)
            }
            is FamilyDetailsEvent.Opened -> {
                // Tracks Back and sends the Loading effect, again without changing the state.
                trackEvent(Page1Event.Back)
                sendEffect(FamilyDetailsResult.Loading)
            }
            is FamilyDetailsEvent.Reset -> {
                trackEvent(Page1Event.ContinueClicked)
                // An invalid form gets an Error effect with no save and no network call; the
                // button is left as it is.
                if (isFormValid().not()) {
                    sendEffect(FamilyDetailsResult.Error("Invalid input"))
                }else{
                    //updating state to loading
                    submitButtonState.value = submitButtonState.value?.copy(
                                state = ProgressButtonState.LOADING,
                            )
                    // Publishes the LOADING button before the save and submit begin.
                    emitViewState()
                    //saving input, then calling api
                    saveInputData()
                    // saveInputData ran synchronously just before this, so the snapshot passed in
                    // Page1 already holds the current selections.
                    viewModelScope.launch (dispatchers.io){
                        val result= submitFamilyDetails.execute(Page1(inputData = inputDataHolder.getSnapshot()))
                        // Both outcomes return the button to IDLE and republish before sending the
                        // effect; Success carries no data, while Error carries the failure's
                        // message.
                        when(result)
                        {
                            is NoDetailsState -> {
                                submitButtonState.value = submitButtonState.value?.copy(
                                    state = ProgressButtonState.IDLE
                                )
                                emitViewState()
                                sendEffect(FamilyDetailsResult.Success)
                            }
                            is Failed -> {
                                submitButtonState.value = submitButtonState.value?.copy(
                                    state = ProgressButtonState.IDLE
                                )
                                emitViewState()
                                sendEffect(FamilyDetailsResult.Error(result.message))
                            }
                        }
                    }
                }
            }
        }
    }

}
