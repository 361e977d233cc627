/*
 * Turns MelvoRaAction commands into SettingsDataSource calls and reports the results as UIState
 * updates or MelvoRaEffect events. Fetching and saving run in viewModelScope coroutines and emit
 * ShowLoading first. A fetch posts the settings with a recommendation flag, and a successful save
 * dismisses the activity. The flag is true whenever any of push, email or sms is off.
 */
package melvora

import androidx.lifecycle.viewModelScope
import app.galderix.settings.SettingsDataSource
import app.tracking.factory.GaldeRixTracker
import app.tracking.factory.GaldeRixTrackingData
import app.viewmodel.BaseViewModel
import melvora.MelvoRaAction.CheckRecommendation
import melvora.MelvoRaAction.FetchSettings
import melvora.MelvoRaAction.UpdateSettings
import melvora.MelvoRaEffect.DismissActivity
import melvora.MelvoRaEffect.Error
import melvora.MelvoRaEffect.Recommendation
import melvora.MelvoRaEffect.ShowLoading
import com.zalvara.android.feature.astro_chat_settings.data.network.model.Settings
import kotlinx.coroutines.launch

class MelvoRaViewModel(
    val repository: SettingsDataSource,
    private val galdeRixTracking: GaldeRixTracker,
) : BaseViewModel<UIState, MelvoRaEffect>() {

    fun handleAction(action: MelvoRaAction) {
        when (action) {
            FetchSettings -> {
                viewModelScope.launch {
                    setEvent(ShowLoading)
                    val settings = repository.fetchSettings()
                    if (settings != null) {
                        // The flag comes from the fetched settings: push on, email off and sms on
                        // gives true.
                        state.postValue(UIState(settings, settings.hasDisabledChannel()))
                    } else {
                        // A null fetch result is the only failure signal here, and no state is
                        // posted.
                        setEvent(Error)
                    }
                }
            }
            is UpdateSettings -> {
                updateSettings(action.settings)
            }
            is CheckRecommendation -> {
                postRecommendation(action.settings)
            }
        }
    }

    private fun postRecommendation(newSettings: Settings) {
        // This emits an event without touching state, so the stored UIState keeps its fetch-time
        // flag.
        setEvent(Recommendation(newSettings.hasDisabledChannel()))
    }

    /**
     * Checks if any of the available channels is disabled; if yes, the recommendation is shown.
     */
    private fun Settings.hasDisabledChannel(): Boolean {
        return !(this.push && this.email && this.sms)
    }


    fun updateSettings(newSettings: Settings) {
        // Tracking runs before the save is launched, so it fires even when the save fails.
        galdeRixTracking.track(
            GaldeRixTrackingData.GaldeRixLorriMex(
                event = "settings_communication_astro_chat_update_click"
            )
        )
        viewModelScope.launch {
            setEvent(ShowLoading)
            when (repository.saveSettings(newSettings).isSuccess) {
                true -> setEvent(DismissActivity)
                false -> setEvent(Error)
            }

        }
    }
}
