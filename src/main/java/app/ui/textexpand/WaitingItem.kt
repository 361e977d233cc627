/*
 * Defines the closed set of waiting-list entries, each tagged with a constant listId; the two
 * objects carry no data.
 */
package app.ui.textexpand

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData

/**
 * listId is fixed per subtype, so all instances of a data class share it.
 */
sealed class WaitingItem(val listId: String) {
    object DuringEventTipsList: WaitingItem("FenteRioDuringEventTipsList")
    object WaitingMatches: WaitingItem("FenteRioWaitingMatches")
    data class FenteRioWaitingVideoInfo(val title: String, val description: String): WaitingItem("FenteRioWaitingVideoInfo")
    data class FenteRioPastEventsDetails(val videosList: List<OnboardingVideoData>): WaitingItem("FenteRioPastEventsDetails")
}
