/*
 * Backs the first registration page's religion, mother tongue and country dropdowns with three
 * MutableStateFlows seeded from RegInputDataHolder and exposed read-only, alongside the base
 * FormUiState that holds the continue button and religion label. At construction the experiment
 * bucket picks one of two startup paths. Each path launches IO coroutines that collect the lookup
 * lists through inner FlowCollector classes, which fill the options and may set a value from saved
 * data, the device country or the domain. User edits arrive through onAction, which validates the
 * field into its flow, adjusts the visibility of the following fields and the continue button,
 * tracks the change and, only in bucket B, writes the value back to the holder. Reset commits all
 * three values and validates them before sending Retry or Dismiss.
 */
package app.registration.form

import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.privacy.Country
import app.privacy.MotherTongue
import app.privacy.Religion
import app.privacy.Selection
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.domain.entity.DomainType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registration.device.DeviceCountryDetector
import registration.helpers.getLanguageFromDomain
import registration.helpers.getReligionLabel
import registration.profile.RegInputDataHolder
import tracking6.RegPage1Tracker
import tracking6.RegPage1Tracker.RequestDTO
import validation2.communityError
import validation2.countryErrorMessage
import validation2.genderFromProfileFor
import validation2.religionError
import viewmodel2.BaseViewModel

/**
 * Page 1 view model for the religion, mother tongue and country dropdowns.
 *
 * In bucket B of the prefill experiment the fields are prefilled from the saved
 * registration data, each change is saved back and the prefilled values are tracked.
 */
