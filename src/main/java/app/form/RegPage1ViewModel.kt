/*
 * Drives the first registration page. It keeps first name, last name and the day, month and year
 * of birth as separate observable fields, seeded from the shared registration input holder, and
 * reacts to UI events passed through handleAction. Each keystroke or focus change re-runs that
 * field's check through a sanitize method, which writes both value and error back into the field's
 * flow, then refreshes the combined date-of-birth error and the continue button. On the Initial
 * event the fields are saved to the holder and checked together, including a full date validation
 * against age bounds that depend on gender, and the outcome goes out as a ContinueState event. The
 * experiment bucket decides which continue button is shown and whether a remote name check runs
 * before continuing.
 */
package app.form

import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import registration.helpers.GenderMapper
import registration.profile.RegInputDataHolder
import tracking6.RegPage1Tracker
import validation2.dateErrorMessage
import validation2.combinedDobError
import validation2.dayError
import validation2.firstNameError
import validation2.genderFromProfileFor
import validation2.lastNameError
import validation2.monthError
import validation2.nameLabelFor
import validation2.yearError
import viewmodel2.BaseViewModel

/**
 * The holder is kept in inputHolder and its regInputData is read again at each use. Gender,
 * profileFor and names are therefore taken at call time, not captured at construction, except for
 * the field seeds below.
 */
