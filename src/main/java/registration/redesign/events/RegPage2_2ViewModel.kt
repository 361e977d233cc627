/*
 * Runs one registration page with five selection widgets: marital status, children option, number
 * of children, diet and height. Widgets begin as labelled placeholders. A Submit action loads
 * option lists through parallel lookups and fills in selections from the stored registration
 * input. Each user selection makes an immutable copy of viewState, where marital and children
 * answers show, hide or reset the dependent fields; the new state is then published, saved as a
 * draft and tracked, and may start a delayed auto-submit. Next or the auto-submit validates, and
 * only with no errors and a member login does it send Forward and save the data as completed.
 */
package registration.redesign.events

import app.actions2.ActionHandler
import app.convert.toSummaries
import app.convert.toSummaries10
import app.convert.toSummaries2
import app.convert.toSummaries5
import app.convert.toSummaries8
import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.mvi.StateViewModel
import app.privacy.ChildrenOptions
import app.privacy.Diet
import app.privacy.Height
import app.privacy.MaritalStatus
import app.privacy.NumberOfChildrenOption
import app.privacy.Selection
import app.recaptcha.GuardRecaptcha
import app.registration.draft2.DraftBackup2
import app.registration3.LocalBackup2
import app.validation.ValidationProcessor
import app.verification6.VerificationPromptPolicy
import auth.AuthSession
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.isReset
import com.zalvara.kmm.members.registration.presentation.models.widgets.removeValidation
import com.zalvara.kmm.members.registration.presentation.models.widgets.reset
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2SelectionFields
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import registration.profile.RegInputDataHolder
import registration.versioning.nextVersion
import tracking6.RegPage1Tracker

/**
 * Every state change goes through publishViewData, so the StateViewModel state and the private
 * viewState flow stay in step.
 */
