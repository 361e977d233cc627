/*
 * Runs the education-and-work registration page over one Page2ViewData held in viewDataState. On
 * ViewCreated it loads the lookup lists and labels in parallel and publishes the first view data.
 * Every later event goes through update, which rewrites that data with a compare-and-set retry and
 * pushes it to the view with setState. Typing in an autocomplete field stores the text at once and
 * searches colleges or companies in the background, keeping the results only while the text is
 * unchanged. Continue validates the latest data, then saves the draft and sends NavigateNext; all
 * navigation goes out as one-off effects through sendEffect.
 */
package app.registration.page2x2

import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.mvi.StateViewModel
import app.privacy.Selection
import app.registration.draft.SaveDraftUseCase
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Label
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2SelectionFields
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.privacy.AnnualIncome
import app.privacy.Qualification
import app.privacy.WorkingAsOption
import app.privacy.WorkingWithOption
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import registration.profile.RegInputDataHolder
import registration.validation3.RegValidator
import registration.versioning.nextVersion

/**
 * Registration page 2_2: the member's education and work (qualification, college, what they work as and with, the
 * company or business, the annual income). Its lists come from the lookup repository, the college and company fields
 * search it as the member types; Continue validates the page (RegValidator), saves the draft and asks for the next
 * page. The base, state and services are written from what its members call and from the registration module that
 * makes it (listed).
 */
