/*
 * Caches the repository's latest config and selected settings by collecting its flows, and exposes
 * those flows and the custom time slot to callers. Both flows are read through lazy holders, which
 * init triggers at once. validateAndSaveSettings waits for a config emission instead of reading
 * the cached field, validates, and saves with the flag false. updateCustomTimeSlot forwards
 * non-null values to the repository.
 */
package app.meet.settings4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.meet.settings2.RequestDTO
import chat.meet.settings2.VideoSettingsValidator
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsSyncViewModel(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val validateZalvaraMeetSettings: VideoSettingsValidator
) : ViewModel() {

    /**
     * Public and mutable; inside this class only ConfigCollector sets it. It stays null until the
     * config flow first emits.
     */
    var videoSettingsConfig: VideoSettingsConfig? = null
    /**
     * Holds whichever came last: the latest settings emission or a direct setSelectedSettings
     * call.
     */
    private var selectedSettings: VideoSettings? = null

    /**
     * The lazy holder defers reading the repository property, but init touches both holders, so
     * both flows are read during construction.
     */
    private val configFlowLazy = lazy {
        meetingSettingsRepo.meetSettingsConfigAsFlow
    }

    private val settingsFlowLazy = lazy {
        meetingSettingsRepo.meetSettingsAsFlow
    }

    val videoSettingsConfigFlow: Flow<VideoSettingsConfig>
        get() = configFlowLazy.value

    init {
        observeVideoSettingsConfigData()
    }

    fun getCustomVideoSettings() = meetingSettingsRepo.customTimeSlot
    fun getSettingsFlow() = settingsFlowLazy.value

    fun setSelectedSettings(settings: VideoSettings?) {
        this.selectedSettings = settings
    }

    private inner class ConfigCollector : FlowCollector<VideoSettingsConfig> {
        override suspend fun emit(config: VideoSettingsConfig) {
            applyConfig(config)
        }

        private suspend fun applyConfig(config: VideoSettingsConfig) {
            videoSettingsConfig = config
        }
    }

    private fun observeVideoSettingsConfigData() {
        viewModelScope.launch {
            videoSettingsConfigFlow.collect(ConfigCollector())
        }
        // flowOn applies to the operators above it, so the upstream flow and the onEach update run
        // on Dispatchers.Default, while launchIn ties the collection to viewModelScope.
        getSettingsFlow()
            .onEach { settings ->
                setSelectedSettings(settings)
            }.flowOn(Dispatchers.Default).launchIn(viewModelScope)
    }

    fun validateAndSaveSettings(settings: VideoSettings?) {
        settings?.let {
            viewModelScope.launch(Dispatchers.Default) {
                // first() suspends until the config flow emits, so the save waits for config
                // rather than falling back to a possibly null videoSettingsConfig.
                val videoConfig = videoSettingsConfigFlow.first()
                meetingSettingsRepo.saveVideoSettings(
                    validateZalvaraMeetSettings.validate(RequestDTO(settings, videoConfig?.setting)).validatedSettings,
                    false
                )
            }
        }
    }

    fun updateCustomTimeSlot(newSetting: VideoSettings?) {
        // A null value is ignored and leaves the stored custom time slot unchanged.
        newSetting?.let {
            meetingSettingsRepo.updateCustomTimeSlot(it)
        }
    }
}
