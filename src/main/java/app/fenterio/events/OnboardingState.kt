/*
 * Onboarding states: None, Dismissed, or ShowOnboarding with the event details needed to show it.
 */
package app.fenterio.events

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData

sealed class OnboardingState {
    object None : OnboardingState()

    /**
     * A plain class rather than a data class, so two instances with equal fields are still not
     * equal under ==.
     */
    class ShowOnboarding(
        val eventId: Int,
        val eventUrl: String,
        val onboardingData: FenteRioOnboardingData,
        val showDeductionInfo: Boolean,
        val endTime: Long,
        val showFreeTrialSuccess: Boolean
    ) : OnboardingState()

    object Dismissed : OnboardingState()
}