class RegPage2_2ViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val labelProvider: IRegLabelProvider,
    private val regInputDataHolder: RegInputDataHolder,
    private val lookupRegistry: LookupApi,
    private val validator: ValidationProcessor,
    private val authCredentialRepo: AuthSession,
    private val localBackup: LocalBackup2,
    private val draftBackup: DraftBackup2,
    private val regPage1Tracking: RegPage1Tracker,
    private val recaptchaTokenHelper: ActionHandler,
    private val guardRecaptcha: GuardRecaptcha,
    private val autoNavHandler: VerificationPromptPolicy
) : StateViewModel<Reg2x2ViewEvent, Reg2x2Navigation, Reg2x2Action>(
    Reg2x2ViewEvent.Idle,
    appCoroutineDispatchers
) {

    /**
     * Holds the latest loadData job. The initial bare Job() is active, so the first cancelIfActive
     * call only cancels that placeholder.
     */
    private val fetchJob = MutableStateFlow<Job>(Job())

    /**
     * Holds the pending auto-submit. Replacing the value does not cancel the old job;
     * updateAutoNav cancels it first.
     */
    private val autoNavJob = MutableStateFlow<Job>(Job())
    /**
     * Source of truth read by every handler. It is built during property initialisation, so
     * labelProvider and regInputDataHolder must already work when the constructor runs.
     */
    private val viewState = MutableStateFlow(createInitialViewData())
    private val changeCount = MutableStateFlow(0)
    /**
     * True while beginSubmit's lookups run; Back skips its republish while it is set.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * Refreshed only on Back from the stored input, so it stays false until the first Back; it
     * feeds the auto-submit policy.
     */
    private val hasFilledFields = MutableStateFlow(false)

    init {
        // Runs once per instance on io; the action string is handled only when the guard approves
        // PROFILE_CREATION, and no result is kept.
        viewModelScope.launch(dispatchers.io) {
            if (guardRecaptcha.verify(RecaptchaAction.PROFILE_CREATION)) {
                recaptchaTokenHelper.handle(RecaptchaAction.PROFILE_CREATION.action)
            }
        }
    }

    /**
     * Gender falls back to MALE when the stored value is missing or cannot be converted. Every
     * widget gets its label text, a placeholder selection and no options; options arrive later
     * through loadSelections.
     */
    private fun createInitialViewData(): VerificationViewData {
        val registrationInput = regInputDataHolder.getRegInputData()
        val relationIs = registrationInput.profileFor?.toRelationIs()
        val gender = registrationInput.gender?.toGenderEnum() ?: GenderEnum.MALE

        val dietSelection =
            labelProvider.getLabel(label = RegRedesignLabel.Diet, gender, relationIs)
                .toSelectionWidget()
        val maritalStatus =
            labelProvider.getLabel(label = RegRedesignLabel.MaritalStatus, gender, relationIs)
                .toSelectionWidget()
        val haveChildren =
            labelProvider.getLabel(label = RegRedesignLabel.HaveChildren, gender, relationIs)
                .toSelectionWidget()
        val numberOfChildren =
            labelProvider.getLabel(label = RegRedesignLabel.NumberOfChildren, gender, relationIs)
                .toSelectionWidget()

        val height = labelProvider.getLabel(label = RegRedesignLabel.Height, gender, relationIs)
            .toSelectionWidget()

        val button = ButtonWidgetData.create()

        return VerificationViewData(
            maritalStatus = maritalStatus,
            diet = dietSelection,
            height = height,
            childrenOption = haveChildren,
            numberOfChildren = numberOfChildren,
            button = button,
            version = 1
        )
    }

    /**
     * The receiver string becomes the widget's label, the third argument of withSelection.
     */
    private fun String.toSelectionWidget(): SelectionWidgetData<Selection> =
        SelectionWidgetData.withSelection(
            Selection.createPlaceholder(),
            emptyList(),
            this
        )

    /**
     * For Selected, handleSelection updates viewState first, so the auto-submit check, the draft
     * save and tracking all see the new selection.
     */
    override fun onAction(action: Reg2x2Action) {
        when (action) {
            Reg2x2Action.Submit -> beginSubmit()
            is Reg2x2Action.Selected -> {
                handleSelection(action)
                updateAutoNav()
                persistViewState()
                trackSelection(action)
            }

            Reg2x2Action.Next -> {
                // Validation runs in a launched coroutine, so trackSubmit fires right away
                // whatever the validation result.
                submitIfValid()
                trackSubmit()
            }

            Reg2x2Action.Back -> {
                // The counter and hasFilledFields are updated even when the early return below
                // skips the republish.
                changeCount.value++
                hasFilledFields.value = hasAnyFieldFilled(regInputSnapshot = regInputDataHolder.getRegInputData())
                if (isLoading.value) {
                    return
                }

                // Republishes the current data with a new view version so the restored screen
                // redraws.
                republishViewState()
            }
            Reg2x2Action.ResetSelection -> {
                // Despite the name, nothing is reloaded: loadData republishes the current
                // viewState unchanged.
                loadData()
            }

        }
    }

    /**
     * Cancels any earlier run, clears isLoading (even if beginSubmit is still loading) and
     * publishes viewState on main without a version bump.
     */
    private fun loadData() {
        fetchJob.cancelIfActive()
        fetchJob.value = viewModelScope.launch(dispatchers.io) {
            isLoading.value = false
            withContext(dispatchers.main) {

                publishViewData(viewState.value)
            }
        }
    }

    /**
     * Cancels only the job currently stored; the flow keeps pointing at that cancelled job until
     * someone assigns a new one.
     */
    private fun StateFlow<Job>.cancelIfActive() {
        val job = value
        if (job.isActive) {
            job.cancel()
        }
    }

    private fun cancelAutoNav() {
        autoNavJob.cancelIfActive()
    }

    /**
     * Cancelling first keeps at most one auto-submit pending. A new one is scheduled only if the
     * policy approves the current viewState and hasFilledFields.
     */
    private fun updateAutoNav() {

        cancelAutoNav()
        if (autoNavHandler.shouldPromptVerification(viewData = viewState.value, hasFilledFields = hasFilledFields.value)) {
            scheduleAutoNav()
        }
    }

    // Submits on its own after a short pause, unless another selection cancels it first.
    private fun scheduleAutoNav() {
        autoNavJob.value = viewModelScope.launch(dispatchers.default) {
            // A cancel during this delay stops the submit. Once submitIfValid has started its own
            // coroutine, cancelling autoNavJob no longer stops validation.
            delay(700L)
            submitIfValid()
            trackAutoNavSubmit()
        }
    }

    private fun handleSelection(action: Reg2x2Action.Selected) {
        // Diet, Height and NumberOfChildren have no dependent fields, so they take the default
        // path.
        when (action.field) {
            Reg2x2SelectionFields.MaritalStatus -> handleMaritalSelection(action)

            Reg2x2SelectionFields.ChildrenOption -> handleChildrenSelection(action)
            else -> handleDefaultSelection(action)
        }
    }

    /**
     * markChanges is false, so the marital widget's version changes only if removeUnsetValidation
     * clears an error; withVersion bumps the whole view.
     */
    private fun handleMaritalSelection(action: Reg2x2Action.Selected) {
        var state = applySelection(viewState.value, action.field.toFields(), action.value, false)

        // The match is exact and case-sensitive: "Never Married" hides and resets both children
        // fields; for example "never married" takes the else branch.
        state = if (action.value.value == MARITAL_STATUS_NEVER_MARRIED) {
            val withoutChildren = resetField(
                state.showChildren(Reg2x2Fields.ChildrenOption, false),
                Reg2x2Fields.ChildrenOption,
                true
            )
            resetField(
                withoutChildren.showChildren(Reg2x2Fields.NumberOfChildren, false),
                Reg2x2Fields.NumberOfChildren,
                true
            ).withVersion()
        } else {
            // Any other status shows ChildrenOption but keeps its selection. NumberOfChildren
            // visibility stays as it was.
            resetField(
                state.showChildren(Reg2x2Fields.ChildrenOption, true),
                Reg2x2Fields.ChildrenOption,
                false
            ).withVersion()
        }

        publishViewData(state)
    }

    private fun handleChildrenSelection(action: Reg2x2Action.Selected) {
        // isChildren and reset are always opposites: "No" hides NumberOfChildren and clears it;
        // any other value shows it and keeps its selection.
        val isChildren = action.value.value != CHILDREN_OPTION_NO
        val reset = action.value.value == CHILDREN_OPTION_NO
        var state = applySelection(viewState.value, action.field.toFields(), action.value, false)

        state = resetField(
            state.showChildren(Reg2x2Fields.NumberOfChildren, isChildren),
            Reg2x2Fields.NumberOfChildren,
            reset
        ).withVersion()
        publishViewData(state)
    }

    private fun handleDefaultSelection(action: Reg2x2Action.Selected) {
        // No other widget depends on these fields, so only the view version changes beyond the
        // selection itself.
        var state = applySelection(viewState.value, action.field.toFields(), action.value, false)
        publishViewData(state.withVersion())
    }

    private fun persistViewState() {
        // viewState is read when the coroutine runs, so a later selection published before then is
        // what gets saved. isCompleted=false marks it as a draft in both stores.
        viewModelScope.launch(dispatchers.io) {
            val data = viewState.value
            localBackup.save(data = data, isCompleted = false)
            draftBackup.save(data = data, isCompleted = false)
        }
    }

    private fun trackSelection(action: Reg2x2Action.Selected) {
        // The field enum name is the tracking target, and userId may be null when no member is
        // logged in.
        regPage1Tracking.track(
            RegPage1Tracker.TrackingRequest(
                type = "selection",
                target = action.field.name,
                value = action.value.value,
                userId = authCredentialRepo.getMemberLogin()
            )
        )
    }

    /**
     * Differs from trackSubmit only in its target, which tells auto-submits apart from taps on
     * Next.
     */
    private fun trackAutoNavSubmit() {
        regPage1Tracking.track(
            RegPage1Tracker.TrackingRequest(
                type = "click",
                target = "auto_nav_submit",
                value = PAGE_2_2,
                userId = authCredentialRepo.getMemberLogin()
            )
        )
    }

    private fun trackSubmit() {
        regPage1Tracking.track(
            RegPage1Tracker.TrackingRequest(
                type = "click",
                target = "submit",
                value = PAGE_2_2,
                userId = authCredentialRepo.getMemberLogin()
            )
        )
    }

    /**
     * Any non-empty text answer or a positive height counts; for example, all strings null and
     * height 0 gives false.
     */
    private fun hasAnyFieldFilled(regInputSnapshot: RegInputData): Boolean {
        return !regInputSnapshot.maritalStatus.isNullOrEmpty() ||
                !regInputSnapshot.children.isNullOrEmpty() ||
                !regInputSnapshot.numberOfChildren.isNullOrEmpty() ||
                !regInputSnapshot.diet.isNullOrEmpty() ||
                regInputSnapshot.height > 0
    }

    private fun beginSubmit() {
        // isLoading is cleared in onLoaded or onErrorLoading. While it is set, Back does not republish.
        viewModelScope.launch {
            // Set before loading starts, so a Back during the lookups does not republish partial
            // data.
            isLoading.value = true
            loadSelections(
                viewData = viewState.value,
                onErrorLoading = {
                    isLoading.value = false
                    sendEffect(Reg2x2Navigation.Forward)
                },
                onLoaded = { updated ->
                    publishViewData(updated)
                    republishViewState()
                    isLoading.value = false
                }
            )
        }
    }

    /**
     * Same widgets with a new view-level version, so observers treat it as a new state.
     */
    private fun republishViewState() {
        publishViewData(viewState.value.withVersion())
    }

    /**
     * Validation always publishes the annotated view data. Navigation and the save happen only
     * when there are no errors and a member login exists. Forward is sent before the save runs.
     */
    private fun submitIfValid() {
        viewModelScope.launch(dispatchers.main) {
            // validateViewData publishes the annotated data first, so the save below reads the
            // validated viewState.
            if (validateViewData(viewState.value)) {
                if (authCredentialRepo.getMemberLogin() != null) {
                    sendEffect(Reg2x2Navigation.Forward)
                    saveViewData(viewData = viewState.value)
                }
            }
        }
    }

    /**
     * A null or empty stored value gives a placeholder; anything else becomes a selection carrying
     * that value.
     */
    private fun String?.split12Format(): Selection =
        if (isNullOrEmpty()) Selection.createPlaceholder() else Selection.createWithValue(this)

    /**
     * Five lookups run in async children of one withContext, so one failure cancels the rest and
     * reaches the catch. onLoaded runs inside the try, so an exception thrown there also triggers
     * onErrorLoading.
     */
    private suspend fun loadSelections(
        viewData: VerificationViewData,
        onErrorLoading: () -> Unit,
        onLoaded: (VerificationViewData) -> Unit
    ) {
        try {
            withContext(dispatchers.io) {
                val data = regInputDataHolder.getRegInputData()
                val initialSelectionRaw =
                    data.maritalStatus.split12Format()
                // Built from the stored children answer, not numberOfChildren. Only its
                // displayValue gets '.' turned into ','; the value used for the "yes" check keeps
                // its original text.
                val numberOfChildrenSelectionRaw = replaceCharacterIn(data.children.split12Format(), '.', ',')
                val initialDiet = data.diet.split12Format()

                // All five requests start before the first await, so they run at the same time;
                // the awaits below only collect results.
                val maritalDeferred = async { lookupRegistry.getMaritalStatus() }
                val childrenDeferred = async { lookupRegistry.getChildrenOptions() }
                val numberOfChildrenDeferred = async { lookupRegistry.getChildrenLivingOptions() }
                val dietDeferred = async { lookupRegistry.getDiets() }
                val heightDeferred = async { lookupRegistry.getHeightOptions() }

                val maritalList = maritalDeferred.await()
                val childrenOptions = childrenDeferred.await()
                val numberOfChildrenOption2 = numberOfChildrenDeferred.await()
                val diet = dietDeferred.await()
                val heights = heightDeferred.await()

                // Immutable builders (no mutation involved)
                val widgetMarital =
                    buildMaritalWidget(
                        source = viewData,
                        maritalStatus = maritalList,
                        existingMaritalStatus = initialSelectionRaw
                    )
                val widgetChildren = buildChildrenWidget(
                    source = viewData,
                    regInputData = data,
                    childrenOptions = childrenOptions,
                    existingMaritalStatus = initialSelectionRaw
                )
                val widgetNumberOfChildren = buildNumberOfChildrenWidget(
                    source = viewData,
                    regInputData = data,
                    numberOfChildrenOption = numberOfChildrenOption2,
                    existingChildrenOption = numberOfChildrenSelectionRaw
                )
                val widgetDiet = buildDietWidget(
                    source = viewData,
                    diet = diet,
                    existingDiet = initialDiet
                )
                val widgetHeight = buildHeightWidget(
                    source = viewData,
                    regInputData = data,
                    heights = heights
                )

                // copy keeps labels, button and view version from viewData; onLoaded adds the
                // version bump through republishViewState.
                val updated = viewData.copy(
                    maritalStatus = widgetMarital,
                    diet = widgetDiet,
                    height = widgetHeight,
                    childrenOption = widgetChildren,
                    numberOfChildren = widgetNumberOfChildren
                )

                // Reached only when every lookup succeeded.
                onLoaded(updated)
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled submit is not treated as a load error and does not navigate
            // Forward.
            throw e
        } catch (e: Exception) {
            // Any other failure, including one from a builder or onLoaded, goes to the error
            // callback.
            onErrorLoading()
        }
    }

    /**
     * Visible only when marital status is set and not "never married", compared
     * case-insensitively. A placeholder gives hidden, "Divorced" gives visible, and a set
     * selection whose value is null also gives visible.
     */
    private fun buildChildrenWidget(
        source: VerificationViewData,
        regInputData: RegInputData,
        childrenOptions: List<ChildrenOptions>,
        existingMaritalStatus: Selection,
    ): SelectionWidgetData<Selection> {
        val selection = replaceCharacterIn(regInputData.children.split12Format(), '.', ',')
        val visible =
            if (existingMaritalStatus.isSelectionSet().not()) false else existingMaritalStatus.value?.lowercase() != MARITAL_STATUS_NEVER_MARRIED.lowercase()

        return source.childrenOption.copy(
            options = childrenOptions.toSummaries2(),
            visible = visible,
            selection = selection
        )
    }

    /**
     * Only displayValue changes; value is left as it is. For example a display of "a.b" becomes
     * "a,b".
     */
    private fun replaceCharacterIn(
        selection: Selection,
        original: Char,
        actual: Char
    ): Selection =
        selection.copy(displayValue = selection.displayValue.replace(original, actual))


    private suspend fun buildMaritalWidget(
        source: VerificationViewData,
        maritalStatus: List<MaritalStatus>,
        existingMaritalStatus: Selection
    ): SelectionWidgetData<Selection> {
        // Both options and selection are replaced; the widget's visibility and validation state
        // come from source.
        return source.maritalStatus.copy(
            options = maritalStatus.toSummaries10(),
            selection = existingMaritalStatus
        )
    }


    /**
     * Visibility follows the stored children answer: visible when its lowercased value starts with
     * "yes", hidden when it does not or is null. The selection itself comes from the stored
     * numberOfChildren.
     */
    private fun buildNumberOfChildrenWidget(
        source: VerificationViewData,
        regInputData: RegInputData,
        numberOfChildrenOption: List<NumberOfChildrenOption>,
        existingChildrenOption: Selection
    ): SelectionWidgetData<Selection> {
        val selection = regInputData.numberOfChildren.split12Format()
        val isChildren = existingChildrenOption.value?.lowercase()?.startsWith("yes") ?: false
        return source.numberOfChildren.copy(
            options = numberOfChildrenOption.toSummaries(),
            visible = isChildren,
            selection = selection
        )

    }

    private fun buildDietWidget(
        source: VerificationViewData,
        diet: List<Diet>,
        existingDiet: Selection
    ): SelectionWidgetData<Selection> {
        // Options and selection are replaced; visibility and validation state come from source.
        return source.diet.copy(
            options = diet.toSummaries5(),
            selection = existingDiet
        )
    }

    /**
     * A positive stored height is matched exactly against valueInInches. For example, 70 with an
     * option of 70 inches gives Selection(thatDisplay, "70"); no match, or a height of 0 or less,
     * gives a placeholder.
     */
    private fun buildHeightWidget(
        source: VerificationViewData,
        regInputData: RegInputData,
        heights: List<Height>
    ): SelectionWidgetData<Selection> {
        val height = regInputData.height
        val selection = if (height > 0) {
            heights.firstOrNull { it.valueInInches == height }
                ?.let { Selection(it.displayValue, it.valueInInches.toString()) }
                ?: Selection.createPlaceholder()
        } else {
            Selection.createPlaceholder()
        }

        return source.height.copy(options = heights.toSummaries8(), selection = selection)
    }


    /**
     * setState runs before viewState is written, so a collector reacting to the emission may still
     * read the previous viewState.
     */
    private fun publishViewData(viewData: VerificationViewData) {
        setState(Reg2x2ViewEvent.Update(viewData))
        viewState.value = viewData
    }

    /**
     * The annotated result is published even when it has errors, so messages appear on screen; the
     * return value is true only when there are none.
     */
    private fun validateViewData(viewData: VerificationViewData): Boolean {
        val result = validator.validate(ValidationProcessor.ValidationRequest(viewData))
        publishViewData(result.viewData)
        return result.hasValidationErrors.not()
    }

    /**
     * Relies on Selection equality with a freshly created placeholder.
     */
    private fun Selection.isSelectionSet(): Boolean =
        this != Selection.createPlaceholder()


    /**
     * Saves to the local store, then the draft store, one after the other; the second argument is
     * true, which marks the data as completed.
     */
    private suspend fun saveViewData(viewData: VerificationViewData) {
        localBackup.save(viewData, 1 == 1)
        draftBackup.save(viewData, 1 == 1)
    }

    /**
     * Does nothing when resetOnHide is false. Only the two children fields can be reset; other
     * fields come back unchanged.
     */
    private fun resetField(
        src: VerificationViewData,
        field: Reg2x2Fields,
        resetOnHide: Boolean
    ): VerificationViewData {
        if (!resetOnHide) return src
        var out = src
        when (field) {
            Reg2x2Fields.ChildrenOption -> {
                out = out.copy(childrenOption = resetSelection(out.childrenOption))
            }

            Reg2x2Fields.NumberOfChildren -> {
                out = out.copy(numberOfChildren = resetSelection(out.numberOfChildren))
            }

            else -> Unit
        }
        return out
    }

    /**
     * The version moves only when there is a message to remove; a null or empty error leaves the
     * widget as it is.
     */
    private fun removeUnsetValidation(widget: SelectionWidgetData<Selection>): SelectionWidgetData<Selection> =
        if (widget.validationError.isNullOrEmpty()) widget else removeValidation(widget).withNextVersion()

    /**
     * An already-reset widget is returned as it is, so hiding it again does not raise its version.
     */
    private fun resetSelection(widget: SelectionWidgetData<Selection>): SelectionWidgetData<Selection> =
        if (isReset(widget)) widget else reset(widget).withNextVersion()

    /**
     * Every shown caller passes markChanges=false, so a field's version moves only when a
     * validation error is cleared. Unlisted fields return src unchanged.
     */
    private fun applySelection(
        src: VerificationViewData,
        field: Reg2x2Fields,
        selection: Selection,
        markChanges: Boolean
    ): VerificationViewData {
        return when (field) {
            Reg2x2Fields.ChildrenOption -> {
                var updated = src.childrenOption.copy(selection = selection)
                if (markChanges) updated = updated.withNextVersion()
                updated = removeUnsetValidation(updated)
                src.copy(childrenOption = updated)
            }

            Reg2x2Fields.NumberOfChildren -> {
                var updated = src.numberOfChildren.copy(selection = selection)
                if (markChanges) updated = updated.withNextVersion()
                updated = removeUnsetValidation(updated)
                src.copy(numberOfChildren = updated)
            }

            Reg2x2Fields.MaritalStatus -> {
                var updated = src.maritalStatus.copy(selection = selection)
                if (markChanges) updated = updated.withNextVersion()
                updated = removeUnsetValidation(updated)
                src.copy(maritalStatus = updated)
            }

            Reg2x2Fields.Height -> {
                var updated = src.height.copy(selection = selection)
                if (markChanges) updated = updated.withNextVersion()
                updated = removeUnsetValidation(updated)
                src.copy(height = updated)
            }

            // Diet keeps its validation state on selection.
            Reg2x2Fields.Diet -> {
                var updated = src.diet.copy(selection = selection)
                if (markChanges) updated = updated.withNextVersion()
                src.copy(diet = updated)
            }

            else -> src
        }
    }

    private fun SelectionWidgetData<Selection>.withNextVersion(): SelectionWidgetData<Selection> =
        copy(version = this.nextVersion())

    /**
     * Raises the widget version even when visibility does not change, so every call produces a
     * redraw.
     */
    private fun VerificationViewData.showChildren(
        field: Reg2x2Fields,
        visible: Boolean
    ) =
        when (field) {
            Reg2x2Fields.ChildrenOption ->
                copy(childrenOption = childrenOption.copy(visible = visible).withNextVersion())

            Reg2x2Fields.NumberOfChildren ->
                copy(numberOfChildren = numberOfChildren.copy(visible = visible).withNextVersion())

            else -> this
        }


    /**
     * These strings are compared exactly, case-sensitive, in the selection handlers;
     * buildChildrenWidget lowercases both sides instead.
     */
    companion object {

        const val CHILDREN_OPTION_NO = "No"
        const val MARITAL_STATUS_NEVER_MARRIED = "Never Married"
        const val PAGE_2_2 = "page_2_2"
    }
}
