/*
 * Actions the onboarding view model accepts; the single one supplies the data to build rows from.
 */
package app.fenterio.onboarding

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData

sealed class OnboardingAction {
    data class AddOnboardingDetail(
        val onboardingDetail: FenteRioOnboardingData,
    ) : OnboardingAction()
}
