/*
 * Decides which call banner to show and publishes it as a MeetBannerState. At creation, unless the
 * user is a Gulf member, video settings are fetched on the IO dispatcher, saved back and placed in
 * a StateFlow. A collector then asks the banner use case for a banner type and maps it to a state;
 * the mapping is narrower in experiment bucket B. Permission banners watch a LiveData, activation
 * banners watch the settings flow, and both end in handlePermissionGranted.
 */
package meet.banner

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.meet.settings.MeetSettingsStore
import app.viewmodel.BaseViewModel
import app.voip.banner.BannerType
import app.voip.banner.BannerUseCase
import app.voip.banner.VoipBannerProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MeetBannerViewModel constructor(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val getZalvaraMeetBannerType: BannerUseCase,
    private val voipBannerRepository: MeetSettingsStore,
    private val meetPermissionState: MeetPermissionState,
    private val zalvaraMeetRebrandingExperiment: ExperimentBucket,
    iPreferenceHelper: IPreferenceHelper
) :
    BaseViewModel<MeetBannerState, MeetBannerEffect>(),MeetBannerActions{
    private val preferenceHelper: IPreferenceHelper = iPreferenceHelper
    /**
     * Stays null until a fetch succeeds; the collector skips null, so no banner state is posted
     * before then.
     */
    private val videoSettingsState: MutableStateFlow<VideoSettings?> = MutableStateFlow(null)
    private var meetPermissionObserver: Observer<Boolean>? = null
    /**
     * Read from preferences on first access, which happens in init, then cached for the view
     * model's lifetime.
     */
    private val memberFromGulfLazy: Lazy<Boolean> = lazy { preferenceHelper.isMemberFromGulfCountries() }
    val isMemberFromGulf: Boolean
       get(){return memberFromGulfLazy.value}

    override fun onCleared() {
        super.onCleared()
        // The observer was added with observeForever, which ties it to no lifecycle, so it has to
        // be removed here.
        meetPermissionObserver?.let {
            meetPermissionState.meetPermissionHandled.removeObserver(it)
        }
    }

    init {
        // Gulf members never fetch settings, so this view model posts no banner state for them.
        if (!isMemberFromGulf) {
            loadVideoSettings()
        }
    }

    private fun loadVideoSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = meetingSettingsRepo.getVideoSettings()

            // A failed or empty fetch changes no state and starts no collector.
            result.data?.let { it ->
                meetingSettingsRepo.saveVideoSettings(result.data, false)
                videoSettingsState.value = it
                // Started after the value is set, so the StateFlow gives the collector the loaded
                // settings at once and the banner type is resolved right away.
                collectVideoSettings()
            }
        }
    }

    private fun collectVideoSettings() {
        viewModelScope.launch {
            videoSettingsState.collect { videoSettings ->
                videoSettings?.let {
                    // Bucket B handles only permission and no-banner results; ActivateCalling and
                    // FirstCallBanner reach the empty branch and change nothing.
                    if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B){
                        when (val data = getZalvaraMeetBannerType.invoke().bannerType) {
                            is BannerType.ShowPermissionsBanner -> {
                                observeMeetPermission()
                                state.postValue(MeetBannerState.ShowPermissionsBanner(data.callType))
                            }

                            BannerType.NoBanner -> {
                                state.postValue(MeetBannerState.IdleBanner)
                            }

                            else -> {}
                        }
                    } else {
                        when (val data = getZalvaraMeetBannerType.invoke().bannerType) {
                            is BannerType.ActivateCalling -> {
                                startCallWhenEnabled(data.callType)
                                state.postValue(MeetBannerState.ActivateCalling(data.callType))
                            }

                            BannerType.FirstCallBanner -> {
                                state.postValue(MeetBannerState.HiddenBanner)
                            }

                            is BannerType.ShowPermissionsBanner -> {
                                observeMeetPermission()
                                state.postValue(MeetBannerState.ShowPermissionsBanner(data.callType))
                            }

                            BannerType.NoBanner -> {
                                state.postValue(MeetBannerState.IdleBanner)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Only true values act; the field keeps the newest observer so that onCleared can remove it.
     */
    private fun observeMeetPermission() {
        val observer = Observer<Boolean> { isGranted ->
            if (isGranted) {
                handlePermissionGranted()
            }
        }
        meetPermissionState.meetPermissionHandled.observeForever(observer)
        meetPermissionObserver = observer
    }

    /**
     * For example, with Video and an emission where videoEnable is true and voiceEnable is false,
     * only the first check passes; the banner goes idle and this collector is cancelled. A null
     * flag counts as not enabled.
     */
    private fun startCallWhenEnabled(callType: CallType) {
        viewModelScope.launch {
            meetingSettingsRepo.meetSettingsAsFlow.collect {
                // Stop collecting once the requested call type has been enabled.
                if (callType == CallType.Video && it.videoEnable == true) {
                    handlePermissionGranted()
                    cancel()
                }
                if (callType == CallType.Voice && it.voiceEnable == true) {
                    handlePermissionGranted()
                    cancel()
                }
            }
        }
    }

    /**
     * Common end point for the permission observer, the settings collector and manual dismissal;
     * the provider's dismissed flag is set before idle is posted.
     */
    override fun handlePermissionGranted() {
        VoipBannerProvider.setBannerDismissed(true)
        state.postValue(MeetBannerState.IdleBanner)
    }

    /**
     * Sets only the launch-banner flag and posts no state, so the banner on screen stays as it is.
     */
    fun hideBannerPermanently() {
        voipBannerRepository.setHasShownVoiceLaunchBanner(true)
    }

    override fun onBannerDismissed() {
        // The opt-out is stored first; the grant path is then reused to mark the banner dismissed
        // and go idle.
        voipBannerRepository.markManuallyOptedOutOfVoiceVideoCalling()
        handlePermissionGranted()
    }
}