class Page1PrefillViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val lookupRepository: LookupApi,
    private val regInputDataHolder: RegInputDataHolder,
    private val regPage1Tracking: RegPage1Tracker,
    private val deviceCountryDetector: DeviceCountryDetector,
    private val randomizationForPredictionPrefillExp: ExperimentBucket

) : BaseViewModel<FormUiState, FormAction>(appCoroutineDispatchers) {

    /**
     * Each field flow starts from the value already saved in the holder; its options stay unset
     * until a lookup collector emits.
     */
    private val religionState =
        MutableStateFlow(DropDownField(value = regInputDataHolder.regInputData.religion))
    private val motherTongueState =
        MutableStateFlow(DropDownFieldMotherTongue(value = regInputDataHolder.regInputData.motherTongue))
    private val countryState =
        MutableStateFlow(DropDownFieldCountry(value = regInputDataHolder.regInputData.country))

    /**
     * Only bucket B takes the experiment path; any other bucket value uses the prefill path.
     */
    init {
        if (randomizationForPredictionPrefillExp == ExperimentBucket.B) {
            launchExperimentFlows()
        } else {
            launchPrefillFlows()
        }
    }

    /**
     * Takes the current state value, or the detected device country when the state holds none,
     * then replaces it with the matching option's own spelling using a case-insensitive match: a
     * value "ab" with an option "AB" becomes "AB". If no option matches, or options are still
     * null, the value is set to null. If both sources give null, nothing changes.
     */
    private suspend fun syncCountrySelection() {
        val selectedCountry = countryState.value.value ?: deviceCountryDetector().country

        selectedCountry?.let { countryCode ->
            countryState.update { it.copy(
                value = it.options?.find { option ->
                    option.value.equals(
                        countryCode,
                        ignoreCase = true
                    )
                }?.value
            ) }
        }
    }

    /**
     * Prefill-path domain prefill, run after each mother tongue list arrives. It acts only when
     * metadata exists and the domain type is COMMUNITY. It overrides any value already in the
     * state, sets communityLocked, and writes nothing back to the holder.
     */
    private fun prefillMotherTongueFromDomain() {
        val metaData = regInputDataHolder.metaData ?: return

        if (metaData.domainType == DomainType.COMMUNITY) {
            val derivedLanguage = getLanguageFromDomain(metaData.domain)
            if (derivedLanguage != null) {
                motherTongueState.value.options
                    ?.find { option ->
                        option.value.equals(derivedLanguage, ignoreCase = true)
                    }
                    ?.let { matchedOption ->
                        motherTongueState.update { it.copy(
                            value = matchedOption.value,
                            communityLocked = true,
                        ) }
                    }
            }
        }
    }

    /**
     * Prefills motherTongue from the domain only if no motherTongue is saved yet.
     */
    private fun prefillMotherTongueFromDomainIfEmpty() {
        // A null metaData falls back to an empty domain string instead of returning early, so the
        // derivation still runs.
        val metaData = regInputDataHolder.metaData
        val currentValue = regInputDataHolder.regInputData.motherTongue

        // Emptiness is judged on the holder's saved mother tongue, not on the state flow.
        if (currentValue.isNullOrEmpty()) {
            val derivedLanguage = getLanguageFromDomain(metaData?.domain ?: "")
            if (derivedLanguage != null) {
                motherTongueState.value.options
                    ?.find { option ->
                        option.value.equals(derivedLanguage, ignoreCase = true)
                    }
                    ?.let { matchedOption ->
                        motherTongueState.update { it.copy(
                            value = matchedOption.value,
                            communityLocked = true,
                        ) }
                        // After the match is set, it is saved (bucket B only). Visibility is then
                        // recomputed from the updated holder, and the continue button is refreshed
                        // from the saved-data check. This path is reached only through
                        // MotherTongueRefreshCollector, which only the bucket B startup launches.
                        saveMotherTongueToData(matchedOption.value)
                        updateReligionFlag()
                        setState(
                            currentState.copy(
                                continueButton = currentState.continueButton.withEnabled(
                                    areFieldsValidForContinue = true,
                                    areFieldEmpty = isReligionAndMotherTongueFilled
                                )
                            )
                        )
                    }
            }
        }
    }

    /**
     * Returns true only when the religion, mother tongue and country state values are all
     * non-blank; any null or blank value gives false. It feeds the continue button and the
     * prefill-path visibility of mother tongue and country.
     */
    private fun areAllFieldsEmpty(): Boolean =
        !(religionState.value.value.isNullOrBlank() || motherTongueState.value.value.isNullOrBlank() || countryState.value.value.isNullOrBlank())

    /**
     * Reads the holder's saved data, not the state flows, so it reflects only values that have
     * been written back.
     */
    private val isReligionAndMotherTongueFilled: Boolean
        get() = regInputDataHolder.regInputData.run {
            !religion.isNullOrEmpty() && !motherTongue.isNullOrEmpty()
        }

    /**
     * Non-B startup: each lookup list is collected in its own IO coroutine, so the three lists can
     * arrive in any order.
     */
    private fun launchPrefillFlows() {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            lookupRepository.getReligions().collect(ReligionListCollector())
        }

        viewModelScope.launch(appCoroutineDispatchers.io) {
            lookupRepository.getMotherTongues().collect(MotherTongueStateCollector())
        }

        viewModelScope.launch(appCoroutineDispatchers.io) {
            lookupRepository.observeCountries().collect(CountryListCollector())
        }
        // Runs right after the launches, before any list has arrived, so the first continue state
        // uses only the seeded values.
        refreshContinueState()
    }

    private fun launchExperimentFlows() {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            // Sets the initial visibility of mother tongue and country from the saved religion and
            // mother tongue.
            updateReligionFlag()
        }

        viewModelScope.launch(appCoroutineDispatchers.io) {
            lookupRepository.getReligions().collect(ReligionPrefillCollector())
        }

        val metaData = regInputDataHolder.metaData
        // MAIN domains restore the saved mother tongue on every list emission. Any other domain
        // type, or missing metadata, keeps the current value and may prefill from the domain when
        // nothing is saved.
        if (metaData?.domainType == DomainType.MAIN) {
            viewModelScope.launch(appCoroutineDispatchers.io) {
                lookupRepository.getMotherTongues().collect(MotherTonguePrefillCollector())
            }
        } else {
            viewModelScope.launch(appCoroutineDispatchers.io) {
                lookupRepository.getMotherTongues().collect(MotherTongueRefreshCollector())
            }
        }

        viewModelScope.launch(appCoroutineDispatchers.io) {
            lookupRepository.observeCountries().collect(CountryRefreshCollector())
        }
        // Set synchronously before any list arrives, using the saved-data check instead of
        // areAllFieldsEmpty.
        setState(
            currentState.copy(
                continueButton = currentState.continueButton.withEnabled(
                    areFieldsValidForContinue = true,
                    areFieldEmpty = isReligionAndMotherTongueFilled
                )
            )
        )
    }

    /**
     * Mother tongue shows once a religion is saved, and country once both religion and mother
     * tongue are saved. Both flags are overwritten, so they can also turn off.
     */
    private fun updateReligionFlag() {
        motherTongueState.update { it.copy(
            visible = !regInputDataHolder.regInputData.religion.isNullOrEmpty()
        ) }
        countryState.update { it.copy(
            visible = isReligionAndMotherTongueFilled
        ) }
    }

    /**
     * Re-validates through the setters, which also write each value and its error into the flows.
     * The infix and does not short-circuit, so every field gets its error refreshed even after an
     * earlier one fails. The result is true only when all three errors are null or blank.
     */
    private fun checkFormValid() =
        setReligion(religionState.value.value).isNullOrBlank() and
                setMotherTongue(motherTongueState.value.value).isNullOrBlank() and
                normalizeCountry(
            countryState.value.value
        ).isNullOrBlank()

    /**
     * Writes all three current values to the holder in every bucket, so an empty field becomes
     * null in the saved data.
     */
    private fun commitFormData() {
        regInputDataHolder.setRegInputData(
            regInputDataHolder.regInputData.copy(
                religion = religionState.value.value,
                motherTongue = motherTongueState.value.value,
                country = countryState.value.value,
            )
        )
    }

    fun onAction(action: FormEvent) {
        when (action) {
            // Reset runs commit, validation and the Retry or Dismiss event inside one IO
            // coroutine, so validation always sees the committed values.
            FormEvent.Reset -> viewModelScope.launch(appCoroutineDispatchers.io) {
                commitFormData()
                if (checkFormValid()) {
                    sendEvent(FormAction.Retry)
                } else {
                    sendEvent(FormAction.Dismiss)
                }
            }.also {
                // The click is tracked as soon as the coroutine is launched, without waiting for
                // the commit or the validation result.
                regPage1Tracking.track(
                    RequestDTO(
                        eventName = "Click",
                        fieldName = "page1_3_continue_btn"
                    )
                )
            }

            // Submit sets the religion label from the gender derived from profileFor and gender,
            // then tracks the prefilled values (bucket B only).
            FormEvent.Submit -> {
                setState(
                    currentState.copy(
                        religionGenderLabel = getReligionLabel(
                            genderFromProfileFor(
                                regInputDataHolder.regInputData.profileFor,
                                regInputDataHolder.regInputData.gender
                            )
                        )
                    )
                )
                trackPrefilledValues()
            }

            is FormEvent.ValueChangedReligion -> {
                // setReligion must run first, because updateMotherTongueValidity re-reads
                // religionState to show mother tongue only while the religion error is blank.
                // Country visibility then depends on the stored mother tongue.
                setReligion(action.value)
                updateMotherTongueValidity()
                updateMotherTongueFlag()
                refreshContinueState()
                // Write-back happens only in bucket B; otherwise the holder changes only on Reset
                // through commitFormData.
                saveReligionToData(action.value)
                regPage1Tracking.track(
                    RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "religion",
                        fieldValue = action.value
                    )
                )
            }

            is FormEvent.ValueChangedMotherTongue -> {
                // Stores the value and error before updateMotherTongueFlag re-checks the stored
                // mother tongue to reveal the country field.
                setMotherTongue(action.value)
                updateMotherTongueFlag()
                refreshContinueState()
                saveMotherTongueToData(action.value)
                regPage1Tracking.track(
                    RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "mother_tongue",
                        fieldValue = action.value
                    )
                )
            }

            is FormEvent.ValueChangedCountry -> {
                // Validates the raw value and stores it with its error; unlike
                // syncCountrySelection, no matching against the options is done here.
                normalizeCountry(action.value)
                refreshContinueState()
                saveCountryToData(action.value)
                regPage1Tracking.track(
                    RequestDTO(
                        eventName = "Focus OUT",
                        fieldName = "countryofresidence",
                        fieldValue = action.value
                    )
                )
            }
        }
    }

    /**
     * Starts from a default FormUiState, because the field values live in the three dropdown
     * flows.
     */
    override fun createInitialState(): FormUiState = FormUiState()

    /**
     * Read-only views for the UI; all writes go through the private MutableStateFlows.
     */
    val countryStateFlow: StateFlow<DropDownFieldCountry> = countryState.asStateFlow()
    val motherTongueStateFlow: StateFlow<DropDownFieldMotherTongue> =
        motherTongueState.asStateFlow()
    val religionStateFlow: StateFlow<DropDownField> = religionState.asStateFlow()

    /**
     * Collects religion list and updates state
     */
    private inner class ReligionListCollector : FlowCollector<List<Religion>> {
        override suspend fun emit(value: List<Religion>) {
            updateReligionOptions(value)
        }

        // Each emission replaces the options and keeps the current value. Selection takes
        // displayValue, value and category in that order.
        private fun updateReligionOptions(religions: List<Religion>) {
            religionState.update { it.copy(
                options = religions.map { religion ->
                    Selection(
                        religion.displayValue,
                        religion.value,
                        religion.category
                    )
                }
            ) }
        }
    }

    private inner class MotherTongueStateCollector : FlowCollector<List<MotherTongue>> {
        override suspend fun emit(value: List<MotherTongue>) {
            updateMotherTongueOptions(value)
        }

        /**
         * Sets visibility from areAllFieldsEmpty, so mother tongue shows only when all three
         * values are already non-blank.
         */
        private fun updateMotherTongueOptions(motherTongues: List<MotherTongue>) {
            // Update state with options and visibility
            motherTongueState.update { it.copy(
                options = motherTongues.map { tongue ->
                    Selection(
                        tongue.displayValue,
                        tongue.value,
                        tongue.category
                    )
                },
                visible = areAllFieldsEmpty()
            ) }
            // Must follow the options update, because the domain match searches
            // motherTongueState's options.
            prefillMotherTongueFromDomain()
        }
    }

    private inner class CountryListCollector : FlowCollector<List<Country>> {
        override suspend fun emit(value: List<Country>) {
            updateCountryOptions(value)
        }

        private suspend fun updateCountryOptions(countries: List<Country>) {

            // Visibility follows the same all-filled rule as mother tongue.
            countryState.update { it.copy(
                options = countries.map { country ->
                    Selection(
                        country.displayValue,
                        country.value,
                        country.category
                    )
                },
                visible = areAllFieldsEmpty()
            ) }
            // Runs after the options are set, because matching needs them; a stored value that is
            // missing from the new list is cleared.
            syncCountrySelection()
        }
    }

    private inner class ReligionPrefillCollector : FlowCollector<List<Religion>> {
        override suspend fun emit(value: List<Religion>) {
            updateReligionOptions(value)
        }

        private fun updateReligionOptions(religions: List<Religion>) {
            // On every emission the value is reset to the saved religion, so a state value that
            // was not written back is replaced.
            val existingValue = regInputDataHolder.regInputData.religion
            religionState.update { it.copy(
                value = existingValue,
                options = religions.map { religion ->
                    Selection(
                        religion.displayValue,
                        religion.value,
                        religion.category
                    )
                }
            ) }
        }
    }

    private inner class MotherTonguePrefillCollector : FlowCollector<List<MotherTongue>> {
        override suspend fun emit(value: List<MotherTongue>) {
            updateMotherTongueOptions(value)
        }

        private fun updateMotherTongueOptions(motherTongues: List<MotherTongue>) {
            // As with religion, every emission restores the saved mother tongue alongside the new
            // options.
            val existingValue = regInputDataHolder.regInputData.motherTongue
            motherTongueState.update { it.copy(
                value = existingValue,
                options = motherTongues.map { tongue ->
                    Selection(
                        tongue.displayValue,
                        tongue.value,
                        tongue.category
                    )
                }
            ) }
        }
    }

    private inner class MotherTongueRefreshCollector : FlowCollector<List<MotherTongue>> {
        override suspend fun emit(value: List<MotherTongue>) {
            updateMotherTongueOptions(value)
        }

        private fun updateMotherTongueOptions(motherTongues: List<MotherTongue>) {
            // Only the options change here; the value is kept, and visibility is left to
            // updateReligionFlag and the field events.
            motherTongueState.update { it.copy(
                options = motherTongues.map { tongue ->
                    Selection(
                        tongue.displayValue,
                        tongue.value,
                        tongue.category
                    )
                }
            ) }
            // Prefills from the domain only when the holder has no saved mother tongue.
            prefillMotherTongueFromDomainIfEmpty()
        }
    }

    private inner class CountryRefreshCollector : FlowCollector<List<Country>> {
        override suspend fun emit(value: List<Country>) {
            updateCountryOptions(value)
        }

        private suspend fun updateCountryOptions(countries: List<Country>) {
            // Unlike CountryListCollector, visibility is not touched here.
            countryState.update { it.copy(
                options = countries.map { country ->
                    Selection(
                        country.displayValue,
                        country.value,
                        country.category
                    )
                }
            ) }
            syncCountrySelection()
        }
    }

    /**
     * Holder write-back is limited to bucket B; in any other bucket this does nothing.
     */
    private fun saveReligionToData(religion: String?) {
        if (randomizationForPredictionPrefillExp == ExperimentBucket.B) {
            regInputDataHolder.setRegInputData(
                regInputDataHolder.regInputData.copy(religion = religion)
            )
        }
    }

    /**
     * Bucket B only, as with religion.
     */
    private fun saveMotherTongueToData(motherTongue: String?) {
        if (randomizationForPredictionPrefillExp == ExperimentBucket.B) {
            regInputDataHolder.setRegInputData(
                regInputDataHolder.regInputData.copy(motherTongue = motherTongue)
            )
        }
    }

    /**
     * Bucket B only; saves the raw value, not the case-matched option value.
     */
    private fun saveCountryToData(country: String?) {
        if (randomizationForPredictionPrefillExp == ExperimentBucket.B) {
            regInputDataHolder.setRegInputData(
                regInputDataHolder.regInputData.copy(country = country)
            )
        }
    }

    /**
     * Bucket B only: logs the saved religion and mother tongue as viewed, sending an empty string
     * for a missing value. Country is not tracked here.
     */
    private fun trackPrefilledValues() {
        if (randomizationForPredictionPrefillExp == ExperimentBucket.B) {
            val data = regInputDataHolder.regInputData
            regPage1Tracking.track(
                RequestDTO(
                    eventName = "On Viewed",
                    fieldName = "prefilled_religion_value",
                    fieldValue = data.religion ?: ""
                )
            )
            regPage1Tracking.track(
                RequestDTO(
                    eventName = "On Viewed",
                    fieldName = "prefilled_motherTongue_value",
                    fieldValue = data.motherTongue ?: ""
                )
            )
        }
    }

    /**
     * areFieldEmpty receives true only when all three field values are non-blank.
     */
    private fun refreshContinueState() {
        setState(
            currentState.copy(
                continueButton = currentState.continueButton.withEnabled(areFieldsValidForContinue = true, areFieldEmpty = areAllFieldsEmpty())
            )
        )
    }

    /**
     * Does not alter the input. It validates with countryErrorMessage, stores the value and error,
     * and returns the error; checkFormValid treats null or blank as valid.
     */
    private fun normalizeCountry(country: String?): String? {
        val error = countryErrorMessage(country)
        countryState.update { it.copy(value = country, error = error) }
        return error
    }

    /**
     * Country visibility only turns on here: it stays true once set, and otherwise becomes true
     * when the stored mother tongue has a blank communityError.
     */
    private fun updateMotherTongueFlag() {
        countryState.update { it.copy(
            visible = it.visible ||
                    communityError(motherTongueState.value.value).orEmpty().isBlank()
        ) }
    }

    /**
     * Stores the value with its communityError result and returns that error.
     */
    private fun setMotherTongue(motherTongue: String?): String? {
        val error = communityError(motherTongue)
        motherTongueState.update { it.copy(value = motherTongue, error = error) }
        return error
    }

    /**
     * Shows mother tongue while the current religion error is blank and hides it when that error
     * is not blank, unlike the one-way country rule.
     */
    private fun updateMotherTongueValidity() {
        motherTongueState.update { it.copy(
            visible = religionError(religionState.value.value).orEmpty().isBlank()
        ) }
    }

    /**
     * Same pattern as setMotherTongue, using religionError.
     */
    private fun setReligion(religion: String?): String? {
        val error = religionError(religion)
        religionState.update { it.copy(value = religion, error = error) }
        return error
    }
}
