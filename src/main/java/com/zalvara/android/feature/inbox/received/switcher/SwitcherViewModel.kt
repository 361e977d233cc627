package com.zalvara.android.feature.inbox.received.switcher

import androidx.lifecycle.ViewModel
import inbox.redirection.LandingEligibility

/**
 * The received tab's switcher between the invitations' stack and their listing. Only the listing is built (the
 * stack page, RevampStackInboxFragment, is in no file and its card-stack library is not served), so the tab lands
 * there; the landing is tracked once for the member's switcher session.
 */
class SwitcherViewModel(
    private val kibanaTracking: SwitcherKibanaTracking,
    private val sessionSingleton: SwitcherSessionSingleton,
    private val landingEligibility: LandingEligibility
) : ViewModel() {

    private var tracked = false

    fun onListingShown() {
        if (tracked) return
        tracked = true
        kibanaTracking.trackLanding("listing")
    }
}
