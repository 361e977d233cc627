/*
 * Drives a family-details form. The Viewed event records the referrer, reads the stored member
 * snapshot and the lookup lists into private MutableStateFlow fields, and publishes them together
 * as one FamilyDetailsState.Initialized. Later events edit those fields and reload the dependent
 * place lists (country, then states, then cities). They then call emitUiState, which recomputes
 * the submit button and pushes a fresh state on the main dispatcher. The referrer picks the path:
 * GamificationScreen and EditProfileScreen use the snapshot's native place and hasAnyStatus, while
 * all other referrers use the member repository's location, the AlneVik flag and
 * hasAnyFamilyOrLocationStatus. On submit the chosen values are written back to the SnapshotStore
 * and passed to FamilyDetailsUseCase, whose result resets the button and sends an effect.
 */
package familydetails.state

import app.convert.toSummaries
import app.dispatchers.DispatcherProvider
import app.galnorel.GalnoRelRepository
import app.financialstatus.FinancialStatus
import app.financialstatus.create
import app.financialstatus.hasAnyFamilyOrLocationStatus
import app.financialstatus.hasAnyStatus
import app.form.fields.PlaceField
import app.form.fields.ProgressButton
import app.form.fields.TextField
import app.lookup.repository.LookupApi
import app.member.profile.MemberRepository
import app.mvi.StateViewModel
import app.place.details.PlaceDetailsCaseC
import app.privacy.Selection
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import familydetails.tracking.FamilyDetailsTracker
import familydetails.tracking.Page2Event
import family.details.Failed
import family.details.FamilyDetailsUseCase
import family.details.NoDetailsState
import family.details.Page2
import alnevik.AlneVikLabels
import alnevik.AlneVikSource
import snapshot.store.SnapshotStore
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts in FamilyDetailsState.Loading. The private flows below are only read through .value here,
 * so a change reaches the UI only when emitUiState next runs and rebuilds Initialized from all of
 * them.
 */
class FamilyDetailsViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val regLabelProvider: IRegLabelProvider,
    private val pronounLabelProvider: AlneVikSource,
    private val tracker: FamilyDetailsTracker,
    private val inputDataHolder: SnapshotStore,
    private val submitFamilyDetails: FamilyDetailsUseCase,
    private val lookupRepo: LookupApi,
    private val memberRepo: MemberRepository,
    private val familyAffluenceUsecase: GalnoRelRepository,
) : StateViewModel<FamilyDetailsState, FamilyDetailsEffect, FamilyDetailsEvent>(
    FamilyDetailsState.Loading,
    appCoroutineDispatchers
) {
    /**
     * Set only by the Viewed event. Tracking, heading, button label, validation and save all read
     * it, so any of those reached before Viewed throws UninitializedPropertyAccessException.
     */
    private lateinit var referrer: FamilyDetailsReferrer
    private val headingState = MutableStateFlow<TextField?>(null)
    /**
     * City, state and country values that are saved on submit. They are kept apart from the three
     * PlaceField flows, which hold the dropdown options and the current Selection.
     */
    private val locationValues = MutableStateFlow<PlaceDetailsCaseC?>(null)
    private val countryState = MutableStateFlow<PlaceField?>(null)
    private val stateState = MutableStateFlow<PlaceField?>(null)
    private val cityState = MutableStateFlow<PlaceField?>(null)
    /**
     * Null until initializeForm copies it from the snapshot. In validation and saving it matters
     * only on the path for referrers other than gamification and edit profile.
     */
    private val sameAddressFlag = MutableStateFlow<Boolean?>(null)
    /**
     * The chosen financial status; its id is what gets saved as affluence.
     */
    private val selectedMemberCount = MutableStateFlow<FinancialStatus?>(null)
    private val memberCountOptions = MutableStateFlow<List<FinancialStatus>?>(null)
    /**
     * Null until the first updateSubmitButton call builds it. After that it is only copied, so the
     * label text chosen then is kept, even across CancelClicked.
     */
    private val submitButtonState = MutableStateFlow<ProgressButton?>(null)
    private val locationLabels = MutableStateFlow<AlneVikLabels?>(null)

    /**
     * Builds all three place fields from the snapshot's native place. The hint labels fall back to
     * fixed English text when locationLabels has not been loaded.
     */
    private suspend fun loadLocationDetails() = withContext(dispatchers.io) {
        val member = inputDataHolder.getSnapshot()
        val selectedCountryValue = member.nativeCountry ?: ""
        val selectedStateValue = member.nativeState ?: ""
        val selectedCityValue = member.nativeCity ?: ""

        val countriesResponse = async { lookupRepo.getCountries() }
        val countriesList = countriesResponse.await().toSummaries()
        // Each lookup is awaited right after it starts, so the requests run one after another.
        // States need a country and cities need both a country and a state: with country "X" and a
        // blank state, states are fetched and citiesList stays empty.
        val statesList =
            if (selectedCountryValue.isBlank()) emptyList()
            else async { lookupRepo.getStates(selectedCountryValue) }.await().toSummaries()
        val citiesList =
            if (selectedCountryValue.isBlank() || selectedStateValue.isBlank()) emptyList()
            else async { lookupRepo.getCities(selectedCountryValue, selectedStateValue) }.await()
                .toSummaries()

        val labels = locationLabels.value
        countryState.value = PlaceField(
            value = selectedCountryValue.toSelectedItem(),
            options = countriesList,
            isEnabled = true,
            isVisible = true,
            label = labels?.countryHintLabel ?: "Country your family lives in",
        )
        // The state and city fields are shown and enabled only when their list came back
        // non-empty, so the blank-state example above leaves the city field hidden.
        stateState.value = PlaceField(
            value = selectedStateValue.toSelectedItem(),
            options = statesList,
            isEnabled = statesList.isNotEmpty(),
            isVisible = statesList.isNotEmpty(),
            label = labels?.stateHintLabel ?: "State your family lives in",
        )
        cityState.value = PlaceField(
            value = selectedCityValue.toSelectedItem(),
            options = citiesList,
            isEnabled = citiesList.isNotEmpty(),
            isVisible = citiesList.isNotEmpty(),
            label = labels?.cityHintLabel ?: "City your family lives in",
        )
    }

    /**
     * This runs in its own coroutine, so a caller that emits right after calling it can emit
     * before these values are set; it emits again once they are. When status is true, the three
     * place fields are cleared to null even if they were just rebuilt.
     */
    private fun updateLocationSelection(status: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            val selectedCountry = memberRepo.getCountry()
            val selectedState = memberRepo.getState()
            val selectedCity = memberRepo.getNearestCity()
            // True takes the repository's full city, state and country into locationValues. False
            // keeps only the country, leaving state and city for the user to pick.
            if (status) {
                countryState.value = null
                stateState.value = null
                cityState.value = null
                locationValues.value = PlaceDetailsCaseC(
                    city = selectedCity,
                    state = selectedState,
                    country = selectedCountry
                )
            } else {
                locationValues.value = PlaceDetailsCaseC(
                    city = null,
                    state = null,
                    country = selectedCountry
                )
            }
            emitUiState()
        }
    }

    /**
     * Reads the country from the current country field, so the country selection must already be
     * stored there. The copy on a null cityState leaves it null, so a loader must have built the
     * field first.
     */
    private suspend fun loadCities(id: String) = withContext(dispatchers.io) {
        val countryId = countryState.value?.value?.value ?: ""
        val place = lookupRepo.getCities(countryId, id).toSummaries()
        cityState.value = cityState.value?.copy(
            value = Selection.createPlaceholder(),
            options = place,
            isVisible = true,
            isEnabled = true,
        )
    }

    private suspend fun loadStates(id: String) = withContext(dispatchers.io) {
        val countryResponse = lookupRepo.getStates(id)
        val place = countryResponse.toSummaries()
        // A new country resets state to the placeholder with the fresh list, and hides the city
        // field with no options until a state is picked.
        stateState.value = stateState.value?.copy(
            value = Selection.createPlaceholder(),
            options = place,
            isVisible = true,
            isEnabled = true,
        )
        cityState.value = cityState.value?.copy(
            value = Selection.createPlaceholder(),
            options = emptyList(),
            isVisible = false,
            isEnabled = false,
        )
    }

    /**
     * A null or empty string maps to a placeholder Selection; anything else maps to a Selection
     * holding that string.
     */
    private fun String?.toSelectedItem(): Selection {
        return if (this.isNullOrEmpty()) Selection.createPlaceholder()
        else Selection.createWithValue(this)
    }

    /**
     * Builds the button once with a label chosen by referrer and the member's gender and poster.
     * Later calls only refresh enable, which keeps both the text and any LOADING or IDLE state
     * already set.
     */
    private fun updateSubmitButton() {
        val existingState = submitButtonState.value
        if (existingState == null) {
            val labelResource = when (referrer) {
                FamilyDetailsReferrer.GamificationScreen -> RegRedesignLabel.SaveAndContinueButtonText
                FamilyDetailsReferrer.EditProfileScreen -> RegRedesignLabel.SaveAndContinueButtonText
                else -> RegRedesignLabel.ContinueButtonText
            }
            val member = inputDataHolder.getSnapshot()
            // A missing gender or poster falls back to MALE and Self for the label wording.
            val genderValue = member.gender?.toGenderEnum() ?: GenderEnum.MALE
            val postedByValue = member.postedBy?.toRelationIs() ?: IRegLabelProvider.RelationIs.Self
            submitButtonState.value = ProgressButton(
                text = regLabelProvider.getLabel(labelResource, genderValue, postedByValue),
                enable = isFormValid(),
            )
        } else {
            submitButtonState.value = existingState.copy(
                enable = isFormValid(),
            )
        }
    }

    /**
     * The button is updated synchronously on the caller's thread. The state object is built inside
     * the launched coroutine, so it reads the flows as they are when that coroutine runs on main,
     * not as they were when emitUiState was called.
     */
    private fun emitUiState() {
        updateSubmitButton()
        viewModelScope.launch(dispatchers.main) {
            setState(
                FamilyDetailsState.Initialized(
                    header = headingState.value,
                    financialStatusHeader = locationLabels.value?.financialStatusHeader,
                    financialStatus = selectedMemberCount.value,
                    alneVikHeader = locationLabels.value?.alneVikHeader,
                    alneVikSubHeader = locationLabels.value?.alneVikSubHeader,
                    alneVikStatus = sameAddressFlag.value,
                    nativePlaceDesc = locationLabels.value?.nativePlaceDesc,
                    country = countryState.value,
                    states = stateState.value,
                    cities = cityState.value,
                    continueButton = submitButtonState.value,
                    financialAffluence = memberCountOptions.value,
                ),
            )
        }
    }

    private suspend fun loadMemberCountOptions() = withContext(dispatchers.io) {
        val options = arrayListOf<FinancialStatus>()
        // i runs from 1 to 4, giving four options. The !! throws NullPointerException if create
        // returns null for any of these ids. The category map is fetched again on every pass.
        for (i in 1 until 5)
            options.add(
                create(
                    i,
                    familyAffluenceUsecase.getCategoryMap()
                )!!
            )
        memberCountOptions.value = options
    }

    /**
     * Unlike loadLocationDetails, this takes the country from the member repository, not the
     * snapshot. It starts the country and state lookups together before awaiting either. State
     * always starts at the placeholder and city hidden and empty, so cities appear only after a
     * state is picked.
     */
    private suspend fun loadFamilyLocations() = withContext(dispatchers.io) {
        val selectedCountry = memberRepo.getCountry()
        val countriesDeferred = async { lookupRepo.getCountries() }
        val statesDeferred = async { lookupRepo.getStates(selectedCountry) }
        val countryList = countriesDeferred.await().toSummaries()
        val stateList = statesDeferred.await().toSummaries()

        val labels = locationLabels.value
        countryState.value = PlaceField(
            value = selectedCountry.toSelectedItem(),
            options = countryList,
            isEnabled = true,
            isVisible = true,
            label = labels?.countryHintLabel ?: "Country your family lives in",
        )
        stateState.value = PlaceField(
            value = Selection.createPlaceholder(),
            options = stateList,
            isEnabled = true,
            isVisible = true,
            label = labels?.stateHintLabel ?: "State your family lives in",
        )
        cityState.value = PlaceField(
            value = Selection.createPlaceholder(),
            options = emptyList(),
            isEnabled = false,
            isVisible = false,
            label = labels?.cityHintLabel ?: "City your family lives in",
        )
    }

    /**
     * The heading is computed on the caller's dispatcher and the rest runs on io. Labels are
     * loaded before the place loaders run because they read locationLabels for their field hints.
     */
    private suspend fun initializeForm() {
        val member = inputDataHolder.getSnapshot()
        val genderValue = member.gender?.toGenderEnum() ?: GenderEnum.MALE
        val postedByValue = member.postedBy?.toRelationIs() ?: IRegLabelProvider.RelationIs.Self
        headingState.value = when (referrer) {
            FamilyDetailsReferrer.GamificationScreen -> TextField(
                regLabelProvider.getLabel(
                    RegRedesignLabel.AddFamilyDetailsFromGamificationHeading,
                    genderValue,
                    postedByValue
                )
            )

            FamilyDetailsReferrer.EditProfileScreen -> TextField(
                regLabelProvider.getLabel(
                    RegRedesignLabel.EditFamilyDetailsHeading,
                    genderValue,
                    postedByValue
                )
            )

            else -> TextField(
                regLabelProvider.getLabel(
                    RegRedesignLabel.AddFamilyDetailsHeading,
                    genderValue,
                    postedByValue
                )
            )
        }
        withContext(dispatchers.io) {
            locationLabels.value = pronounLabelProvider.loadLabels()
            val snapshot = inputDataHolder.getSnapshot()
            selectedMemberCount.value =
                create(
                    snapshot.affluence,
                    familyAffluenceUsecase.getCategoryMap()
                )
            locationValues.value =
                PlaceDetailsCaseC(snapshot.nativeCity, snapshot.nativeState, snapshot.nativeCountry)
            sameAddressFlag.value = snapshot.alneVikStatus
            // The place fields are cleared so the referrer's loader rebuilds them with fresh
            // constructors. Until that happens, loadStates and loadCities copy onto null and leave
            // them null.
            countryState.value = null
            stateState.value = null
            cityState.value = null

            when (referrer) {
                FamilyDetailsReferrer.GamificationScreen -> loadLocationDetails()
                FamilyDetailsReferrer.EditProfileScreen -> loadLocationDetails()
                else -> loadFamilyLocations()
            }
            loadMemberCountOptions()
        }
    }

    /**
     * Every tracked event carries the referrer stored by Viewed.
     */
    private fun trackEvent(event: Page2Event) {
        tracker.track(
            FamilyDetailsTracker.RequestDTO(
                event = event,
                referrer = referrer
            )
        )
    }

    /**
     * Used for referrers other than gamification and edit profile. When the AlneVik flag is false
     * and the city field's value equals the literal "placeHolder", only affluence is written and
     * the stored native place is left as it was. Otherwise every native-place field is overwritten
     * from locationValues, nulls included.
     */
    private fun saveAddressDetails() {
        val cityState = locationValues.value
        var nativePlace: String? = null
        // A null flag does not take this branch; only an explicit false does.
        if (sameAddressFlag.value == false && this.cityState.value?.value?.value == "placeHolder") {
            // No city chosen for a family living elsewhere: only the financial status is stored
            inputDataHolder.updateSnapshot(
                inputDataHolder.getSnapshot().copy(
                    affluence = selectedMemberCount.value?.id,
                ),
            )
        } else {
            // nativePlace is built only when a city is set: city "A", state "B" and country "C"
            // give "A, B, C". With no city it is saved as null.
            if (cityState?.city != null) {
                nativePlace = "${cityState.city}, ${cityState?.state}, ${cityState?.country}"
            }
            inputDataHolder.updateSnapshot(
                inputDataHolder.getSnapshot().copy(
                    affluence = selectedMemberCount.value?.id,
                    nativePlace = nativePlace,
                    nativeCity = cityState?.city,
                    nativeState = cityState?.state,
                    nativeCountry = cityState?.country,
                ),
            )
        }
    }


    /**
     * Used for gamification and edit profile. It always overwrites every native-place field; when
     * locationValues is null, nativePlace becomes an empty string and city, state and country
     * become null.
     */
    private fun saveLocationDetails() {
        val locationValues = locationValues.value
        inputDataHolder.updateSnapshot(
            inputDataHolder.getSnapshot().copy(
                affluence = selectedMemberCount.value?.id,
                nativePlace = locationValues?.formatAddress() ?: "",
                nativeCity = locationValues?.city,
                nativeState = locationValues?.state,
                nativeCountry = locationValues?.country,
            ),
        )
    }

    /**
     * Reads the Selection values of the three place fields, so a field cleared to null counts as
     * having no value. The rule itself lives in hasAnyStatus or hasAnyFamilyOrLocationStatus, and
     * only the latter receives the AlneVik flag.
     */
    private fun isFormValid(): Boolean{
        val member = selectedMemberCount.value
        val country = countryState.value?.value?.value
        val state = stateState.value?.value?.value
        val city = cityState.value?.value?.value

        return when (referrer) {
            FamilyDetailsReferrer.GamificationScreen ->
                hasAnyStatus(member, country, state, city)

            FamilyDetailsReferrer.EditProfileScreen ->
                hasAnyStatus(member, country, state, city)

            else ->
                hasAnyFamilyOrLocationStatus(
                    financialStatus = member,
                    alneVikStatus = sameAddressFlag.value,
                    countryStatus = country,
                    stateStatus = state,
                    cityStatus = city
                )
        }
    }

    /**
     * Runs on the caller's thread. Branches that reload data launch coroutines, so their
     * emitUiState calls can finish in a different order from the events that caused them.
     */
    override fun handleAction(action: FamilyDetailsEvent) {
        when (action) {
            FamilyDetailsEvent.ContinueClicked -> {
                trackEvent(Page2Event.Back)
                sendEffect(FamilyDetailsEffect.NavigateBack)
            }

            is FamilyDetailsEvent.ReloadClicked -> {
                // Validation runs before anything is saved. If it fails, only an Error effect is
                // sent and the button state is left untouched.
                trackEvent(Page2Event.ContinueClicked)
                if (isFormValid()) {
                    // The button shows LOADING before the snapshot is written. The store update
                    // happens synchronously here, so execute below reads the new values from
                    // getSnapshot.
                    submitButtonState.value =
                        submitButtonState.value?.copy(state = ProgressButtonState.LOADING)
                    emitUiState()
                    when (referrer) {
                        FamilyDetailsReferrer.GamificationScreen -> saveLocationDetails()
                        FamilyDetailsReferrer.EditProfileScreen -> saveLocationDetails()
                        else -> saveAddressDetails()
                    }
                    // Only NoDetailsState and Failed return the button to IDLE. Any other result
                    // leaves it in LOADING and sends no effect.
                    viewModelScope.launch(dispatchers.io) {
                        when (val newState =
                            submitFamilyDetails.execute(Page2(inputDataHolder.getSnapshot()))) {
                            is NoDetailsState -> {
                                submitButtonState.value = submitButtonState.value?.copy(
                                    state = ProgressButtonState.IDLE
                                )
                                emitUiState()
                                sendEffect(
                                    FamilyDetailsEffect.Dismiss
                                )
                            }

                            is Failed -> {
                                submitButtonState.value = submitButtonState.value?.copy(
                                    state = ProgressButtonState.IDLE
                                )
                                emitUiState()
                                sendEffect(
                                    FamilyDetailsEffect.Error(newState.message)
                                )
                            }

                            else -> Unit
                        }
                    }
                } else {
                    sendEffect(FamilyDetailsEffect.Error("Invalid input"))
                }
            }

            is FamilyDetailsEvent.BackClicked -> {
                trackEvent(Page2Event.CloseClicked)
                sendEffect(FamilyDetailsEffect.NavigateNext)
            }

            is FamilyDetailsEvent.RetryClicked -> {
                trackEvent(Page2Event.SkipClicked)
                sendEffect(FamilyDetailsEffect.ShowLoading)
            }

            is FamilyDetailsEvent.ValueChangedForCity -> {
                // Updates both the field and locationValues. The locationValues copy does nothing
                // while that flow is still null.
                cityState.value = cityState.value?.copy(value = action.value)
                trackEvent(Page2Event.CityStatus(action.value))
                locationValues.value = locationValues.value?.copy(
                    city = action.value.value
                )
                emitUiState()
            }


            is FamilyDetailsEvent.ValueChangedForCountry -> {
                countryState.value = countryState.value?.copy(value = action.value)
                trackEvent(Page2Event.CountryStatus(action.value))
                // A new country drops the stored state and city. States are reloaded only when the
                // new Selection has a value, and the emit waits for that load so the new options
                // appear in the same state.
                locationValues.value = locationValues.value?.copy(
                    city = null,
                    state = null,
                    country = action.value.value
                )
                viewModelScope.launch(dispatchers.io) {
                    action.value.value?.let { loadStates(it) }
                    emitUiState()
                }
            }

            is FamilyDetailsEvent.ValueChangedForState -> {
                stateState.value = stateState.value?.copy(value = action.value)
                trackEvent(Page2Event.StateStatus(action.value))
                // Keeps the country and drops the city. Cities for the chosen state are loaded
                // before the emit.
                locationValues.value = locationValues.value?.copy(
                    city = null,
                    state = action.value.value,
                )
                viewModelScope.launch(dispatchers.io) {
                    action.value.value?.let { loadCities(it) }
                    emitUiState()
                }
            }

            is FamilyDetailsEvent.ValueChangedAlneVikStatus -> {
                trackEvent(Page2Event.AlneVikStatus(action.value))
                sameAddressFlag.value = action.value
                // All three fields are rebuilt from the repository's country whichever way the
                // flag is set, before updateLocationSelection starts its own follow-up.
                viewModelScope.launch(dispatchers.io) {
                    loadFamilyLocations()
                    updateLocationSelection(action.value)
                    emitUiState()
                }
            }

            is FamilyDetailsEvent.ValueChangedFinancialStatus -> {
                // The enabled flag may change with the status, and emitUiState refreshes it
                // through updateSubmitButton.
                trackEvent(Page2Event.FamilyStatus(action.value.name))
                selectedMemberCount.value = action.value
                emitUiState()
            }

            is FamilyDetailsEvent.Viewed -> {
                // The referrer must be stored before tracking and initialization, because both
                // read it.
                referrer = action.source
                trackEvent(Page2Event.Viewed)
                viewModelScope.launch(dispatchers.io) {
                    initializeForm()
                    emitUiState()
                }
            }

            FamilyDetailsEvent.CancelClicked -> {
                // Shows Loading, then reruns initializeForm with the referrer from the last Viewed
                // event. Because the launch is on main, the heading part of initializeForm runs
                // there and the rest switches to io.
                viewModelScope.launch(dispatchers.main) {
                    setState(FamilyDetailsState.Loading)
                    initializeForm()
                    emitUiState()
                }
            }
        }
    }
}
