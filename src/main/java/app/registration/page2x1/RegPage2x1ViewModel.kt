package app.registration.page2x1

import app.convert.toSummaries
import app.country.eligibility.NriCountryCheck
import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.mvi.StateViewModel
import app.privacy.City
import app.privacy.District
import app.privacy.Selection
import app.region.RegionChecker
import app.registration.draft2.DraftBackup
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Label
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1SelectionFields
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import registration.profile.RegInputDataHolder
import registration.validation2.RegistrationValidator
import registration.versioning.nextVersion

/**
 * Registration page 2_1: where the member lives (state, city, district; from abroad also since when, the residency
 * status, where they grew up and their ethnicity) and their community. Its look-ups come from the lookup repository
 * (the helpers beside it), Continue validates the page, saves the draft (DraftBackup) and asks for the next page.
 * Written from the calls of its helpers and of the registration module that makes it (listed).
 */
class RegPage2x1ViewModel(
    dispatcher: DispatcherProvider,
    private val labelProvider: IRegLabelProvider,
    private val regInputDataHolder: RegInputDataHolder,
    private val lookupRepository: LookupApi,
    private val validator: RegistrationValidator,
    private val nriUseCase: NriCountryCheck,
    private val draftBackup: DraftBackup,
    private val districtAllowedCase: RegionChecker,
) : StateViewModel<Page2ViewState, Page2Navigation, Page2Action>(Page2ViewState.Page2Idle, dispatcher) {

    internal val lookupRegistry: LookupApi get() = lookupRepository

    internal val loadingState = MutableStateFlow(false)

    /** The member's country from page 1, as the look-ups take it (its lookup value, e.g. "IN"). */
    internal val countryOfPage: String get() = regInputDataHolder.regInputData.country.orEmpty()

    /** Its name, which the country and region checks take: found among the lookup's countries when the page loads. */
    private var countryName = ""

    private val isIndian: Boolean get() = countryName.equals("India", ignoreCase = true)

    internal val viewDataState = MutableStateFlow(initialViewData())

    private var continueJob: Job? = null

    override fun handleAction(action: Page2Action) {
        when (action) {
            Page2Action.ViewLoaded -> load()
            is Page2Action.Selected -> select(action)
            is Page2Action.MultiSelected -> publishViewDataFor(viewDataState.value.let {
                it.copy(grewUpIn = it.grewUpIn.copy(value = action.value, validationError = null, version = it.grewUpIn.nextVersion()))
            }.refreshed())
            is Page2Action.BooleanSelected -> publishViewDataFor(viewDataState.value.let {
                it.copy(casteNoBar = it.casteNoBar.copy(value = action.value, version = it.casteNoBar.nextVersion()))
            }.refreshed())
            Page2Action.NextClicked -> onContinue()
            Page2Action.SkipClicked -> emitOutput(Page2Navigation.Next)
            Page2Action.SubmitClicked -> ResetAction(this).invoke()
        }
    }

    internal fun publishViewDataFor(viewData: RegistrationViewData) {
        viewDataState.value = viewData
        setState(Page2ViewState.Update(viewData))
    }

    internal fun emitOutput(navigation: Page2Navigation) = sendEffect(navigation)

    internal fun isSelectionSetFor(selection: Selection): Boolean =
        !selection.value.isNullOrEmpty() && selection.value != Selection.createPlaceholder().value

    internal suspend fun fetchCityOptionsFor(state: String): List<City> = fetchPaired(countryOfPage, state)

    /** Districts are asked only where the region has them. */
    internal suspend fun fetchDistrictOptionsFor(state: String, country: String): List<District> =
        if (districtAllowedCase.isSupportedRegion(countryName, state)) lookupRegistry.getDistricts(country, state) else emptyList()

    /** The heading, worded for whom the profile is for, with their name. */
    internal fun prefillHeadingNameFor() {
        val data = viewDataState.value
        val name = regInputDataHolder.regInputData.firstName.orEmpty()
        publishViewDataFor(data.copy(heading = data.heading.copy(label = label(Label.Reg2x1DefaultHeading, name)).markChangesTextWidget()).refreshed())
    }

    private fun label(key: Label, name: String? = null): String {
        val input = regInputDataHolder.regInputData
        return labelProvider.getLabel(key, input.gender?.toGenderEnum() ?: GenderEnum.MALE,
            input.profileFor?.toRelationIs(), name?.let { mapOf(IRegLabelProvider.Extras.Name to it) } ?: emptyMap())
    }

    // The page's labels; the fields asked of a member from abroad are shown once the page knows the country.
    private fun initialViewData(): RegistrationViewData {
        val abroad = false
        fun selection(key: Label, shown: Boolean = true) =
            SelectionWidgetData(emptyList(), shown, true, null, Selection.createPlaceholder(), label(key))
        return RegistrationViewData(
            heading = TextInputWidgetData.Factory.create(),
            state = selection(Label.State), city = selection(Label.City), district = selection(Label.District, false),
            livingSince = selection(Label.LivingUSSince, abroad),
            grewUpIn = MultiSelectionWidgetData(emptyList(), abroad, true, null, emptyList(), label(Label.GrewUpIn)),
            ethnicity = selection(Label.Ethnicity, abroad), residencyStatus = selection(Label.ResidencyStatus, abroad),
            subCommunity = selection(Label.SubCommunity),
            casteNoBar = BooleanWidgetData.Factory.create(label(Label.CastNoBar)),
            continueButton = ButtonWidgetData.Factory.create(label(Label.ContinueButtonText)), version = 0,
        )
    }

    // The fields asked (from abroad: residency status, where they grew up and the ethnicity; from a country that
    // nriUseCase names: since when they live there), then the page's look-ups: states, sub-communities, countries
    // (where the member grew up) and, from abroad, ethnicities, residency statuses and the years since.
    private fun load() {
        loadingState.value = true
        viewModelScope.launch(dispatchers.io) {
            lookupRepository.isLookupDataAvailable()
            val input = regInputDataHolder.getRegInputData()
            countryName = fetchAllItems().firstOrNull { it.value == countryOfPage }?.displayValue ?: countryOfPage
            val abroad = !isIndian
            val data = viewDataState.value
            fun SelectionWidgetData<Selection>.shown(shown: Boolean) = copy(isVisible = shown, version = nextVersion())
            publishViewDataFor(data.copy(
                livingSince = data.livingSince.shown(nriUseCase.isNriCountry(countryName)),
                grewUpIn = data.grewUpIn.copy(isVisible = abroad, version = data.grewUpIn.nextVersion()),
                ethnicity = data.ethnicity.shown(abroad), residencyStatus = data.residencyStatus.shown(abroad),
            ).refreshed())
            applySelections(
                states = fetchKeyed(countryOfPage),
                subCommunities = lookupRepository.getSubReligions(input.religion.orEmpty(), input.motherTongue.orEmpty()),
                countries = fetchAllItems(),
                ethnicities = if (abroad) fetchTriple(countryOfPage, input.religion.orEmpty(), input.motherTongue.orEmpty()) else emptyList(),
            )
            if (abroad) {
                val years = input.dobYear?.toIntOrNull()?.let { lookupRepository.getLivingSinceOptions(it) }.orEmpty()
                publishViewDataFor(viewDataState.value
                    .applyFieldOptionsFor(Reg2x1Fields.ResidencyStatus, fetchItems().toSummaries())
                    .applyFieldOptionsFor(Reg2x1Fields.LivingSince, years.toSummaries()).refreshed())
            }
            // A state kept from the member's draft comes back chosen, with its cities and districts.
            val keptState = viewDataState.value.state.options.firstOrNull { it.value == input.state }
            if (keptState != null) {
                publishViewDataFor(viewDataState.value.withSelection(Reg2x1SelectionFields.State, keptState))
                val cities = lookupCities(Selection.createPlaceholder(), keptState)
                val districts = lookupDistricts(isIndian, keptState, input)
                publishViewDataFor(viewDataState.value.applyFieldOptionsFor(Reg2x1Fields.City, cities.toSummaries())
                    .applyFieldOptionsFor(Reg2x1Fields.District, districts.toSummaries()))
            }
            StateUpdater(this@RegPage2x1ViewModel).invoke(viewDataState.value)
        }
    }

    // A choice clears the field's message; a state brings its cities and, where the region has them, its districts.
    private fun select(action: Page2Action.Selected) {
        publishViewDataFor(viewDataState.value.withSelection(action.field, action.value))
        if (action.field != Reg2x1SelectionFields.State) return
        // The districts come first: their loader publishes the data it read before asking, so nothing may be chosen
        // meanwhile, and the cities are chosen only once their options are shown.
        viewModelScope.launch(dispatchers.io) {
            loadDistricts(action)
            val cities = lookupCities(Selection.createPlaceholder(), action.value)
            publishViewDataFor(viewDataState.value.applyFieldOptionsFor(Reg2x1Fields.City, cities.toSummaries()).refreshed())
        }
    }

    private fun RegistrationViewData.withSelection(field: Reg2x1SelectionFields, value: Selection): RegistrationViewData {
        fun SelectionWidgetData<Selection>.chosen() = copy(value = value, validationError = null, version = nextVersion())
        return when (field) {
            Reg2x1SelectionFields.State -> copy(state = state.chosen())
            Reg2x1SelectionFields.City -> copy(city = city.chosen())
            Reg2x1SelectionFields.District -> copy(district = district.chosen())
            Reg2x1SelectionFields.LivingSince -> copy(livingSince = livingSince.chosen())
            Reg2x1SelectionFields.Ethnicity -> copy(ethnicity = ethnicity.chosen())
            Reg2x1SelectionFields.ResidencyStatus -> copy(residencyStatus = residencyStatus.chosen())
            Reg2x1SelectionFields.SubCommunity -> copy(subCommunity = subCommunity.chosen())
        }.refreshed()
    }

    // Continue: a field in error shows its message and nothing is sent; else the draft is saved and the next page asked.
    private fun onContinue() {
        if (continueJob?.isActive == true) return
        continueJob = viewModelScope.launch(dispatchers.io) {
            var viewData = viewDataState.value
            var response = validator.validate(RegistrationValidator.RequestDTO(viewData = viewData))
            // A choice made while the page was being checked is checked too, so the latest choices are kept.
            while (viewData != viewDataState.value) {
                viewData = viewDataState.value
                response = validator.validate(RegistrationValidator.RequestDTO(viewData = viewData))
            }
            if (response.hasValidationErrors) {
                publishViewDataFor(response.viewData)
                return@launch
            }
            val button = viewData.continueButton
            publishViewDataFor(viewData.copy(continueButton = button.copy(value = label(Label.ContinueButtonLoadingText), isEnabled = false)
                .markChangesButtonWidget()).refreshed())
            draftBackup.updateDraft(viewData, isValidated = true)
            emitOutput(Page2Navigation.Next)
        }
    }
}
