/*
 * Loads meeting video settings and their options from a repository, keeps a working copy, and
 * posts it with a filtered option list as UI state. On construction it reads the stored settings
 * once. Only if that read has data does it combine the config and settings flows, taking the
 * warning-flagged option as a marker and swapping in the recommended option when the settings hold
 * that marker. User picks then reshape the copy through the two updaters, and saveCurrentSettings
 * persists it.
 */
package app.meet.settings3

import androidx.lifecycle.viewModelScope
import app.chat.videosettings.VideoSettingsRequest
import app.chat.videosettings.VideoSettingsUpdater
import app.viewmodel.BaseViewModel
import chat.meet.settings.SettingsRequest
import chat.meet.settings.SettingsUpdater
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MeetSettingsViewModel(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val updateMeetSettingsFlags: VideoSettingsUpdater,
    validateZalvaraMeetBannerSettings: SettingsUpdater,
) : BaseViewModel<MeetSettingsUiState, MeetSettingsEffect>() {
    private var videoSettings: VideoSettings? = null
    private var videoSettingsConfig: VideoSettingsConfig? = null
    private var defaultSelected: Boolean = false
    private val validateBannerSettings: SettingsUpdater = validateZalvaraMeetBannerSettings
    /**
     * Value of the showWarning option from the latest config; stays "none" before the first
     * combine or when no option is flagged.
     */
    private var selectedSetting: String = "none"

    init {
        observeVideoSettingsConfigData()
    }

    private fun removeNoneSettings(config: VideoSettingsConfig?): VideoSettingsConfig? {
        // Keeps an entry whose value list is null, since null != "none"; a null config yields
        // null.
        val settings = config?.setting?.filter { it.value?.get(0) != "none" }
        val updatedConfig = config?.copy(setting = settings)
        return updatedConfig
    }

    private fun applyRecommendedDefault(
        settings: VideoSettings,
        config: VideoSettingsConfig?
    ): VideoSettings{
        // Example: marker "standard" and stored "standard" become the recommended option's
        // value_2, or "premium" if none is recommended; other settings pass unchanged.
        val updatedSetting = if (settings.setting == selectedSetting){
            val setting = config?.setting?.firstOrNull{
                it.isRecommended
            }?.value_2 ?: "premium"
            settings.copy(setting = setting)
        } else {
            settings
        }
        return updatedSetting
    }

    private fun postState(
        config: VideoSettingsConfig?,
        newSetting: VideoSettings?
    ) {
        // Null settings post nothing, so the screen keeps its previous state.
        if (newSetting != null) {
            state.postValue(
                MeetSettingsUiState(
                    appPreferenceHelper.loggerMemberName,
                    config,
                    newSetting
                )
            )
        }
    }

    private fun observeVideoSettingsConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val settings = meetingSettingsRepo.getVideoSettings()
            // Without data from this one-shot read, the flows are never collected and no state is
            // posted.
            if (settings.data != null) {
                meetingSettingsRepo.getMeetSettingsConfigAsFlow()
                    .combine(meetingSettingsRepo.getMeetSettingsAsFlow()) { config, settings ->
                        // The item flagged with a warning holds the value treated as the default choice
                        selectedSetting = config?.setting?.firstOrNull { it.showWarning }?.value_2 ?: "none"
                        config to settings
                    }
                    .collect { (config, settings) ->
                        videoSettingsConfig = config
                        val updatedSetting = applyRecommendedDefault(settings, config)
                        // Compared after substitution, so a replaced marker counts as default only
                        // if its replacement equals the marker.
                        defaultSelected = updatedSetting.setting == selectedSetting
                        videoSettings = updatedSetting
                        // The filtered config is for display only; videoSettingsConfig keeps the
                        // full list that goes to the banner updater.
                        postState(removeNoneSettings(config), videoSettings)
                    }
            }
        }
    }

    fun saveCurrentSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            videoSettings?.let {
                // A null copy, as before the first emission, saves nothing.
                meetingSettingsRepo.saveVideoSettings(it, true)
            }
        }
    }

    fun isDefaultSelected(): Boolean {
        return defaultSelected
    }

    fun applyCallType(callType: CallType) {
        // Sends the current copy and default flag to the flags updater and keeps only the settings
        // from its result.
        videoSettings = updateMeetSettingsFlags.update(VideoSettingsRequest(videoSettings, defaultSelected, callType)).videoSettings
    }

    fun onSettingChanged(newSetting: String, callType: CallType?) {
        // The flag updates even when callType is null, but the copy is then left unchanged.
        defaultSelected = (newSetting == selectedSetting)
        callType?.let {
            applyCallType(it)
            // Runs after the call-type update, so the banner updater sees settings already
            // adjusted for the call type.
            videoSettings = validateBannerSettings.update(
                SettingsRequest(
                    newSetting,
                    videoSettings,
                    videoSettingsConfig?.setting,
                    defaultSelected
                )
            ).videoSettings
        }
    }
}