class RegPage1ViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    regInputDataHolder: RegInputDataHolder,
    private val regPage1Tracking: RegPage1Tracker,
    private val dateValidator: IDateValidator,
    private val lookupRepository: LookupApi,
    private val randomizationForPredictionPrefillExp: ExperimentBucket,
) : BaseViewModel<UiState, ContinueState>(appCoroutineDispatchers) {

    private val inputHolder: RegInputDataHolder = regInputDataHolder
    private val inputState = MutableStateFlow(inputHolder.regInputData)

    /**
     * Each field flow starts from the value stored in the holder, so input saved earlier shows
     * again when the page is rebuilt.
     */
    private val firstNameState: MutableStateFlow<FormField> = MutableStateFlow(
        FormField(
            value = inputHolder.regInputData.firstName
        )
    )

    private val lastNameState = MutableStateFlow(
        FormField(
            value = inputHolder.regInputData.lastName
        )
    )

    /**
     * Has no seed. Its value is set only from a validator result in validateDateOfBirth, and its
     * error from there or from updateDobText.
     */
    private val dobState = MutableStateFlow(FormField())

    private val dayState = MutableStateFlow(
        FormField(
            value = inputHolder.regInputData.dobDay
        )
    )

    private val monthState = MutableStateFlow(
        FormField(
            value = inputHolder.regInputData.dobMonth
        )
    )

    private val yearState = MutableStateFlow(
        FormField(
            value = inputHolder.regInputData.dobYear
        )
    )

    // True only when every field holds non-blank text.
    private fun areAllFieldsEmpty(
        firstName: String?,
        lastName: String?,
        day: String?,
        month: String?,
        year: String?
    ): Boolean {
        // For example, four filled fields with a blank year return false, and updateContinueButton
        // passes that on as a disabled button.
        return !firstName.isNullOrBlank()
                && !lastName.isNullOrBlank()
                && !day.isNullOrBlank()
                && !month.isNullOrBlank()
                && !year.isNullOrBlank()
    }

    // The maximum age is the same for every gender.
    private fun getMaxAge(): Int {
        return if (GenderMapper.fromName(inputHolder.regInputData.gender) == GenderEnum.MALE) 70 else 70
    }

    private fun getMinAge(): Int {
        // Lower age bound for the date check: 21 when the stored gender maps to MALE, 20
        // otherwise.
        return if (GenderMapper.fromName(inputHolder.regInputData.gender) == GenderEnum.MALE) 21 else 20
    }

    private suspend fun verifyNameAvailability() {
        // Runs only in bucket B, the bucket whose loader button is visible, so the LOADING and
        // IDLE states set below only show there.
        if (randomizationForPredictionPrefillExp != ExperimentBucket.B) return

        setButtonState(ProgressButtonState.LOADING)

        val fName = inputHolder.regInputData.firstName.orEmpty()
        val lName = inputHolder.regInputData.lastName.orEmpty()

        // A false result sends Disabled. The loader returns to IDLE after the call returns,
        // whatever the result.
        val isNameFine = lookupRepository.checkNameMatch(
            fName,
            lName
        )

        if (!isNameFine) {
            sendEvent(ContinueState.Disabled)
        }

        setButtonState(ProgressButtonState.IDLE)
    }

    private suspend fun isFormValid(): Boolean {
        // Each sanitize call re-checks its field and writes value and error back to the flow as a
        // side effect. Each flag is true when that check returned a null or blank error.
        val isFirstNameBlank = sanitizeFirstName(firstNameState.value.value).isNullOrBlank()
        val isLastNameBlank = sanitizeLastName(lastNameState.value.value).isNullOrBlank()
        val isDayBlank = sanitizeDay(dayState.value.value).isNullOrBlank()
        val isMonthBlank = sanitizeMonth(monthState.value.value).isNullOrBlank()
        val isYearBlank = sanitizeYear(yearState.value.value).isNullOrBlank()

        // Runs the three field checks again, then the full date and age check. A null or blank
        // message counts as valid.
        val isDobValid = validateDateOfBirth(
            dayState.value.value,
            monthState.value.value,
            yearState.value.value
        ).isNullOrBlank()

        // Every flag must be true. Example: if only the age check fails, the five field flags are
        // true and the last is false, so the form is invalid.
        return listOf(
            isFirstNameBlank,
            isLastNameBlank,
            isDayBlank,
            isMonthBlank,
            isYearBlank,
            isDobValid
        ).all { it }
    }

    private fun saveFormData() {
        // Copies only the five field values. The rest of the holder's data, such as gender and
        // profileFor, is carried over unchanged by copy.
        val updInput = inputHolder.regInputData.copy(
            firstName = firstNameState.value.value,
            lastName = lastNameState.value.value,
            dobDay = dayState.value.value,
            dobMonth = monthState.value.value,
            dobYear = yearState.value.value,
        )
        inputHolder.setRegInputData(updInput)
    }

    private fun updateContinueButton(enable: Boolean){

        // Bucket A shows the plain continue button and bucket B the loader button, and both get
        // the same enable flag.
        setState(
            state.value.copy(
                continueButton = state.value.continueButton.copy(
                    visible = randomizationForPredictionPrefillExp == ExperimentBucket.A,
                    enable = enable
                ),

                continueLoaderButton = state.value.continueLoaderButton.copy(
                    visible = randomizationForPredictionPrefillExp == ExperimentBucket.B,
                    enable = enable
                )
            )
        )
    }
    private fun setButtonState(loaderButtonState: ProgressButtonState){
        // Changes only the loader button's progress state, leaving its visibility and enable flag
        // as updateContinueButton set them.
        setState(
            state.value.copy(
                continueLoaderButton = state.value.continueLoaderButton.copy(
                    state = loaderButtonState
                )
            )
        )
    }

    private fun updateDobText(): String? {
        // Merges the three field errors into one message for the combined date row. It stores that
        // message on dobState without touching dobState's value.
        val error: String? = combinedDobError(
            dayError = dayState.value.error,
            monthError = monthState.value.error,
            yearError = yearState.value.error,
        )
        dobState.value = dobState.value.copy(
            error = error
        )
        return error
    }

    private suspend fun validateDateOfBirth(
        date: String?,
        month: String?,
        year: String?,
        doValidate: Boolean = true
    ): String? {
        // These calls also store each value and error in its field flow, so every call to this
        // method rewrites the three date fields.
        val dayErr = sanitizeDay(date)
        val monthErr = sanitizeMonth(month)
        val yearErr = sanitizeYear(year)

        // Errors on the single fields take precedence over the full date check.
        if (!dayErr.isNullOrEmpty() || !monthErr.isNullOrEmpty() || !yearErr.isNullOrEmpty()) {
            // The returned message is the merged one from updateDobText, which also writes it to
            // dobState.
            return updateDobText()
        }

        // With doValidate false and any part null, the validator is skipped and the result is
        // null. The else branch below treats null as valid and clears all date errors.
        val result = if (!doValidate && (date == null || month == null || year == null)) {
            null
        } else {
            // Age bounds come from the stored gender. For example, a non-MALE profile sends minAge
            // 20 and maxAge 70.
            dateValidator.validate(
                requestDTO = IDateValidator.DateValidationRequest(
                    day = date,
                    month = month,
                    year = year,
                    minAge = getMinAge(),
                    maxAge = getMaxAge()
                )
            )
        }

        // Only an Incomplete result carries an error to map. Its message goes to all three
        // fields and dob, using the same age bounds as the request, so one date-level error flags
        // every part together.
        return if (result is IDateValidator.Incomplete) {
            val err = dateErrorMessage(
                error = result.errorCode,
                minAge = getMinAge(),
                maxAge = getMaxAge()
            )
            dayState.value = dayState.value.copy(error = err)
            monthState.value = monthState.value.copy(error = err)
            yearState.value = yearState.value.copy(error = err)
            dobState.value = dobState.value.copy(
                value = result.date,
                error = err
            )
            err
        } else {
            // Any other result, including null, clears the date-level errors and stores the
            // validator's date, or null when validation was skipped.
            dayState.value = dayState.value.copy(error = null)
            monthState.value = monthState.value.copy(error = null)
            yearState.value = yearState.value.copy(error = null)
            dobState.value = dobState.value.copy(
                value = result?.date,
                error = null
            )
            null
        }

    }

    /**
     * isFieldInFocus is true for typing events and left false on focus loss and in form checks. It
     * is passed straight to dayError, and the month and year methods below follow the same
     * pattern.
     */
    private fun sanitizeDay(value: String?, isFieldInFocus: Boolean = false): String? {
        val err = dayError(value, isFieldInFocus)

        dayState.value = dayState.value.copy(
            value = value,
            error = err,
        )

        return err
    }

    private fun sanitizeMonth(value: String?, isFieldInFocus: Boolean = false): String? {

        val err = monthError(value, isFieldInFocus)

        monthState.value = monthState.value.copy(
            value = value,
            error = err,
        )
        return err
    }

    private fun sanitizeYear(value: String?, isFieldInFocus: Boolean = false): String? {
        val err = yearError(value, isFieldInFocus)

        yearState.value = yearState.value.copy(
            value = value,
            error = err
        )
        return err
    }

    /**
     * Name checks take no focus flag. They run only on focus loss and in isFormValid.
     */
    private fun sanitizeLastName(value: String?): String? {
        val error = lastNameError(value)
        lastNameState.value = lastNameState.value.copy(
            value = value,
            error = error
        )
        return error
    }

    private fun sanitizeFirstName(value: String?): String? {
        val error = firstNameError(value)
        firstNameState.value = firstNameState.value.copy(
            value = value,
            error = error
        )
        return error
    }

    override fun createInitialState(): UiState {
        return UiState()
    }

    /**
     * Single entry point for UI events. Each branch updates field flows or UI state, or sends a
     * ContinueState event.
     */
    fun handleAction(action: FormEvent) {
        when (action) {

            FormEvent.Initial -> {
                // The save, the checks and the possible name lookup run on the io dispatcher.
                // saveFormData comes first so the holder already has the latest input when
                // verifyNameAvailability reads the names from it.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    saveFormData()
                    if (!isFormValid()) sendEvent(event = ContinueState.Error)
                    else {
                        // In bucket B this waits for the name lookup before Enabled is sent. In
                        // any other bucket it returns at once.
                        verifyNameAvailability()
                        sendEvent(event = ContinueState.Enabled)
                    }
                }

                // Tracked on the calling thread right after launching, without waiting for the
                // coroutine.
                regPage1Tracking.track(RegPage1Tracker.RequestDTO("Click", "page1_2_continue_btn"))
            }

            FormEvent.Submit -> {
                // The first-name label is derived from who the profile is for together with the
                // stored gender.
                val profileFor = inputHolder.regInputData.profileFor
                val gender = inputHolder.regInputData.gender

                setState(
                    currentState.copy(
                        firstNameGenderLabel = nameLabelFor(
                            genderFromProfileFor(profileFor, gender),
                            profileFor
                        )
                    )
                )
            }

            is FormEvent.FirstNameInputChanged -> {

                // The typed name is not stored here. firstNameState changes only on focus loss or
                // in isFormValid, so this compares against the value stored then, and only the
                // button is refreshed.
                val isDifferent = firstNameState.value.value != action.value

                if (isDifferent) {
                    val allEmpty = areAllFieldsEmpty(
                        action.value,
                        lastNameState.value.value,
                        dayState.value.value,
                        monthState.value.value,
                        yearState.value.value
                    )
                    updateContinueButton(allEmpty)
                }

            }

            is FormEvent.LastNameInputChanged -> {
                // Same as the first name: while typing only the button changes, and the stored
                // last name stays as it was.
                val isDifferent = lastNameState.value.value != action.value
                if (isDifferent) {
                    val allEmpty = areAllFieldsEmpty(
                        firstNameState.value.value,
                        action.value,
                        dayState.value.value,
                        monthState.value.value,
                        yearState.value.value
                    )
                    updateContinueButton(allEmpty)
                }
            }

            is FormEvent.DobDayInputChanged -> {
                val isDifferent = dayState.value.value != action.value

                if (isDifferent) {
                    // Unlike the names, day input is stored and checked on every change, with
                    // isFieldInFocus true.
                    val err = sanitizeDay(action.value, isFieldInFocus = true)


                    // Sends Idle when a two-character day passes the check. For example, typing 0
                    // then 7 sends it on the second key.
                    if (err == null && action.value.length == 2)
                        sendEvent(event = ContinueState.Idle)


                    val allEmpty = areAllFieldsEmpty(
                        firstNameState.value.value,
                        lastNameState.value.value,
                        action.value,
                        monthState.value.value,
                        yearState.value.value
                    )
                    updateContinueButton(allEmpty)

                    // Refreshes the combined date error, since the day's own error may have just
                    // changed.
                    updateDobText()
                }
            }

            is FormEvent.DobMonthInputChanged -> {
                val isDifferent = monthState.value.value != action.value
                if (isDifferent) {
                    val err = sanitizeMonth(action.value, isFieldInFocus = true)

                    // A two-character month with no error sends Loading, where the day branch
                    // sends Idle.
                    if (err == null && action.value.length == 2)
                        sendEvent(event = ContinueState.Loading)

                    val allEmpty = areAllFieldsEmpty(
                        firstNameState.value.value,
                        lastNameState.value.value,
                        dayState.value.value,
                        action.value,
                        yearState.value.value
                    )
                    updateContinueButton(allEmpty)

                    updateDobText()
                }
            }

            is FormEvent.DobYearInputChanged -> {
                val isDifferent = yearState.value.value != action.value

                if (isDifferent) {
                    // The year has no length-triggered event; its value and error are only stored.
                    sanitizeYear(action.value, isFieldInFocus = true)

                    val allEmpty = areAllFieldsEmpty(
                        firstNameState.value.value,
                        lastNameState.value.value,
                        dayState.value.value,
                        monthState.value.value,
                        action.value
                    )
                    updateContinueButton(allEmpty)

                    updateDobText()
                }
            }

            is FormEvent.FirstNameFocusChanged -> {
                // Gaining focus only hides the field's error. The value is checked again when
                // focus leaves.
                if (action.focused) firstNameState.value =
                    firstNameState.value.copy(error = null)
                else {
                    // The button uses the value carried by the event, since firstNameState still
                    // holds the previously stored value until sanitizeFirstName below runs.
                    val allEmpty = areAllFieldsEmpty(
                        action.value,
                        lastNameState.value.value,
                        dayState.value.value,
                        monthState.value.value,
                        yearState.value.value
                    )
                    updateContinueButton(allEmpty)

                    sanitizeFirstName(action.value)
                    regPage1Tracking.track(
                        RegPage1Tracker.RequestDTO(
                            eventName = "Focus OUT",
                            fieldName = "first_name",
                            fieldValue = action.value
                        )
                    )
                }
            }

            is FormEvent.LastNameFocusChanged -> {
                if (action.focused) lastNameState.value =
                    lastNameState.value.copy(error = null)
                else {
                    val allEmpty = areAllFieldsEmpty(
                        firstNameState.value.value,
                        action.value,
                        dayState.value.value,
                        monthState.value.value,
                        yearState.value.value
                    )
                    updateContinueButton(allEmpty)

                    sanitizeLastName(value = action.value)
                    regPage1Tracking.track(
                        RegPage1Tracker.RequestDTO(
                            eventName = "Focus OUT",
                            fieldName = "last_name",
                            fieldValue = action.value
                        )
                    )
                }
            }

            is FormEvent.DobDayFocusChanged -> {
                // Date fields also refresh the combined dob error after the re-check on focus
                // loss, with isFieldInFocus left false.
                if (action.focused) dayState.value =
                    dayState.value.copy(error = null)
                else {
                    val allEmpty = areAllFieldsEmpty(
                        firstNameState.value.value,
                        lastNameState.value.value,
                        action.value,
                        monthState.value.value,
                        yearState.value.value
                    )
                    updateContinueButton(allEmpty)

                    sanitizeDay(action.value)
                    updateDobText()

                    regPage1Tracking.track(
                        RegPage1Tracker.RequestDTO(
                            eventName = "Focus OUT",
                            fieldName = "day",
                            fieldValue = action.value
                        )
                    )
                }
            }

            is FormEvent.DobMonthFocusChanged -> {
                if (action.focused) monthState.value =
                    monthState.value.copy(error = null)
                else {
                    val allEmpty = areAllFieldsEmpty(
                        firstNameState.value.value,
                        lastNameState.value.value,
                        dayState.value.value,
                        action.value,
                        yearState.value.value
                    )
                    updateContinueButton(allEmpty)

                    sanitizeMonth(action.value)
                    updateDobText()

                    regPage1Tracking.track(
                        RegPage1Tracker.RequestDTO(
                            eventName = "Focus OUT",
                            fieldName = "month",
                            fieldValue = action.value
                        )
                    )
                }
            }

            is FormEvent.DobYearFocusChanged -> {
                if (action.focused) yearState.value =
                    yearState.value.copy(error = null)
                else {
                    val allEmpty = areAllFieldsEmpty(
                        firstNameState.value.value,
                        lastNameState.value.value,
                        dayState.value.value,
                        monthState.value.value,
                        action.value,
                    )
                    updateContinueButton(allEmpty)

                    sanitizeYear(action.value)
                    updateDobText()

                    regPage1Tracking.track(
                        RegPage1Tracker.RequestDTO(
                            eventName = "Focus OUT",
                            fieldName = "year",
                            fieldValue = action.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Read-only views for the UI. Each read wraps the same underlying flow, so only this class can
     * change the fields.
     */
    val _dobState: StateFlow<FormField>
        get() = dobState.asStateFlow()
    val _dayState: StateFlow<FormField>
        get() = dayState.asStateFlow()
    val _monthState: StateFlow<FormField>
        get() = monthState.asStateFlow()
    val _yearState: StateFlow<FormField>
        get() = yearState.asStateFlow()
    val _firstNameState: StateFlow<FormField>
        get() = firstNameState.asStateFlow()
    val _lastNameState: StateFlow<FormField>
        get() = lastNameState.asStateFlow()
}
