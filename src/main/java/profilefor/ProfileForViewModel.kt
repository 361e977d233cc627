/*
 * Runs a two-field registration step, who the profile is for and the gender, held in state flows
 * that the UI observes and updates through onAction. Each change re-validates its field, and a
 * profile-for choice that maps to a gender fills in and hides the gender field. refreshNavigation
 * then either sets the continue button's enabled flag or, when the button is hidden and both
 * fields pass validation, schedules an advance after 700 ms. Advancing first saves both values to
 * the shared registration holder, then emits Primary or Secondary depending on validation.
 */
package profilefor

import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.privacy.Selection
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import registration.device.DeviceCountryDetector
import registration.helpers.GenderMapper
import registration.helpers.validateGender
import registration.helpers.validateRelationship
import registration.profile.RegInputDataHolder
import tracking6.RegPage1Tracker
import viewmodel2.BaseViewModel

class ProfileForViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val lookupRepository: LookupApi,
    private val regInputDataHolder: RegInputDataHolder,
    private val regPage1Tracking: RegPage1Tracker,
    private val deviceCountryDetector: DeviceCountryDetector
) : BaseViewModel<UIState, StepAction>(appCoroutineDispatchers) {

    /**
     * Starts from the profile-for value already in the registration holder, so returning to the
     * step keeps the earlier choice; each option pairs a display label with the stored value.
     */
    private val profileForState = MutableStateFlow(
        DropDownField(
            value = regInputDataHolder.getRegInputData().profileFor,
            options = listOf(
                Selection("Myself", "Self"),
                Selection("My Son", "Son"),
                Selection("My Daughter", "Daughter"),
                Selection("My Brother", "Brother"),
                Selection("My Sister", "Sister"),
                Selection("My Friend", "Friend"),
                Selection("My Relative", "Relative")
            ),
        )
    )

    /**
     * Seeded the same way, but updateProfileForGender may later overwrite its value and hide it.
     */
    private val genderState = MutableStateFlow(
        DropDownFieldGender(
            value = regInputDataHolder.getRegInputData().gender,
            options = listOf(
                Selection("Male", "Male"),
                Selection("Female", "Female")
            ),
        )
    )

    fun getGenderState():StateFlow<DropDownFieldGender> {
        return genderState.asStateFlow()
    }

    fun getProfileForState():StateFlow<DropDownField> {
        return profileForState.asStateFlow()

    }
    companion object {
        private const val AUTO_NAVIGATE_DELAY_MS = 700L
    }

    /**
     * Pending automatic advance, kept so a newer change or a continue press can cancel it.
     */
    private var autoNavigationJob: Job? = null

    init {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            lookupRepository.isLookupDataAvailable()
        }

        val currentRegData = regInputDataHolder.getMetaData()
        regPage1Tracking.track(
            RegPage1Tracker.RequestDTO(
                "Page Load",
                "Page Load",
                currentRegData?.domain
            )
        )
        viewModelScope.launch(appCoroutineDispatchers.io) {
            regPage1Tracking.track(
                RegPage1Tracker.RequestDTO(
                    "Reg Info",
                    "user_country",
                    deviceCountryDetector.invoke().country
                )
            )
        }

        // With null metadata, toString on the null result gives the text "null", which is what
        // gets tracked.
        val signUpTypeMeta = currentRegData?.signupType.toString().lowercase()
        regPage1Tracking.track(
            RegPage1Tracker.RequestDTO(
                "SignUpType",
                "SignUpType",
                signUpTypeMeta
            )
        )
    }

    private fun startAutoNavigation() {
        autoNavigationJob?.cancel()
        // Cancelling first means quick successive changes restart the 700 ms wait instead of
        // stacking advances.
        autoNavigationJob = viewModelScope.launch(appCoroutineDispatchers.io) {
            delay(AUTO_NAVIGATE_DELAY_MS)
            // validateAndContinue launches on viewModelScope rather than inside this job, so once
            // the delay has passed, cancelling autoNavigationJob no longer stops it; the tracking
            // below runs right after that launch.
            validateAndContinue()
            regPage1Tracking.track(
                RegPage1Tracker.RequestDTO(
                    "Click",
                    "page1_1_auto_nav"
                )
            )
        }
    }


    // True when both fields hold a non-blank value.
    private fun areFieldsBlank(
        profileFor: String?,
        gender: String?
    )= !profileFor.isNullOrBlank() && !gender.isNullOrBlank()


    // Re-validates both fields; true when neither of them reports an error.
    private fun isFormEmpty(): Boolean {
        // Each update writes the value back with its fresh error, so this check also changes the
        // errors the UI shows.
        val profileForEmpty = updateProfileFor(profileForState.value.value).isNullOrBlank()
        val genderEmpty = updateGender(genderState.value.value).isNullOrBlank()
        return profileForEmpty and genderEmpty
    }

    private fun validateAndContinue() {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            // Saving comes before validation, so the holder receives the values even when they
            // fail.
            saveRegInputData()
            if (!isFormEmpty()) {
                sendEvent(StepAction.Secondary)
                return@launch
            }
            sendEvent(StepAction.Primary)
            setState {
                currentState.copy(
                    continueButton = currentState.continueButton.copy(
                        visible = true,
                        enable = true
                    )
                )
            }
        }
    }

    private fun saveRegInputData() {
        val data = regInputDataHolder.getRegInputData().copy(
            profileFor = profileForState.value.value, gender = genderState.value.value
        )
        regInputDataHolder.setRegInputData(data)
    }

    private fun refreshNavigation() {
        // When the button is already visible, isFormEmpty is skipped and the enabled flag just
        // follows whether both values are non-blank. When the button is hidden, a form with any
        // error also takes this path, and only a fully valid form starts the auto-advance.
        if (currentState.continueButton.visible || !isFormEmpty()) {
            setState {
                currentState.copy(
                    continueButton = currentState.continueButton.copy(
                        enable = areFieldsBlank(profileForState.value.value,genderState.value.value)
                    )
                )
            }
            return
        }
        startAutoNavigation()
    }


    private fun updateGender(value: String?): String? {
        val error = validateGender(value)
        genderState.value = genderState.value.copy(value = value, error = error)
        return error
    }

    private fun updateProfileForGender() {
        // A mapped gender replaces the gender value with the enum name in capitalized form, clears
        // its error and hides the field. No mapping clears the gender value, shows the field and
        // keeps its earlier error.
        val genderEnum = GenderMapper.fromProfileFor(profileForState.value.value)
        val errorMessage = if (genderEnum == null) genderState.value.error else null
        genderState.value = genderState.value.copy(
            value = genderEnum?.toString()?.capitalizeFirst(),
            error = errorMessage,
            visible = genderEnum == null
        )
    }

    private fun updateProfileFor(value: String?): String? {
        val errorMessage = validateRelationship(value)
        profileForState.value =
            profileForState.value.copy(value = value, error = errorMessage)
        return errorMessage
    }


    fun onAction(action: FieldChange) {
        when (action) {
            FieldChange.Cleared -> {
                // Stops a pending auto-advance so this press does not trigger a second advance.
                autoNavigationJob?.cancel()
                validateAndContinue()
                regPage1Tracking.track(
                    RegPage1Tracker.RequestDTO(
                        "Click", "page1_1_continue_btn"
                    )
                )
            }

            is FieldChange.ValueChangedProfileFor -> {
                updateProfileFor(action.value)
                // The gender is derived before refreshNavigation, so validation then checks the
                // derived gender instead of the earlier one.
                updateProfileForGender()
                refreshNavigation()
                regPage1Tracking.track(
                    RegPage1Tracker.RequestDTO(
                        "Focus OUT", "profile_for", action.value
                    )
                )
            }

            is FieldChange.ValueChangedGender -> {
                updateGender(action.value)
                refreshNavigation()
                regPage1Tracking.track(
                    RegPage1Tracker.RequestDTO(
                        "Focus OUT", "gender", action.value
                    )
                )
            }
        }
    }


    override fun createInitialState(): UIState {
        return UIState()
    }
}
