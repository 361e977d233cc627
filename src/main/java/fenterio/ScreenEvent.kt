/*
 * One-shot screen signals from EventDetailsViewModel: Loading while page content is fetched, Idle
 * once the fetch ends, and Ready with what is needed to open the chosen event.
 */
package fenterio

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData

sealed class ScreenEvent {
    object Idle : ScreenEvent()
    object Loading : ScreenEvent()
    class Ready(
        val eventId: Int,
        val eventUrl: String,
        val onboardingData: FenteRioOnboardingData,
        val endTime: Long,
        val shouldShowDeductionInfo: Boolean,
        val showFreeTrialSuccess: Boolean
    ) : ScreenEvent()
}
