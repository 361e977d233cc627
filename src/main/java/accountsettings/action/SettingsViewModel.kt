/*
 * Drives the account settings screen: the view calls onAction with screen events, and each event
 * runs in its own coroutine in viewModelScope, so suspending work from one action can interleave
 * with another. Start and ReloadSettings fetch the privacy settings response and the stored
 * verification state, merge them into a UIState pushed on stateChannel, and may then open a
 * requested section. Most other update actions submit a change, copy fresh fields into the cached
 * uiState and push it again. Navigation, dialogs and toasts go out once each on eventChannel. The
 * cached uiState is lateinit, so every action that copies it needs Start or ReloadSettings to have
 * completed first.
 */
package accountsettings.action

import androidx.lifecycle.viewModelScope
import app.consent.RequestDTO
import app.consent.ConsentUseCase
import app.logout.LogoutUseCase
import app.privacy.settings.ResponseDTO
import app.privacy.settings.PrivacySettingsSource
import app.profile.request.RequestSubmitter
import app.verification3.VerificationSource
import app.viewmodel.BaseFlowViewModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import com.zalvara.android.feature.setting.connects.repo.ConnectRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.tracking.FirebaseTracking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getSettingsFromPreference is read again on each use, so every apply step sees the latest stored
 * verification state rather than a snapshot taken at Start.
 */
