/*
 * Runs a form screen that asks for a college name and a company name. It builds the labels and
 * field visibility from a stored snapshot of registration answers, keeps each field in its own
 * state flow, and rebuilds one InitializedState from those flows after every change. Typed queries
 * start cancellable lookups for autocomplete suggestions. Skip and continue both go through one
 * submit path that calls the update use case and reports the result as a one-off effect. A
 * ViewedState action must arrive before any other action, because it sets the referrer that every
 * tracked event reads and creates the field states.
 */
package app.missingdetails.viewmodel

import app.dispatchers.DispatcherProvider
import app.form.fields.ProgressButton
import app.lookup.repository.LookupApi
import app.missingdetails.MissingDetails
import app.mvi.StateViewModel
import app.registration.missingdetails.MissingDetailsUseCase
import app.state.snapshot.SnapshotStore
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import com.zalvara.kmm.members.missing_details.domain.usecase.missing_details_tracking.MissingDetailsReferrer
import com.zalvara.kmm.members.missing_details.presentation.viewmodel.IMissingDetailsViewModel
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import missingdetails.tracking.MissingDetailsEvent
import missingdetails.tracking.MissingDetailsTracker

class MissingDetailsViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val labelProvider: IRegLabelProvider,
    private val missingDetailsInputDataHolder: SnapshotStore,
    private val updateMissingDetails: MissingDetailsUseCase,
    private val lookupRepo: LookupApi,
    private val tracker: MissingDetailsTracker
) :
    StateViewModel<
            MissingDetailsViewModel.ScreenState,
            MissingDetailsViewModel.SubmitOutcome,
            MissingDetailsState>(initialState = ScreenState.LoadingState2, appCoroutineDispatchers) {

    sealed class ScreenState {
        data object LoadingState2 : ScreenState()
        data class InitializedState(
            val heading: TextFieldModel?,
            val collegeName: FormFieldState?,
            val companyName: FormFieldState?,
            val continueButton: ProgressButton?
        ) : ScreenState()
    }

    /**
     * Lateinit and set only by ViewedState, so tracking any event before that action throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var referrer: MissingDetailsReferrer

    sealed class SubmitOutcome {
        data object SuccessOutcome : SubmitOutcome()
        data object CancelledOutcome : SubmitOutcome()
        data class FailureOutcome(val message: String) : SubmitOutcome()
    }


    /**
     * These flows are the single source for the screen; a field that stays null is hidden, and
     * every copy-based update leaves a null field null.
     */
    private val headingState = MutableStateFlow<TextFieldModel?>(null)
    private val collegeNameState = MutableStateFlow<FormFieldState?>(null)
    private val companyNameState = MutableStateFlow<FormFieldState?>(null)
    private val submitState = MutableStateFlow<ProgressButton?>(null)

    /**
     * Each holds the latest suggestion lookup so that a new query can cancel the one still
     * running; the initial Job() is only a placeholder that the first cancelJob call cancels.
     */
    private val collegeSuggestions = MutableStateFlow<Job>(Job())
    private val companySuggestions = MutableStateFlow<Job>(Job())

    private fun StateFlow<Job>.cancelJob() {
        val job = this.value
        if (job.isActive) job.cancel()
    }

    /**
     * Gender falls back to MALE and the qualification extra to an empty string when the snapshot
     * lacks them; the company and heading labels below follow the same pattern.
     */
    private fun buildCollegeNameLabel(): String {
        val details = missingDetailsInputDataHolder.snapshot
        val qualification = details.qualification ?: ""
        return labelProvider.getLabel(
            label = RegRedesignLabel.CollegeNameLabel,
            gender = details.gender?.toGenderEnum() ?: GenderEnum.MALE,
            relationIs = details.profileFor?.toRelationIs(),
            extras = mapOf(
                IRegLabelProvider.Extras.Qualification to qualification
            )
        )
    }

    private fun buildCompanyNameLabel(): String {
        val details = missingDetailsInputDataHolder.snapshot
        val workingAs = details.workingAs ?: ""
        return labelProvider.getLabel(
            label = RegRedesignLabel.CompanyNameLabel,
            gender = details.gender?.toGenderEnum() ?: GenderEnum.MALE,
            relationIs = details.profileFor?.toRelationIs(),
            extras = mapOf(
                IRegLabelProvider.Extras.WorkingAs to workingAs
            )
        )
    }

    private fun buildHeadingLabel(): String {
        val details = missingDetailsInputDataHolder.snapshot
        val firstName = details.firstName ?: ""
        return labelProvider.getLabel(
            label = RegRedesignLabel.MissingDetailsHeading,
            gender = details.gender?.toGenderEnum() ?: GenderEnum.MALE,
            relationIs = details.profileFor?.toRelationIs(),
            extras = mapOf(
                IRegLabelProvider.Extras.Name to firstName
            )
        )
    }

    /**
     * Replaces the field text with the value carried by the action and leaves the fetched
     * suggestions as they are.
     */
    private fun onFieldCleared(action: MissingDetailsState.AutoCompleteState) {
        when (action.field) {
            IMissingDetailsViewModel.MissingDetailsFields.CollegeName ->
                collegeNameState.value = collegeNameState.value?.copy(value = action.value.value)

            IMissingDetailsViewModel.MissingDetailsFields.CompanyName ->
                companyNameState.value = companyNameState.value?.copy(value = action.value.value)

            else -> Unit
        }
        emitState()
    }

    /**
     * Stores the typed text and emits it first, so the field shows the input before the slower
     * suggestion lookup finishes.
     */
    private fun onFieldSubmitted(action: MissingDetailsState.AutoCompleteQueryState) {
        when (action.field) {
            IMissingDetailsViewModel.MissingDetailsFields.CollegeName -> {
                collegeNameState.value = collegeNameState.value?.copy(value = action.value)
                emitState()
                fetchCollegeSuggestions(action.value)
            }

            IMissingDetailsViewModel.MissingDetailsFields.CompanyName -> {
                companyNameState.value = companyNameState.value?.copy(value = action.value)
                emitState()
                fetchCompanySuggestions(action.value)
            }

            else -> Unit
        }
    }

    /**
     * Enablement is recomputed from isFormValid on every emit; the button object is created lazily
     * on the first emit.
     */
    private fun updateSubmitState() {
        submitState.value = submitState.value?.copy(enable = isFormValid())
            ?: ProgressButton(enable = isFormValid())
    }

    /**
     * Hidden fields are never created, so they stay null in the state and are ignored by
     * validation.
     */
    private fun initializeFields() {
        headingState.value = TextFieldModel(buildHeadingLabel())
        if (isCollegeFieldVisible())
            collegeNameState.value = FormFieldState(buildCollegeNameLabel(), "")
        if (isCompanyFieldVisible())
            companyNameState.value = FormFieldState(buildCompanyNameLabel(), "")
    }

    /**
     * The coroutine reads the flows when it runs, not when emitState is called, so it publishes
     * the latest values even if several emits queue up.
     */
    private fun emitState() {
        updateSubmitState()
        viewModelScope.launch(dispatchers.main) {
            setState(
                ScreenState.InitializedState(
                    heading = headingState.value,
                    collegeName = collegeNameState.value,
                    companyName = companyNameState.value,
                    continueButton = submitState.value
                )
            )
        }
    }

    private fun submitForm() {
        // When both texts are null or blank (for example, both fields hidden, or both left empty),
        // submission is skipped and CancelledOutcome is sent without calling the use case.
        if (collegeNameState.value?.value.isNullOrBlank() && companyNameState.value?.value.isNullOrBlank()) {

            sendEffect(SubmitOutcome.CancelledOutcome)
            return
        }
        // The use case runs inside a launched coroutine, so the caller in handleAction returns and
        // tracks its event without waiting for the outcome.
        viewModelScope.launch(dispatchers.main) {
            showSubmitLoadingState(true)
            // Income is not a field on this screen; it is passed through from the snapshot
            // together with the two typed names.
            val outcome = updateMissingDetails.execute(
                MissingDetailsUseCase.RequestDTO(
                    inputData = MissingDetails(
                        collegeName = collegeNameState.value?.value,
                        companyName = companyNameState.value?.value,
                        income = missingDetailsInputDataHolder.snapshot.annualIncome
                    )
                )
            )
            when (outcome) {
                is MissingDetailsUseCase.Outcome.Succeeded -> {
                    showSubmitLoadingState(false)
                    sendEffect(SubmitOutcome.CancelledOutcome)
                }
                is MissingDetailsUseCase.Outcome.Failed -> {
                    showSubmitLoadingState(false)
                    sendEffect(SubmitOutcome.FailureOutcome(outcome.message))
                }

            }
        }
    }

    /**
     * Cancels the earlier lookup if it is still active, so a slower old response cannot overwrite
     * suggestions for a newer query; the results replace the list with each item's displayValue.
     */
    private fun fetchCollegeSuggestions(query: String) {
        collegeSuggestions.cancelJob()
        collegeSuggestions.value = viewModelScope.launch(dispatchers.main) {
            val data = lookupRepo.getColleges(query)
            collegeNameState.value =
                collegeNameState.value?.copy(suggestions = data.map { it.displayValue })
            emitState()
        }
    }

    private fun fetchCompanySuggestions(query: String) {
        companySuggestions.cancelJob()
        companySuggestions.value = viewModelScope.launch(dispatchers.main) {
            val data = lookupRepo.getCompanies(query)
            companyNameState.value =
                companyNameState.value?.copy(suggestions = data.map { it.displayValue })
            emitState()
        }
    }

    /**
     * Compares case-insensitively; a qualification of "HIGH SCHOOL" or "less than high school"
     * hides the field, while a null qualification leaves it visible.
     */
    private fun isCollegeFieldVisible(): Boolean {
        val qualification = missingDetailsInputDataHolder.snapshot.qualification?.lowercase()
        val highSchoolName = "High school".lowercase()
        val tenthStandard = "Less than high school".lowercase()
        return !(highSchoolName == qualification || tenthStandard == qualification)
    }

    /**
     * Visible only when workingAs is non-blank and the income is not "not applicable" in any case;
     * for example, workingAs "Engineer" with income null shows the field.
     */
    private fun isCompanyFieldVisible(): Boolean {
        val notApplicable = "Not applicable".lowercase()
        val annualIncome = missingDetailsInputDataHolder.snapshot.annualIncome
        val workingAs = missingDetailsInputDataHolder.snapshot.workingAs?.lowercase()
        return !workingAs.isNullOrBlank() && !(notApplicable == annualIncome?.lowercase())
    }

    private fun trackEvent(event: MissingDetailsEvent) {
        tracker.track(MissingDetailsTracker.RequestDTO(event = event, referrer = referrer))
    }

    /**
     * Sets the button's progress state to LOADING or IDLE; emitState then recomputes enable from
     * form validity.
     */
    private fun showSubmitLoadingState(isLoading: Boolean) {
        submitState.value = submitState.value?.copy(
            enable = isLoading.not(),
            state = if (isLoading) ProgressButtonState.LOADING else ProgressButtonState.IDLE
        )
        emitState()
    }

    /**
     * Only visible fields must be non-blank, and hidden ones pass automatically. For example, with
     * college visible but empty and company hidden, the result is false.
     */
    private fun isFormValid(): Boolean {
        // Validation to compute when user enters value in college name or company name form fields.
        val collegeNameFieldState =
            if (isCollegeFieldVisible()) !collegeNameState.value?.value.isNullOrBlank() else true
        val companyNameFieldState =
            if (isCompanyFieldVisible()) !companyNameState.value?.value.isNullOrBlank() else true
        return collegeNameFieldState && companyNameFieldState
    }

    /**
     * Dispatches each UI action. Skip and continue share submitForm and differ only in the event
     * they track.
     */
    override fun handleAction(action: MissingDetailsState) {
        when (action) {
            is MissingDetailsState.ViewedState -> {
                // The referrer must be stored before initializeFields and trackEvent run, because
                // the tracking call reads it.
                referrer = action.referrer
                initializeFields()
                emitState()
                trackEvent(MissingDetailsEvent.PageViewedEvent)
            }

            is MissingDetailsState.AutoCompleteQueryState -> onFieldSubmitted(action)

            is MissingDetailsState.AutoCompleteState -> onFieldCleared(action)

            is MissingDetailsState.SkipState -> {
                submitForm()
                trackEvent(MissingDetailsEvent.SkipEvent)
            }

            is MissingDetailsState.ResetState -> {
                // Back sends its effect directly and never touches the field states or the use
                // case.
                sendEffect(SubmitOutcome.SuccessOutcome)
                trackEvent(MissingDetailsEvent.BackEvent)
            }

            is MissingDetailsState.ContinueState -> {
                submitForm()
                trackEvent(MissingDetailsEvent.SubmitEvent)
            }
        }
    }

}
