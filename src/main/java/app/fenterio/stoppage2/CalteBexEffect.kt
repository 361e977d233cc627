/*
 * Lists the outputs a stoppage flow can emit: seven payload-free status objects, requests to show
 * an FYI or join-now stoppage with its StoppageData, a dismissal carrying a CalteBexActions value,
 * and a join request with full event details.
 */
package app.fenterio.stoppage2

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexActions

sealed class CalteBexEffect {
    object Idle : CalteBexEffect()
    object Loading : CalteBexEffect()
    object Completed : CalteBexEffect()
    object Failed : CalteBexEffect()
    object Cleared : CalteBexEffect()
    object Started : CalteBexEffect()
    object Hidden : CalteBexEffect()

    data class ShowFYIStoppage(
        val fyiStoppageData: StoppageData
    ) : CalteBexEffect()

    data class ShowJoinNowStoppage(
        val joinNowStoppageData: StoppageData
    ) : CalteBexEffect()

    data class DismissStoppage(
        val action: CalteBexActions
    ) : CalteBexEffect()

    /**
     * Unlike OnJoinNowClicked, eventId is non-null and neither flag has a default, so every field
     * must be supplied.
     */
    data class OnJoinEvent(
        val eventId: Int,
        val eventUrl: String,
        val onboardingData: FenteRioOnboardingData,
        val shouldShowQuota: Boolean,
        val showFreeTrailSuccess: Boolean
    ) : CalteBexEffect()
}
