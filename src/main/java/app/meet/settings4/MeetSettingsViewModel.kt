/*
 * Mirrors the stored meeting video settings into UI state and writes edits back through
 * MeetingSettingsRepo. Init starts two collectors. One caches the latest config in configState.
 * The other records each settings emission in pendingSettings, marks a save as requested when an
 * already known value changes, and calls updateState. updateState validates the settings against
 * the config options, saves them with the flag false, and posts a MeetUiState.
 * persistPendingSettings writes with the flag true, but only after a change has been marked.
 */
package app.meet.settings4

import androidx.lifecycle.viewModelScope
import app.meet.settings.MeetSettingsStore
import app.viewmodel.BaseViewModel
import chat.meet.settings2.RequestDTO
import chat.meet.settings2.VideoSettingsValidator
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.feature.chat.meet.utils.getFormattedTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetSettingsViewModel(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val validateZalvaraMeetSettings: VideoSettingsValidator,
    private val voipBannerRepository: MeetSettingsStore
) : BaseViewModel<MeetUiState, MeetSettingsEvent>() {

    /**
     * Last settings seen from the flow or from loadSavedSettings. It is null until one arrives, so
     * the first emission never marks a save.
     */
    private var pendingSettings: VideoSettings? = null
    /**
     * Stays null until the config flow emits; until then validation receives null options and the
     * selected preference text is empty.
     */
    private val configState = MutableStateFlow<VideoSettingsConfig?>(null)
    /**
     * Only ever set with an OR of its own value, so once true it stays true for the life of this
     * view model.
     */
    private var saveRequested = false

    init {
        observeVideoSettingsConfigData()
    }

    fun loadSavedSettings() {
        viewModelScope.launch {
            // Snapshot taken before the slow read, so the identity check below can detect a
            // collector replacing pendingSettings meanwhile.
            val knownSettings = pendingSettings
            val savedSettings = withContext(Dispatchers.Default) { meetingSettingsRepo.getVideoSettings() }
            // Reference identity (===) is used, so if a collector replaced pendingSettings during
            // the read, the loaded value is dropped rather than overwriting newer settings.
            if (savedSettings.data != null && pendingSettings === knownSettings) {
                pendingSettings = savedSettings.data
                withContext(Dispatchers.Default) {
                    meetingSettingsRepo.saveVideoSettings(savedSettings.data, false)
                }
            }
        }
    }

    fun persistPendingSettings() {
        // Without a marked change this call does nothing, even when pendingSettings is set.
        if (saveRequested) {
            pendingSettings?.let {
                val validated = validateZalvaraMeetSettings.validate(
                    RequestDTO(
                        it,
                        configState.value?.setting
                    )
                ).validatedSettings
                // Validation runs on the caller's thread; only the repository write moves to
                // Dispatchers.Default.
                viewModelScope.launch(Dispatchers.Default) {
                    meetingSettingsRepo.saveVideoSettings(validated, true)
                }
            }
        }
    }

    fun dismissBanner() {
        voipBannerRepository.markManuallyChangedMeetSettings()
    }

    fun updateState(newSetting: VideoSettings?) {
        newSetting?.let {
            val validated = validateZalvaraMeetSettings.validate(
                RequestDTO(
                    it,
                    configState.value?.setting
                )
            ).validatedSettings
            viewModelScope.launch(Dispatchers.Default) {
                meetingSettingsRepo.saveVideoSettings(validated, false)
            }
            // Null flags count as off, e.g. voiceEnable null and videoEnable true give audio
            // false, video true, showPreferences true.
            val audioEnabled = validated.voiceEnable ?: false
            val videoEnabled = validated.videoEnable ?: false
            state.postValue(
                MeetUiState(
                    validated,
                    audioEnabled,
                    videoEnabled,
                    audioEnabled || videoEnabled,
                    getSelectedPreferences(validated),
                    getSelectedAvailability(validated)
                )
            )
        }
    }

    /**
     * Produces "<from time> to <to time>, <days>" using getFormattedTime on each hour and minute
     * pair, or an empty string for null settings.
     */
    private fun getSelectedAvailability(videoSettings: VideoSettings?) =
        videoSettings?.let {
            "${getFormattedTime(
                it.fromHour,
                it.fromMin
            )} to ${getFormattedTime(it.toHour, it.toMin)}, ${videoSettings.days}"
        }
            ?: ""

    /**
     * Picks the config option whose first value equals the settings' setting and returns its
     * trimmed display text, or empty when there is no config or no match.
     */
    private fun getSelectedPreferences(videoSettings: VideoSettings?) =
        configState.value?.setting?.find { it.value?.get(0) == videoSettings?.setting }?.displayValueTrimmed
            ?: ""

    /**
     * Only caches each config so that later validation and preference lookups read the newest one.
     */
    private inner class ConfigStateCollector : FlowCollector<VideoSettingsConfig> {
        override suspend fun emit(config: VideoSettingsConfig) {
            applyConfig(config)
        }

        private suspend fun applyConfig(config: VideoSettingsConfig) {
            configState.value = config
        }
    }

    private inner class SettingsCollector : FlowCollector<VideoSettings> {
        override suspend fun emit(settings: VideoSettings) {
            applySettings(settings)
        }

        private suspend fun applySettings(settings: VideoSettings) {
            // A save becomes pending once known settings change, and stays pending
            saveRequested =
                (settings != pendingSettings && pendingSettings != null) || saveRequested
            // Must follow the flag update, which compares against the previous pendingSettings;
            // assigning first would make the comparison always equal.
            pendingSettings = settings
            // Each emission is therefore validated, saved with the flag false and posted as new UI
            // state.
            updateState(settings)
        }
    }

    /**
     * Two independent coroutines, so settings may arrive before any config and then be validated
     * with null options.
     */
    private fun observeVideoSettingsConfigData() {
        viewModelScope.launch {
            meetingSettingsRepo.meetSettingsConfigAsFlow.collect(ConfigStateCollector())
        }
        viewModelScope.launch {
            meetingSettingsRepo.meetSettingsAsFlow.collect(SettingsCollector())
        }
    }
}