class Page2x2ViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val labelProvider: IRegLabelProvider,
    private val lookupRepo: LookupApi,
    private val regInputDataHolder: RegInputDataHolder,
    private val validator: RegValidator,
    private val draftBackup: SaveDraftUseCase,
) : StateViewModel<ViewUpdate, RegistrationEvent, Page2Event>(ViewUpdate.ViewUpdateEmpty, appCoroutineDispatchers) {

    /**
     * Null until loading has published the first data; while it is null, update drops every change
     * and ViewCreated starts a load.
     */
    private val viewDataState = MutableStateFlow<Page2ViewData?>(null)

    /**
     * Set only by onContinue and kept so that a second Continue tap, while the first job is still
     * active, is ignored.
     */
    private var continueJob: Job? = null

    override fun handleAction(action: Page2Event) {
        when (action) {
            // The load runs only when no data is held yet, so a repeated ViewCreated keeps what is
            // already shown instead of fetching again.
            Page2Event.ViewCreated -> if (viewDataState.value == null) viewModelScope.launch(dispatchers.io) {
                try {
                    publishViewDataStatic(loadRegistrationFormState())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the scope can stop the coroutine; any other
                    // failure of the load, including one from a lookup call, sends NavigateBack
                    // instead.
                    throw e
                } catch (e: Exception) {
                    emitEffect(RegistrationEvent.NavigateBack)
                }
            }
            is Page2Event.Selected -> update { data ->
                fun SelectionWidgetData<Selection>.chosen() = copy(value = action.value, validationError = null, version = nextVersion())
                when (action.field) {
                    Reg2x2SelectionFields.Qualification -> data.copy(qualification = data.qualification.chosen())
                    Reg2x2SelectionFields.WorkingAs -> data.copy(workingAsOption = data.workingAsOption.chosen())
                    Reg2x2SelectionFields.WorkingWith -> data.copy(workingWithOption = data.workingWithOption.chosen())
                    Reg2x2SelectionFields.AnnualIncome -> data.copy(annualIncome = data.annualIncome.chosen())
                }.removeNotApplicableStatic()
            }
            is Page2Event.AutoComplete -> update { it.withText(action.field, action.value.displayValue, emptyList()) }
            is Page2Event.AutoCompleteQuery -> {
                // The typed text is stored at once with null options, so the previous suggestions
                // stay until the search returns.
                update { it.withText(action.field, action.value, null) }
                viewModelScope.launch(dispatchers.io) {
                    // Example: the member types "Ab" and then "Abc"; if the "Ab" search returns
                    // after that, the field holds "Abc", the check below fails and those results
                    // are never shown.
                    val found = when (action.field) {
                        // Both college fields search colleges, and both company and business
                        // fields search companies, keeping only each result's displayValue.
                        Reg2x2AutoCompleteFields.HighestCollege, Reg2x2AutoCompleteFields.AnotherCollege ->
                            lookupRepo.getColleges(action.value).map { it.displayValue }
                        Reg2x2AutoCompleteFields.CompanyName, Reg2x2AutoCompleteFields.Business ->
                            lookupRepo.getCompanies(action.value).map { it.displayValue }
                    }
                    // Options that come back after the member typed on are dropped.
                    update { data -> if (data.field(action.field).value == action.value) data.withText(action.field, action.value, found) else data }
                }
            }
            is Page2Event.AutoCompleteFocusChanged -> update { it.withText(action.field, it.field(action.field).value, emptyList()) }
            Page2Event.ContinueClicked -> onContinue()
            // Skip moves on without validating the page or saving the draft.
            Page2Event.SkipClicked -> emitEffect(RegistrationEvent.NavigateNext)
            Page2Event.ViewDestroyed -> Unit
        }
    }

    /**
     * Applies change to the current data and publishes the result. compareAndSet fails if another
     * coroutine, such as a returning search, wrote in between; the loop then reruns change on the
     * newer data, so change may run more than once and must only derive from its argument. Each
     * result also passes through clearAutoCompleteValues before it is stored.
     */
    private fun update(change: (Page2ViewData) -> Page2ViewData) {
        while (true) {
            // Before the first load completes there is nothing to change, and the event is
            // dropped.
            val current = viewDataState.value ?: return
            val next = change(current).clearAutoCompleteValues()
            if (viewDataState.compareAndSet(current, next)) {
                setState(ViewUpdate.Update(next))
                return
            }
        }
    }

    /**
     * Sets the data without compare-and-set, replacing whatever is held; used for the loaded data
     * and for the results of Continue.
     */
    private fun publishViewDataStatic(viewData: Page2ViewData) {
        viewDataState.value = viewData
        setState(ViewUpdate.Update(viewData))
    }

    private fun emitEffect(event: RegistrationEvent) = sendEffect(event)

    /**
     * Maps each autocomplete field to its widget; withText maps back the other way, so a new field
     * must be added to both.
     */
    private fun Page2ViewData.field(field: Reg2x2AutoCompleteFields): AutoCompleteSelectionWidgetData<String> = when (field) {
        Reg2x2AutoCompleteFields.HighestCollege -> collegeName
        Reg2x2AutoCompleteFields.AnotherCollege -> collegeNameOther
        Reg2x2AutoCompleteFields.CompanyName -> companyName
        Reg2x2AutoCompleteFields.Business -> business
    }

    // The field's text, and its options where given.
    private fun Page2ViewData.withText(field: Reg2x2AutoCompleteFields, text: String, options: List<String>?): Page2ViewData {
        // Null options keep the widget's current list; an empty list clears it, as after picking a
        // suggestion or a focus change.
        val widget = field(field).let { it.copy(value = text, options = options ?: it.options, validationError = null, version = it.nextVersion()) }
        return when (field) {
            Reg2x2AutoCompleteFields.HighestCollege -> copy(collegeName = widget)
            Reg2x2AutoCompleteFields.AnotherCollege -> copy(collegeNameOther = widget)
            Reg2x2AutoCompleteFields.CompanyName -> copy(companyName = widget)
            Reg2x2AutoCompleteFields.Business -> copy(business = widget)
        }
    }

    // Continue: a field in error shows its message and nothing is sent; else the draft is saved and the next page asked.
    private fun onContinue() {
        if (continueJob?.isActive == true) return
        continueJob = viewModelScope.launch(dispatchers.io) {
            // With no data loaded, Continue does nothing.
            var viewData = viewDataState.value ?: return@launch
            var response = validator.validate(RegValidator.RequestDTO(viewData = viewData))
            // A choice made while the page was being checked is checked too, so the latest choices are kept.
            while (viewData != viewDataState.value) {
                viewData = viewDataState.value ?: return@launch
                response = validator.validate(RegValidator.RequestDTO(viewData = viewData))
            }
            // On errors the validator's view data, which carries the field messages, replaces the
            // page, and the job ends with no draft saved and no navigation.
            if (response.hasValidationErrors) {
                publishViewDataStatic(response.viewData)
                return@launch
            }
            // Without a known gender the labels are taken for MALE; the same fallback is used
            // wherever labels are built.
            val gender = regInputDataHolder.regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE
            // The button is disabled and shows the loading label while the draft is saved.
            publishViewDataStatic(viewData.copy(continueBtn = viewData.continueBtn.copy(
                value = labelOf(Label.ContinueButtonLoadingText, gender, regInputDataHolder.regInputData), isEnabled = false,
            ).markChangesButtonWidget()).clearAutoCompleteValues())
            // Saved as final before navigation; if saveDraft throws, the coroutine ends and
            // NavigateNext is not sent.
            draftBackup.saveDraft(viewData, isFinal = true)
            emitEffect(RegistrationEvent.NavigateNext)
        }
    }

    /**
     * Every label is looked up with the gender, the relation from profileFor when set, and the
     * first name as the Name extra, which is empty when the first name is null.
     */
    private fun labelOf(key: Label, gender: GenderEnum, regInput: RegInputData): String =
        labelProvider.getLabel(key, gender, regInput.profileFor?.toRelationIs(), mapOf(IRegLabelProvider.Extras.Name to regInput.firstName.orEmpty()))

    /**
     * One wrapper per label key, each passing its Label to labelOf with the same gender and
     * registration data.
     */
    private fun defaultHeadingLabelOf(gender: GenderEnum, regInput: RegInputData) = labelOf(Label.Reg2x2DefaultHeading, gender, regInput)
    private fun highestQualificationLabelOf(gender: GenderEnum, regInput: RegInputData) = labelOf(Label.HighestQualification, gender, regInput)
    private fun workingAsLabelOf(gender: GenderEnum, regInput: RegInputData) = labelOf(Label.WorkingAs, gender, regInput)
    private fun workingWithLabelOf(gender: GenderEnum, regInput: RegInputData) = labelOf(Label.WorkingWith, gender, regInput)
    private fun annualIncomeLabelOf(gender: GenderEnum, regInput: RegInputData) = labelOf(Label.AnnualIncome, gender, regInput)
    private fun highestCollegeLabelOf(gender: GenderEnum, regInput: RegInputData) = labelOf(Label.HighestCollege, gender, regInput)
    private fun anotherCollegeLabelOf(gender: GenderEnum, regInput: RegInputData) = labelOf(Label.AnotherCollege, gender, regInput)
    private fun companyNameLabelOf(gender: GenderEnum, regInput: RegInputData) = labelOf(Label.CompanyName, gender, regInput)
    private fun businessLabelOf(gender: GenderEnum, regInput: RegInputData) = labelOf(Label.Business, gender, regInput)

    /**
     * Builds the initial page: the four selection widgets start on a placeholder with their lookup
     * options, the four autocomplete fields differ only in label, and the version starts at 0.
     */
    private fun buildViewDataStatic(
        heading: String, qualifications: List<Qualification>, qualificationLabel: String,
        workingAs: List<WorkingAsOption>, workingAsLabel: String, workingWith: List<WorkingWithOption>, workingWithLabel: String,
        incomes: List<AnnualIncome>, incomeLabel: String,
        collegeLabel: String, otherCollegeLabel: String, businessLabel: String, companyLabel: String,
    ): Page2ViewData {
        fun text(label: String) = AutoCompleteSelectionWidgetData(emptyList<String>(), true, true, null, "", label)
        val gender = regInputDataHolder.regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE
        return Page2ViewData(
            heading = TextInputWidgetData.Factory.create().copy(label = heading),
            qualification = SelectionWidgetData.withSelection(Selection.createPlaceholder(), toLabeledItems(qualifications), qualificationLabel),
            workingAsOption = SelectionWidgetData.withSelection(Selection.createPlaceholder(), toNamedItems(workingAs), workingAsLabel),
            workingWithOption = SelectionWidgetData.withSelection(Selection.createPlaceholder(), toCodedItems(workingWith), workingWithLabel),
            collegeName = text(collegeLabel), collegeNameOther = text(otherCollegeLabel),
            companyName = text(companyLabel), business = text(businessLabel),
            annualIncome = SelectionWidgetData.withSelection(Selection.createPlaceholder(), toSelectionItems(incomes), incomeLabel),
            continueBtn = ButtonWidgetData.Factory.create(labelOf(Label.ContinueButtonText, gender, regInputDataHolder.regInputData)),
            version = 0,
        )
    }

    // Only the fields that apply are shown: the company for a member who works with an employer, the business for one
    // who runs their own.
    private fun Page2ViewData.removeNotApplicableStatic(): Page2ViewData {
        // The working-with value is matched by text. Example: "Self Employed" contains "self", so
        // business is shown and company hidden; "Private Company" shows company only; "Not
        // Working" or no choice hides both.
        val with = workingWithOption.getDiscreteValue()
        val ownBusiness = with != null && (with.contains("business", ignoreCase = true) || with.contains("self", ignoreCase = true))
        val employed = with != null && !ownBusiness && !with.contains("not working", ignoreCase = true)
        // Returns the same widget when visibility is already right, so its version changes only
        // when it is shown or hidden.
        fun AutoCompleteSelectionWidgetData<String>.shown(shown: Boolean) = if (isVisible == shown) this else copy(isVisible = shown, version = nextVersion())
        return copy(companyName = companyName.shown(employed), business = business.shown(ownBusiness))
    }

    private fun selectionUpdater(
        primary: List<Qualification>,
        secondary: List<WorkingAsOption>,
        levels: List<AnnualIncome>
    ) {
        if (primary.isEmpty() || secondary.isEmpty() || levels.isEmpty()) {
            emitEffect(RegistrationEvent.NavigateBack)
        }

        // Each widget is taken from the state as it was before any of these updates
        val initial = viewDataState.value ?: return
        var state = initial

        if (primary.isNotEmpty()) {
            val block = initial.qualification
            state = state.copy(qualification = block.copy(options = toLabeledItems(primary)).let { it.copy(version = it.nextVersion()) }).clearAutoCompleteValues()
        }

        if (secondary.isNotEmpty()) {
            val block = initial.workingAsOption
            state = state.copy(workingAsOption = block.copy(options = toNamedItems(secondary)).let { it.copy(version = it.nextVersion()) }).clearAutoCompleteValues()
        }

        if (levels.isNotEmpty()) {
            val block = initial.annualIncome
            state = state.copy(annualIncome = block.copy(options = toSelectionItems(levels)).let { it.copy(version = it.nextVersion()) }).clearAutoCompleteValues()
        }

        publishViewDataStatic(state)
    }

    /**
     * The four lookups run at the same time inside coroutineScope; if one fails, the others are
     * cancelled and the error reaches the ViewCreated handler, which sends NavigateBack.
     */
    private suspend fun loadRegistrationFormState(): Page2ViewData = coroutineScope {
        val regInput = regInputDataHolder.getRegInputData()

        val primaryDef = async { lookupRepo.getQualification() }
        // Working-as options in the non-working category are dropped before they reach the page.
        val secondaryDef = async { excludeNonWorking(lookupRepo.getIndustryOccupations()) }
        val levelsDef = async { lookupRepo.getWorkingWithOptions() }
        val groupDef = async {
            // With no country on the registration data, the incomes for "India" are loaded.
            lookupRepo.getAnnualIncomes(regInput.country ?: "India")
        }

        val primary = primaryDef.await()
        val secondary = secondaryDef.await()
        val levels = levelsDef.await()
        val workTypes = groupDef.await()

        val gender = regInput.gender?.let { g -> g.toGenderEnum() } ?: GenderEnum.MALE

        val defaultLabel = defaultHeadingLabelOf(gender, regInput)
        val placeholder1 = highestQualificationLabelOf(gender, regInput)
        val placeholder2 = workingAsLabelOf(gender, regInput)
        val placeholder3 = workingWithLabelOf(gender, regInput)
        val placeholder4 = annualIncomeLabelOf(gender, regInput)
        val label1 = highestCollegeLabelOf(gender, regInput)
        val label2 = anotherCollegeLabelOf(gender, regInput)
        val label3 = companyNameLabelOf(gender, regInput)
        val label4 = businessLabelOf(gender, regInput)

        // An empty qualification, working-as or income list sends NavigateBack; the page data is
        // still built and returned after it.
        if (primary.isEmpty() || secondary.isEmpty() || workTypes.isEmpty()) {
            emitEffect(RegistrationEvent.NavigateBack)
        }

        // Arguments go by position: levels holds the working-with options and workTypes the annual
        // incomes, and label4 (business) comes before label3 (company) to match the parameter
        // order.
        buildViewDataStatic(
            defaultLabel, primary, placeholder1, secondary, placeholder2,
            levels, placeholder3, workTypes, placeholder4,
            label1, label2, label4, label3
        ).removeNotApplicableStatic()
    }
}
