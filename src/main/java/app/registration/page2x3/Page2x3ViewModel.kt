/*
 * Drives the registration page that collects a member's highest qualification and up to two
 * college names, turning RegistrationFieldEvent actions from the UI into new QualificationViewData
 * snapshots. Every change goes through emitState, which publishes a PageState.Update and also
 * stores the snapshot in viewState; the handlers read viewState before building their copy, so the
 * newest snapshot is the base for the next one. Picking a qualification maps it to a level that
 * decides which college fields are shown or cleared. Typing a college query fetches suggestions
 * through one cancellable job per field. Submitting loads the qualification list and labels,
 * rebuilds the whole view, restores saved input when the stored profile holds values the fresh
 * view lacks, and then personalises the heading.
 */
package app.registration.page2x3

import auth.AuthSession
import app.registration3.RegInputUpdater
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationLevel
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionIsResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.removeValidation
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3SelectionFields
import app.dispatchers.DispatcherProvider
import app.registration.draft2.RegDraftViewSaver
import registration.fieldfill.Page23CollegeFiller
import guard.GuardRecaptcha
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lookup.repository.LookupApi
import app.privacy.Qualification
import app.privacy.Selection
import app.mvi.StateViewModel
import registration.profile.RegInputDataHolder
import app.actions2.ActionHandler
import tracking6.RegPage1Tracker
import registration.validation4.RegValidationUseCase
import registration.versioning.nextVersion

/**
 * Starts in PageState.Idle. The page content itself is the QualificationViewData kept in viewState
 * and pushed to the base class through setState on each emit.
 */