class SettingsViewModel(
    private val getAllSettingsDetails: PrivacySettingsSource,
    private val getSettingsFromPreference: VerificationSource,
    private val settingsLogout: LogoutUseCase,
    private val updateVerificationConsent: ConsentUseCase,
    private val updateDobFormat: RequestSubmitter,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val updateConnectSettingsRepo: ConnectRepository
) : BaseFlowViewModel<UIState, UiEffect>() {
    /**
     * Assigned only by refreshSettings. OnClose, OnStop and navigateToSection read it. OnClose
     * emits nothing until the first fetch completes; OnStop before it opens the screen with no
     * setting.
     */
    private lateinit var allSettingsResponse: ResponseDTO
    /**
     * Set only by Start from isFromDeeplinking; while true, refreshes may jump to selectedSection
     * and a privacy update continues to OpenHoroscope instead of refetching.
     */
    private var editable: Boolean = false
    /**
     * Matched case-insensitively in navigateToSection; it is never cleared, so the jump can repeat
     * on later refreshes.
     */
    private var selectedSection: String? = null
    /**
     * Read-only view of openedFromPush, which becomes true on ReloadSettings and is never set back
     * to false.
     */
    val isOpenedFromPush get() = openedFromPush
    private var openedFromPush: Boolean = false
    /**
     * Last state pushed to stateChannel; the apply functions copy it, so reading it before the
     * first Start or ReloadSettings throws.
     */
    private lateinit var uiState: UIState

    fun onAction(action: ScreenEvent) {
        viewModelScope.launch {
            when (action) {
                is Start -> {
                    editable = action.isFromDeeplinking
                    selectedSection = action.entryFrom
                    // Pushes a loading state before the fetch, unlike ReloadSettings, which
                    // refreshes without one.
                    resetUiStateAndRefresh()
                }

                is LogoutSetting -> {
                    logoutIfNeeded(action.isLogout)
                }

                is UpdateVerificationBadge -> {
                    applyVerificationConsent(action.verificationConsentStatus)
                }

                is UpdateDOBFormat -> {
                    applyDateOfBirthFormat(action.format)
                }

                is UpdateHoroscopeStatus -> {
                    applyHoroscopeStatus(action.horoscopeStatus)
                }

                is UpdateMobileStatus -> {
                    applyPrivacySetting(action.privacySettingItem)
                }

                is UpdateFenvoVo -> {
                    applyDescription(action.description)
                }

                ReloadSettings -> {
                    // Set before the refresh so the flag already reads true while the fetch is
                    // still running.
                    openedFromPush = true
                    refreshSettings()
                }
                DiscardChanges -> {
                    eventChannel.emit(OpenMobileVerification)
                }

                OnBackPressed -> {
                    eventChannel.emit(ShowLoader)
                }
                OnClose -> {
                    // Before the first fetch completes, OnClose is dropped rather than opening the
                    // screen with no date.
                    if (::allSettingsResponse.isInitialized) {
                        eventChannel.emit(OpenHideDeleteScreen(allSettingsResponse.hideProfileTillDate))
                    }
                }
                OnCreate -> {
                    emitPreferenceState()
                }
                OnDestroy -> {
                    eventChannel.emit(NavigateBack)
                }
                OnPause -> {
                    eventChannel.emit(OpenPrivacyHelp)
                }
                OnRefresh -> {
                    eventChannel.emit(OpenNotificationSettings)
                }
                OnResume -> {
                    eventChannel.emit(OpenSettings)
                }
                OnRetry -> {
                    eventChannel.emit(HideLoader)
                }
                OnStart -> {
                    eventChannel.emit(OpenDeleteAccount)
                }
                OnStop -> {
                    // Falls back to null when no fetch has completed, so the screen still opens,
                    // but with no phone list setting.
                    val privacyPhoneListSetting =
                        if (::allSettingsResponse.isInitialized) allSettingsResponse.privacyPhoneListSetting else null
                    eventChannel.emit(OpenContactNumberScreen(false, privacyPhoneListSetting))
                }

                ResetSettings -> {
                    eventChannel.emit(OpenVerification)
                }
                SaveChanges -> {
                    applySubtitle()
                }
                ShowLoading -> {
                    emitDorveRex()
                }
                is OpenHelp -> {
                    eventChannel.emit(ClearInput)
                }

                is UpdateJalsaLinSelection -> {
                    // The connect update runs on the network dispatcher; its result is not copied
                    // into uiState or pushed.
                    withContext(appCoroutineDispatchers.networkIO) {
                        updateConnectSettingsRepo.updateConnect(action.memberLogin, action.connectType)
                    }
                }
            }
        }
    }

    // Opens the settings section requested by the entry point, if any.
    private suspend fun navigateToSection() {
        // Runs only for deep-linked entries with a section. For example, "Hide-Profile" is
        // lowercased to "hide-profile" and opens the hide screen, while an unknown name is tracked
        // but opens nothing.
        if (editable && !selectedSection.isNullOrEmpty()) {
            FirebaseTracking.trackEvent("Settings- $selectedSection")
            when (selectedSection?.lowercase()) {
                "push-notifications".lowercase() -> {
                    eventChannel.emit(OpenNotificationSettings)
                }

                "contact-filters".lowercase() -> {
                    eventChannel.emit(OpenDeleteAccount)
                }

                "hide-profile".lowercase() -> {
                    // allSettingsResponse is always set here, because this function is only called
                    // at the end of refreshSettings.
                    eventChannel.emit(OpenHideDeleteScreen(allSettingsResponse.hideProfileTillDate))
                }

                "delete-profile".lowercase() -> {
                    // Delete emits the same event as hide, passing the same hideProfileTillDate.
                    eventChannel.emit(OpenHideDeleteScreen(allSettingsResponse.hideProfileTillDate))
                }

                "contact-details".lowercase() -> {
                    eventChannel.emit(OpenContactNumberScreen(true, allSettingsResponse.privacyPhoneListSetting))
                }
            }
        }
    }

    private suspend fun logoutIfNeeded(logout: Boolean) {
        // The logout result is fetched even when logout is false; both flags must be true to
        // proceed.
        val logoutInfo = settingsLogout.fetchLogoutResult()
        if (logout && logoutInfo.logout) {
            // Launched as a separate coroutine on diskIO, so the action returns at once and
            // ExitScreen is emitted only after logout() returns.
            viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                settingsLogout.logout()
                eventChannel.emit(ExitScreen)
            }
        }
    }

    private suspend fun emitPreferenceState() {
        val verificationState = getSettingsFromPreference.loadVerificationState()
        // Dialog is seeded with the stored DOB choice.
        eventChannel.emit(ShowDateOfBirthDialog(verificationState.prevSelectedDob))
    }

    private suspend fun emitDorveRex() {
        val verificationState = getSettingsFromPreference.loadVerificationState()
        // Dialog is seeded with the stored verification choice.
        eventChannel.emit(ShowVerificationBadgeDialog(verificationState.prevSelectedVerification))
    }

    private suspend fun resetUiStateAndRefresh() {
        uiState = UIState(loading = true)
        stateChannel.emit(uiState)
        refreshSettings()
    }

    private suspend fun refreshSettings() {
        // Assigned first so navigateToSection and the OnClose and OnStop handlers can read it
        // after this point.
        allSettingsResponse = getAllSettingsDetails.fetchPrivacySettings()
        val verificationState = getSettingsFromPreference.loadVerificationState()
        // Builds a fresh state rather than a copy, so fields not listed here take the UIState
        // defaults; contact and email values come from preferences, and the status fields come
        // from the server response.
        uiState = UIState(
            updateTxtVerificationBadge =  verificationState.updateTxtVerificationBadge,
            updateFullDOBFormat = verificationState.updateFullDOBFormat,
            contactNumber = verificationState.contactNumber,
            contactNumberStatus = verificationState.contactNumberStatus,
            email = verificationState.email,
            fenvoVoStatus = allSettingsResponse.fenvoVoStatus,
            horoscopeStatus = allSettingsResponse.horoscopeStatus,
            hideDeleteTab = allSettingsResponse.hideDeleteTab,
            loading = false,
            connectType = allSettingsResponse.connectType
        )
        stateChannel.emit(uiState)
        // Called after the state is emitted, so every refresh, including those from UpdateFenvoVo
        // and a non-editable privacy update, can emit the section navigation again while editable
        // and selectedSection are still set.
        navigateToSection()
    }

    private suspend fun applyDescription(description: String?) {
        // A null description is ignored with no emission and no fetch.
        if (description == null) {
            return
        }
        // The refresh below builds a new UiState from the fetched response, which replaces this
        // value with the server's fenvoVoStatus.
        uiState = uiState.copy(fenvoVoStatus = description)
        stateChannel.emit(uiState)
        refreshSettings()
    }

    private suspend fun applyTitle() {
        // Pushes a new state only when the stored contactNumber differs from the one on screen,
        // which avoids a duplicate emission.
        val previousSelection = uiState.contactNumber
        val currentSelection = getSettingsFromPreference.loadVerificationState().contactNumber
        if (previousSelection == currentSelection) {
            return
        }
        uiState = uiState.copy(contactNumber = currentSelection)
        stateChannel.emit(uiState)
    }

    private suspend fun applyDateOfBirthFormat(dateOfBirthFormat: String) {
        // The new DOB format is submitted first, so the verification state read next reflects it.
        updateDobFormat.submit(app.profile.request.RequestDTO(dobFormat = dateOfBirthFormat))
        val verificationState = getSettingsFromPreference.loadVerificationState()
        // Copies the five preference-backed fields and keeps the values that came from the server
        // response.
        uiState = uiState.copy(
            updateTxtVerificationBadge = verificationState.updateTxtVerificationBadge,
            updateFullDOBFormat = verificationState.updateFullDOBFormat,
            contactNumber = verificationState.contactNumber,
            contactNumberStatus = verificationState.contactNumberStatus,
            email = verificationState.email
        )
        stateChannel.emit(uiState)
    }

    private suspend fun applySubtitle() {
        val verificationState = getSettingsFromPreference.loadVerificationState()
        // Only email is refreshed; the other fields stay as they were.
        uiState = uiState.copy(
            email = verificationState.email
        )
        stateChannel.emit(uiState)
    }

    private suspend fun applyHoroscopeStatus(horoscopeStatus: String?) {
        if (horoscopeStatus == null) {
            return
        }
        // Only local state changes; nothing is submitted or refetched.
        uiState = uiState.copy(horoscopeStatus = horoscopeStatus)
        stateChannel.emit(uiState)
    }

    private suspend fun applyPrivacySetting(privacySettingItem: PrivacySettingItem?) {
        // May emit its own state for a changed contact number before the label is compared below.
        applyTitle()
        val previousSelection = uiState.contactNumberStatus
        // Nothing changed: only continue the flow when the mobile number is verified.
        if (privacySettingItem == null || (privacySettingItem.label == previousSelection)) {
            if (getSettingsFromPreference.isMobileVerified() && editable) {
                eventChannel.emit(OpenHoroscope)
            }
            return
        }
        uiState = uiState.copy(contactNumberStatus = privacySettingItem.label)
        stateChannel.emit(uiState)
        // The toast is emitted only when the label actually changed.
        eventChannel.emit(ShowToast("Privacy updated"))
        // A non-editable entry refetches all settings to confirm the change, while a deep-linked
        // entry moves on to OpenHoroscope without refetching.
        if (!editable) {
            refreshSettings()
        } else {
            eventChannel.emit(OpenHoroscope)
        }
    }

    private suspend fun applyVerificationConsent(verificationConsentStatus: Boolean) {
        // The consent is sent before the state is reloaded, so the badge fields below reflect the
        // new value.
        updateVerificationConsent.updateConsent(RequestDTO(verificationConsentStatus))
        val verificationState = getSettingsFromPreference.loadVerificationState()
        // Copies the same five preference-backed fields as applyDateOfBirthFormat and leaves the
        // server-derived status fields unchanged.
        uiState = uiState.copy(
            updateTxtVerificationBadge =  verificationState.updateTxtVerificationBadge,
            updateFullDOBFormat = verificationState.updateFullDOBFormat,
            contactNumber = verificationState.contactNumber,
            contactNumberStatus = verificationState.contactNumberStatus,
            email = verificationState.email
        )
        stateChannel.emit(uiState)
    }
}
