/*
 * Turns repository LiveData into view states for a strip, a sticker, a stoppage view and a
 * pending-days countdown, and sends untick tracking events. Each state chains a repository flag
 * source into a config source, with repeated flag values filtered out first. Every state property
 * is a get() accessor, so each read builds a new chain, and observers should read it once and keep
 * the result.
 */
package elnolia

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.livedata.LiveDataTransformations
import app.tracking2.TrackerManager
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo
import di.factories.TrackingParams

class ElnoLiaViewModel(
    private val repo: ElnoLiaDataSource,
    private val trackerManager: TrackerManager
) : ViewModel() {
    /**
     * The strip data supplies a show flag, a member name and a profile picture as its first three
     * components, which become buildStoppageState's arguments.
     */
    val stoppageState: LiveData<StoppageState>
        get() = LiveDataTransformations.switchMap(
            LiveDataTransformations.distinctUntilChanged(repo.stripState)
        ) {
            LiveDataTransformations.map(repo.regFlowStoppageInfo) { configInfo ->
                buildStoppageState(
                    configInfo,
                    it.first,
                    it.second,
                    it.third
                )
            }
        }

    fun setStickerShown(show: Boolean) {
        repo.setShowStrip(show)
    }

    /**
     * Only the first component decides the result. For example, a strip value whose first
     * component is true yields ShownState.instance, and false yields HiddenState.instance.
     */
    val stripState: LiveData<ViewStateBase>
        get() = LiveDataTransformations.map(
            repo.stripState
        ) { if (it.first) ShownState.instance else HiddenState.instance }
    /**
     * Unlike stoppageState, this reads repo.getShowStrip() rather than stripState and pairs that
     * flag with stoppageInfo.
     */
    val stickerState: LiveData<ElnoLiaState>
        get() = LiveDataTransformations.switchMap(
            LiveDataTransformations.distinctUntilChanged(repo.getShowStrip())
        ) { aBoolean: Boolean ->
            LiveDataTransformations.map(
                repo.stoppageInfo
            ) { daysLeft: ElnoLiaConfigInfo ->
                buildStickerState(
                    aBoolean,
                    daysLeft
                )
            }
        }


    /**
     * Declared as a function rather than a property, but it still returns a new chain on each
     * call.
     */
    fun getPendingState(): LiveData<StoppageState> = LiveDataTransformations.map(
            repo.stoppageInfo
        ) {
            buildPendingState(
                it
            )
        }

    /**
     * A trailing space is appended to mainText, while descriptionText and ctaText pass through
     * unchanged. When show is false, the config is ignored.
     */
    private fun buildStickerState(show: Boolean, value: ElnoLiaConfigInfo): ElnoLiaState {
        if (show) {
            return ShowStickerLayerViewState(
                value.stickerInfo.mainText + " ",
                value.stickerInfo.descriptionText,
                value.stickerInfo.ctaText
            )
        }
        return HiddenStripState
    }


    private fun buildStoppageState(value: ElnoLiaConfigInfo, showStoppage: Boolean, memberName: String, profilePic: String): StoppageState
    {
        // If regStoppageInfo is missing, the description falls back to an empty string and the
        // headline to the literal "7 day free". The greeting embeds the member name followed by a
        // comma and a space.
        if (showStoppage) {
            return NewMemberElnoLiaStoppageViewState(
                "Welcome $memberName, ",
                value.stoppageInfo.regStoppageInfo?.fullDescription ?:"",
                value.stoppageInfo.regStoppageInfo?.formatted_text?:"7 day free",
                value.stoppageInfo.fullDescription,
                profilePic,
                value.stoppageInfo.ctaText
            )
        }else{
            return HiddenStoppageState
        }
    }

    private fun buildPendingState(value: ElnoLiaConfigInfo): StoppageState {
        // Exactly one pending day selects the last-day layout, which carries no calendar text.
        if (value.pendingDays == 1) {
            return LastDayViewState(
                value.stoppageInfo.ctaText,
                value.stoppageInfo.mainText,
                value.stoppageInfo.fullDescription
            )
        }
        // The day count gets a literal "0" prefix, so 5 becomes "05" and 0 becomes "00".
        return StoppageViewState(
            "0" + value.pendingDays,
            value.stoppageInfo.calendarText,
            value.stoppageInfo.ctaText,
            value.stoppageInfo.mainText,
            value.stoppageInfo.fullDescription
        )
    }

    /**
     * Sends one event per profile, each built in a fresh map in this order: profile_id, then the
     * shared tracking parameters, then event_type. Because event_type is written last, it wins
     * over any same key from the tracking parameters. An empty list sends nothing.
     */
    fun trackUnticked(list: List<MiniProfileData>) {
        val trackingParams = TrackingParams("onboarding_bulk_connect", "native-android")
        for (item in list) {
            val params = HashMap<String, String>()
            params["profile_id"] = item.memberlogin
            params.putAll(trackingParams.toParamMap())
            params["event_type"] = "onboarding_profile_unticked"
            trackerManager.dispatch(params)
        }
    }
}