class Page2x3ViewModel (
    appCoroutineDispatchers: DispatcherProvider,
    private val labelProvider: IRegLabelProvider,
    private val lookupRepo: LookupApi,
    private val regInputDataHolder: RegInputDataHolder,
    private val qualificationLevelFinder: IQualificationLevelFinderUsercase,
    private val validator: RegValidationUseCase,
    private val localRestore: Page23CollegeFiller,
    private val localBackup: RegInputUpdater,
    private val draftBackup: RegDraftViewSaver,
    private val authCredentialRepo: AuthSession,
    private val regPage1Tracking: RegPage1Tracker,
    private val recaptchaTokenHelper: ActionHandler,
    private val guardRecaptcha: GuardRecaptcha
) : StateViewModel<PageState, RegistrationOutcome, RegistrationFieldEvent>(PageState.Idle,
    appCoroutineDispatchers
){


    /**
     * Mirror of the last emitted snapshot. It starts at version 0, while a view rebuilt by
     * buildViewData starts at version 1.
     */
    private val viewState = MutableStateFlow(initialState())
    /**
     * Each search or load job is seeded with a standalone Job(). Such a Job is active until
     * cancelled, so the first cancelIfActive call simply cancels that seed.
     */
    private val highestCollegeSearchJob = MutableStateFlow<Job>(Job())
    private val anotherCollegeSearchJob = MutableStateFlow<Job>(Job())
    private val qualificationLoadJob = MutableStateFlow<Job>(Job())
    /**
     * Starts at 1 and is changed only by handleRetry in this class.
     */
    private val reloadCount = MutableStateFlow(1)
    /**
     * Set to true by submitProfile and loadQualifications while they fetch. handleRetry ignores
     * retries while it is true.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Runs the reCAPTCHA step once per view model on the io dispatcher. The token handler is
     * called only when the guard's verify returns true for PROFILE_CREATION.
     */
    init {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            if (guardRecaptcha.verify(RecaptchaAction.PROFILE_CREATION)){
                recaptchaTokenHelper.handle(RecaptchaAction.PROFILE_CREATION.action)
            }
        }
    }

    /**
     * Single entry point for UI events. Tracking fires on Selected and AutoComplete only when
     * action.value is empty, which is the same condition under which persistDraft saves.
     */
    override fun onAction(action: RegistrationFieldEvent) {
        when (action) {
            RegistrationFieldEvent.Confirmed -> submitProfile()
            RegistrationFieldEvent.Cancelled -> {
                // Validation runs before the click is tracked. When validation fails, the error
                // snapshot is emitted and nothing is saved, but the click is still tracked.
                validateForm()
                trackSubmitClick()
            }
            is RegistrationFieldEvent.Selected -> {
                handleSelectionAction(action)
                // persistDraft saves only for an empty value, so a Selected event with a non-empty
                // value updates the state but writes no draft.
                persistDraft(action.value)
                if (action.value.isEmpty()) {
                    trackSelection(action)
                }
            }

            is RegistrationFieldEvent.AutoComplete -> {
                handleAutoCompleteTextChange(action)
                persistDraft(action.value)
                if (action.value.isEmpty()) {
                    trackTextInput(action)
                }
            }

            is RegistrationFieldEvent.AutoCompleteQuery -> handleAutoCompleteSelect(action)

            is RegistrationFieldEvent.AutoCompleteFocusChanged -> {
                // Passing an empty tag makes every focus change save a draft before the focus-out
                // event is tracked.
                persistDraft("")
                trackAutoCompleteFocusOut(action)
            }

            RegistrationFieldEvent.Retry -> handleRetry()
            // Reloads only the qualification options. The current selections and college fields
            // are kept.
            RegistrationFieldEvent.AutoCompleteDismissed -> loadQualifications()
        }
    }

    /**
     * Bumps the field's version together with its visibility, so the UI sees a changed widget even
     * when isVisible was already the requested value.
     */
    fun setFieldVisibility(
        viewData: QualificationViewData,
        target: Reg2x3Fields,
        isVisible: Boolean
    ): QualificationViewData = when (target) {
        Reg2x3Fields.Qualification -> {
            val updatedField = viewData.qualification.copy(isVisible = isVisible)
            viewData.copy(qualification = updatedField.copy(version = updatedField.nextVersion()))
        }
        Reg2x3Fields.HighestCollege -> {
            val updatedField = viewData.collegeName.copy(isVisible = isVisible)
            viewData.copy(collegeName = updatedField.copy(version = updatedField.nextVersion()))
        }
        Reg2x3Fields.AnotherCollege -> {
            val updatedField = viewData.collegeNameOther.copy(isVisible = isVisible)
            viewData.copy(collegeNameOther = updatedField.copy(version = updatedField.nextVersion()))
        }
    }

    /**
     * Only the two college fields can be reset. Passing Reg2x3Fields.Qualification returns the
     * source unchanged, whatever shouldReset is.
     */
    fun resetAutoCompleteField(
        source: QualificationViewData,
        target: Reg2x3Fields,
        shouldReset: Boolean
    ): QualificationViewData {
        if (!shouldReset) return source
        return when (target) {
            Reg2x3Fields.HighestCollege -> {
                val reset = source.collegeName.resetAutoCompleteSelection()
                source.copy(collegeName = reset)
            }
            Reg2x3Fields.AnotherCollege -> {
                val reset = source.collegeNameOther.resetAutoCompleteSelection()
                source.copy(collegeNameOther = reset)
            }
            else -> source
        }
    }

    private fun persistDraft(tag: String) {
        // Backs up the current state only when the tag is empty
        if (tag.isNotEmpty()) return
        // The snapshot is read inside the coroutine, so it reflects the state when the coroutine
        // runs rather than when the event arrived. The false flag separates these drafts from the
        // saves in validateForm, which pass true.
        viewModelScope.launch {
            val snapshot = viewState.value
            localBackup.saveInputData(snapshot, false)
            draftBackup.saveDraft(snapshot, false)
        }
    }

    /**
     * Reports the value currently held by the field that lost focus, read from the latest snapshot
     * rather than from the event.
     */
    private fun trackAutoCompleteFocusOut(action: RegistrationFieldEvent.AutoCompleteFocusChanged) {
        val snapshot = viewState.value
        val fieldValue = when (action.field) {
            Reg2x3AutoCompleteFields.HighestCollege -> snapshot.collegeName.value
            Reg2x3AutoCompleteFields.AnotherCollege -> snapshot.collegeNameOther.value
        }
        regPage1Tracking.track(
            RegPage1Tracker.Event("text_auto_focus_out", action.field.name, fieldValue, authCredentialRepo.memberLogin)
        )
    }

    private fun trackTextInput(action: RegistrationFieldEvent.AutoComplete) {
        regPage1Tracking.track(
            RegPage1Tracker.Event("text_auto", action.field.name, action.tag.value, authCredentialRepo.memberLogin)
        )
    }

    private fun trackSelection(action: RegistrationFieldEvent.Selected) {
        regPage1Tracking.track(
            RegPage1Tracker.Event("selection", action.field.name, action.tag.value, authCredentialRepo.memberLogin)
        )
    }

    /**
     * Reports the Cancelled event as a submit click on page_2_3.
     */
    private fun trackSubmitClick() {
        regPage1Tracking.track(
            RegPage1Tracker.Event("click", "submit", "page_2_3", authCredentialRepo.memberLogin)
        )
    }

    /**
     * When clearError is false, the value changes but the version does not. For the qualification
     * field, clearSelectionValidation still runs, so an existing validation error is dropped
     * either way.
     */
    private fun applySelection(
        snapshot: QualificationViewData,
        field: Reg2x3Fields,
        selection: Selection,
        clearError: Boolean
    ): QualificationViewData = when (field) {
        Reg2x3Fields.Qualification -> {
            val updated = snapshot.qualification.copy(value = selection)
            val versioned = if (clearError) updated.copy(version = updated.nextVersion()) else updated
            snapshot.copy(
                qualification = versioned.clearSelectionValidation()
            )
        }

        Reg2x3Fields.HighestCollege -> {
            // College widgets hold plain strings, so a Selection with a null value is stored as an
            // empty string.
            val updated = snapshot.collegeName.copy(value = selection.value ?: "")
            snapshot.copy(
                collegeName = if (clearError) updated.copy(version = updated.nextVersion()) else updated
            )
        }

        Reg2x3Fields.AnotherCollege -> {
            val updated = snapshot.collegeNameOther.copy(value = selection.value ?: "")
            snapshot.copy(
                collegeNameOther = if (clearError) updated.copy(version = updated.nextVersion()) else updated
            )
        }
    }

    /**
     * Leaves an already reset widget untouched and bumps the version only when something was
     * actually reset.
     */
    private fun AutoCompleteSelectionWidgetData<String>.resetAutoCompleteSelection(): AutoCompleteSelectionWidgetData<String> {
        if (autoCompleteSelectionIsResetForString()) return this
        val reset = autoCompleteSelectionResetForString()
        return reset.copy(version = reset.nextVersion())
    }

    /**
     * Cancelling only active jobs lets a finished or cancelled search stay in the flow until the
     * next job replaces it.
     */
    private fun StateFlow<Job>.cancelIfActive() {
        val job = value
        if (job.isActive) {
            job.cancel()
        }
    }

    /**
     * Every rebuilt qualification widget starts at version 1, with the given options and the
     * selection passed in.
     */
    private fun buildQualificationSelection(
        options: List<Selection>,
        selection: Selection,
        title: String
    ): SelectionWidgetData<Selection> = SelectionWidgetData(
        options, true, true, null, selection, title, version = 1
    )

    /**
     * Like the other label resolvers, this looks up one RegRedesignLabel key using the member's
     * gender and relation. A null profileFor is passed through as a null relation.
     */
    private fun resolveAnotherCollegeLabel(
        gender: GenderEnum,
        profile: RegInputData
    ): String = labelProvider.getLabel(
        RegRedesignLabel.AnotherCollege,
        gender,
        profile.profileFor?.toRelationIs()
    )

    private fun resolveHighestCollegeLabel(
        gender: GenderEnum,
        profile: RegInputData
    ): String = labelProvider.getLabel(
        RegRedesignLabel.HighestCollege,
        gender,
        profile.profileFor?.toRelationIs()
    )

    private fun createPlaceholderOption(): Selection = Selection.createPlaceholder()

    private fun resolveHeadingLabel(
        gender: GenderEnum,
        profile: RegInputData
    ): String = labelProvider.getLabel(
        RegRedesignLabel.Reg2x3DefaultHeading,
        gender,
        profile.profileFor?.toRelationIs()
    )

    private fun resolveQualificationLabel(
        gender: GenderEnum,
        profile: RegInputData
    ): String = labelProvider.getLabel(
        RegRedesignLabel.HighestQualification,
        gender,
        profile.profileFor?.toRelationIs()
    )

    /**
     * Returns true when the stored profile has data that the current widgets do not show. For
     * example, profile.qualification = "BSc" while the qualification widget still holds the
     * placeholder gives true. The three checks are OR-ed.
     */
    private fun isDataIncomplete(): Boolean {
        val profile = regInputDataHolder.getRegInputData()
        val isQualificationMissing = profile.qualification.isNullOrEmpty().not() &&
                viewState.value.qualification.value == Selection.createPlaceholder()
        val isCollegeMissing = profile.college.isNullOrEmpty().not() &&
                viewState.value.collegeName.value.isEmpty()
        val isCompanyMissing = profile.companyName
            .isNullOrEmpty().not() &&
                viewState.value.collegeName.value.isEmpty()

        return isQualificationMissing || isCollegeMissing || isCompanyMissing
    }

    /**
     * Unlike resolveHeadingLabel, this passes the member's name as an extra, so the heading can
     * include it.
     */
    private fun updateHeadingLabel(
        gender: GenderEnum,
        profileFor: IRegLabelProvider.RelationIs?,
        memberName: String
    ) {
        val snapshot = viewState.value
        val label = labelProvider.getLabel(
            RegRedesignLabel.Reg2x3DefaultHeading,
            gender,
            profileFor,
            mapOf(IRegLabelProvider.Extras.Name to memberName)
        )
        // The heading is marked changed and the whole view gets a new version, so both the widget
        // and the page register the update.
        val heading = snapshot.heading.copy(value = label).markChangesTextWidget()
        emitState(snapshot.copy(heading = heading).applyVersion())
    }

    /**
     * Builds a fresh page with no user input. The qualification widget shows the placeholder and
     * both college widgets have an empty value and no suggestions. Any earlier selections are not
     * carried over.
     */
    private fun buildViewData(
        heading: String,
        qualifications: List<Qualification>,
        qualificationLabel: String,
        collegeLabel: String,
        collegeAnotherLabel: String
    ): QualificationViewData {
        val headingTitle = TextInputWidgetData.Factory.create(value = heading)
        val qualificationList = buildQualificationSelection(
            options = qualifications.toQualificationList(),
            selection = createPlaceholderOption(),
            title = qualificationLabel
        )
        val collegeData = AutoCompleteSelectionWidgetData<String>(
            emptyList(), false, true, null, "", collegeLabel, version = 1
        )
        val collegeAnother = AutoCompleteSelectionWidgetData<String>(
            emptyList(), false, true, null, "", collegeAnotherLabel, version = 1
        )
        return QualificationViewData(
            heading = headingTitle,
            qualification = qualificationList,
            collegeName = collegeData,
            collegeNameOther = collegeAnother,
            button = ButtonWidgetData.Factory.create(),
            version = 1
        )
    }

    private fun handleAutoCompleteTextChange(event: RegistrationFieldEvent.AutoComplete) {
        when (event.field) {
            Reg2x3AutoCompleteFields.HighestCollege -> updateHighestCollegeText(event)
            Reg2x3AutoCompleteFields.AnotherCollege -> updateAnotherCollegeText(event)
            else -> Unit
        }
    }

    /**
     * The typed query is written into the field and emitted before the lookup starts, so the text
     * shows at once while suggestions load.
     */
    private fun handleAutoCompleteSelect(action: RegistrationFieldEvent.AutoCompleteQuery) {
        val snapshot = viewState.value
        when (action.field) {

            Reg2x3AutoCompleteFields.HighestCollege -> {
                val pill = snapshot.collegeName.copy(value = action.value)
                emitState(snapshot.copy(collegeName = pill).applyVersion())
                loadHighestCollegeSuggestions(action)
            }
            Reg2x3AutoCompleteFields.AnotherCollege -> {
                val pill = snapshot.collegeNameOther.copy(value = action.value)
                emitState(snapshot.copy(collegeNameOther = pill).applyVersion())
                loadAnotherCollegeSuggestions(action)
            }
        }
    }

    /**
     * Maps the chosen qualification to a level and uses that level to set which college fields are
     * visible and which are cleared, all in one emitted snapshot.
     */
    private fun handleQualificationSelect(action: RegistrationFieldEvent.Selected) {
        val snapshot = viewState.value
        // Errors are cleared, and versions bumped, only when action.value is non-empty.
        val clearErrors = action.value.isNotEmpty()
        // A tag without a value ends the handler before anything is emitted.
        val selection = action.tag.value ?: return

        val level = qualificationLevelFinder.findLevel(
            IQualificationLevelFinderUsercase.QualificationLevelRequest(selection)
        ).level

        // Summary of the cases: School hides and clears both college fields. Bachelors shows only
        // the highest college and clears the other. Masters and PHD show both and keep what was
        // typed. Any other level shows only the highest college and clears both.
        val updated = when (level) {
            QualificationLevel.School -> {
                var state = applySelection(snapshot, Reg2x3Fields.Qualification, action.tag, clearErrors)
                state = setFieldVisibility(state, Reg2x3Fields.HighestCollege, false)
                state = setFieldVisibility(state, Reg2x3Fields.AnotherCollege, false)
                state = resetAutoCompleteField(state, Reg2x3Fields.HighestCollege, true)
                state = resetAutoCompleteField(state, Reg2x3Fields.AnotherCollege, true)
                state.applyVersion()
            }

            QualificationLevel.Bachelors -> {
                var state = applySelection(snapshot, Reg2x3Fields.Qualification, action.tag, clearErrors)
                state = setFieldVisibility(state, Reg2x3Fields.HighestCollege, true)
                state = setFieldVisibility(state, Reg2x3Fields.AnotherCollege, false)
                state = resetAutoCompleteField(state, Reg2x3Fields.HighestCollege, false)
                state = resetAutoCompleteField(state, Reg2x3Fields.AnotherCollege, true)
                state.applyVersion()
            }

            QualificationLevel.Masters,
            QualificationLevel.PHD -> {
                var state = applySelection(snapshot, Reg2x3Fields.Qualification, action.tag, clearErrors)
                state = setFieldVisibility(state, Reg2x3Fields.HighestCollege, true)
                state = setFieldVisibility(state, Reg2x3Fields.AnotherCollege, true)
                state = resetAutoCompleteField(state, Reg2x3Fields.HighestCollege, false)
                state = resetAutoCompleteField(state, Reg2x3Fields.AnotherCollege, false)
                state.applyVersion()
            }

            else -> {
                // Unlike Bachelors, the fallback also clears the highest college value even though
                // it stays visible.
                var state = applySelection(snapshot, Reg2x3Fields.Qualification, action.tag, clearErrors)
                state = setFieldVisibility(state, Reg2x3Fields.HighestCollege, true)
                state = setFieldVisibility(state, Reg2x3Fields.AnotherCollege, false)
                state = resetAutoCompleteField(state, Reg2x3Fields.HighestCollege, true)
                state = resetAutoCompleteField(state, Reg2x3Fields.AnotherCollege, true)
                state.applyVersion()
            }
        }

        emitState(updated)
    }

    /**
     * Publishes to the base state first and then updates the local mirror. Every handler reads
     * viewState, so skipping the second step would make the next edit start from stale data.
     */
    private fun emitState(viewData: QualificationViewData) {
        println("Snapshot: $viewData")
        setState(PageState.Update(viewData))
        viewState.value = viewData
    }

    /**
     * Loads the qualification list in the background and publishes it on the main dispatcher.
     */
    private fun loadQualifications() {
        qualificationLoadJob.cancelIfActive()
        qualificationLoadJob.value.cancel()
        // The loading flag is cleared right after the fetch, before the result is applied on the
        // main dispatcher.
        qualificationLoadJob.value = viewModelScope.launch(dispatchers.io) {
            isLoading.value = true
            val qualifications = lookupRepo.getQualification()
            isLoading.value = false
            withContext(dispatchers.main) {
                // An empty list sends the Done effect, and the current snapshot is still
                // re-emitted unchanged.
                if (qualifications.isEmpty()) {
                    sendEffect(RegistrationOutcome.Done)
                }
                // The snapshot is read after the fetch, so edits made during the load are kept and
                // only the options are replaced.
                var snapshot = viewState.value
                if (qualifications.isNotEmpty()){
                    val qualification = snapshot.qualification
                        .copy(options = qualifications.toQualificationList())
                    snapshot = snapshot.copy(
                        qualification = qualification.copy(version = qualification.nextVersion())
                    ).applyVersion()
                }
                emitState(snapshot)
            }
        }
    }

    /**
     * Only the qualification selection has handling here. Other selection fields fall through
     * without changing state.
     */
    private fun handleSelectionAction(action: RegistrationFieldEvent.Selected) {
        when (action.field) {
            Reg2x3SelectionFields.Qualification -> {
                handleQualificationSelect(action)
            }
            else -> {}
        }
    }

    /**
     * The loading flag is set before the coroutine starts, so a Retry arriving at once is ignored.
     */
    private fun submitProfile() {
        isLoading.value = true
        viewModelScope.launch(dispatchers.main) {
            val state = withContext(dispatchers.io) {
                val profile = regInputDataHolder.getRegInputData()
                // The async call is awaited immediately, so the qualification fetch finishes
                // before the labels are resolved.
                val qualificationsRequest = async { lookupRepo.getQualification() }
                val qualifications = qualificationsRequest.await()
                // A missing or null gender falls back to MALE for every label.
                val gender = profile.gender?.toGenderEnum() ?: GenderEnum.MALE
                val heading = resolveHeadingLabel(gender, profile)
                val qualificationLabel = resolveQualificationLabel(gender, profile)
                val highestLabel = resolveHighestCollegeLabel(gender, profile)
                val anotherLabel = resolveAnotherCollegeLabel(gender, profile)

                // An empty qualification list sends Done, but the view is still built and emitted,
                // with no options.
                if (qualifications.isEmpty()) {
                    sendEffect(RegistrationOutcome.Done)
                }

                buildViewData(
                    heading = heading,
                    qualifications = qualifications,
                    qualificationLabel = qualificationLabel,
                    collegeLabel = highestLabel,
                    collegeAnotherLabel = anotherLabel
                )
            }
            // Order matters here. The fresh view is emitted first, so isDataIncomplete compares
            // the profile against empty widgets. The heading is set last, so the member's name is
            // applied after any restore.
            emitState(state)
            validateSubmit()
            prefillHeading()
            isLoading.value = false
        }
    }

    /**
     * With a freshly built view, any qualification, college or company stored in the profile makes
     * the view incomplete and triggers the restore.
     */
    private suspend fun validateSubmit() {
        if (isDataIncomplete()) {
            restoreFromLocal()
        }
    }

    /**
     * Hands this view model to the college filler, which receives it as its argument.
     */
    private suspend fun restoreFromLocal(): Page2x3ViewModel = localRestore.fill(this)

    /**
     * Validates the current snapshot. On errors, it emits the validator's annotated view and
     * stops, so no outcome is sent and nothing is saved.
     */
    private fun validateForm() {
        val snapshot = viewState.value
        val result = validator.validate(
            RegValidationUseCase.ValidationRequest(
                source = snapshot
            )
        )

        if (result.hasValidationErrors) {
            emitState(result.viewData)
            return
        }

        // The snapshot captured before launch is saved with the true flag to both the local and
        // the draft store, after the Pending effect is sent.
        viewModelScope.launch(dispatchers.io) {
            sendEffect(RegistrationOutcome.Pending)
            localBackup.saveInputData(snapshot, true)
            draftBackup.saveDraft(snapshot, true)
        }
    }

    /**
     * Uses the same MALE fallback as submitProfile, and an empty name when firstName is null.
     */
    private fun prefillHeading() {
        val profile = regInputDataHolder.getRegInputData()
        val profileFor = profile.profileFor?.toRelationIs()
        val genderType = profile.gender?.toGenderEnum() ?: GenderEnum.MALE
        val memberName = profile.firstName.orEmpty()
        updateHeadingLabel(genderType, profileFor, memberName)
    }

    /**
     * A widget with no validation error is returned as is, keeping its version. Otherwise the
     * error is removed and the version bumped.
     */
    private fun SelectionWidgetData<Selection>.clearSelectionValidation(): SelectionWidgetData<Selection> {
        if (validationError.isNullOrEmpty()) return this
        val cleared = removeValidation()
        return cleared.copy(version = cleared.nextVersion())
    }

    /**
     * Mirrors loadHighestCollegeSuggestions for the second college field and uses its own job, so
     * the two searches do not cancel each other.
     */
    private fun loadAnotherCollegeSuggestions(
        action: RegistrationFieldEvent.AutoCompleteQuery
    ) {
        // Cancels the previous search for this field so that a superseded query's coroutine does
        // not go on to emit its results.
        anotherCollegeSearchJob.cancelIfActive()
        anotherCollegeSearchJob.value = viewModelScope.launch(dispatchers.main) {
            // The snapshot is read after the lookup, so the text typed meanwhile stays in place
            // and only the options change to each result's display value.
            val list = lookupRepo.getColleges(action.value)
            val snapshot = viewState.value
            val collegeAnother = snapshot.collegeNameOther.copy(
                options = list.map { it.displayValue }
            )

            emitState(
                snapshot.copy(
                    collegeNameOther = collegeAnother.copy(version = collegeAnother.nextVersion())
                ).applyVersion()
            )
        }
    }

    /**
     * Same flow as the other college search, applied to the highest college field and its job.
     */
    private fun loadHighestCollegeSuggestions(
        action: RegistrationFieldEvent.AutoCompleteQuery
    ) {
        highestCollegeSearchJob.cancelIfActive()
        highestCollegeSearchJob.value = viewModelScope.launch(dispatchers.main) {
            val list = lookupRepo.getColleges(action.value)
            val snapshot = viewState.value
            val collegeName = snapshot.collegeName.copy(
                options = list.map { it.displayValue }
            )

            emitState(
                snapshot.copy(
                    collegeName = collegeName.copy(version = collegeName.nextVersion())
                ).applyVersion()
            )
        }
    }

    /**
     * Refreshes only the personalised heading and does not reload qualifications. It is skipped
     * while a load has isLoading set.
     */
    private fun handleRetry() {
        if (isLoading.value) return
        reloadCount.value += 1
        prefillHeading()
    }

    /**
     * Sets the field to the tag's value, or an empty string when that is null. The field's version
     * is bumped only for a non-empty event value, while the page version is always applied.
     */
    private fun updateAnotherCollegeText(event: RegistrationFieldEvent.AutoComplete) {
        val markChanges = event.value.isNotEmpty()
        val snapshot = viewState.value
        val collegeLabel = snapshot.collegeNameOther.copy(
            value = event.tag.value ?: ""
        )
        val updated = snapshot.copy(
            collegeNameOther = if (markChanges) collegeLabel.copy(version = collegeLabel.nextVersion()) else collegeLabel
        )
        emitState(updated.applyVersion())
    }

    private fun updateHighestCollegeText(event: RegistrationFieldEvent.AutoComplete) {
        val markChanges = event.value.isNotEmpty()
        val snapshot = viewState.value
        val collegeLabel = snapshot.collegeName.copy(
            value = event.tag.value ?: ""
        )
        val updated = snapshot.copy(
            collegeName = if (markChanges) collegeLabel.copy(version = collegeLabel.nextVersion()) else collegeLabel
        )
        emitState(updated.applyVersion())
    }

    /**
     * Placeholder page shown before submitProfile builds the real one. It has empty widgets and
     * version 0.
     */
    private fun initialState() = QualificationViewData(
        heading = TextInputWidgetData.Factory.create(),
        qualification = SelectionWidgetData.Factory.emptyWithSelection(),
        collegeName = AutoCompleteSelectionWidgetData.Factory.createWithString(
            selection = "",
            suggestions = emptyList()
        ),
        collegeNameOther = AutoCompleteSelectionWidgetData.Factory.createWithString(
            selection = "",
            suggestions = emptyList()
        ),
        button = ButtonWidgetData.Factory.create(),
        version = 0
    )

}
