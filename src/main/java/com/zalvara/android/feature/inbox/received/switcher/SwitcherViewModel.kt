package com.zalvara.android.feature.inbox.received.switcher

import androidx.lifecycle.ViewModel
import inbox.redirection.LandingEligibility

/**
 * The received tab's switcher between the invitations' stack and their listing: the page it lands on ("stack" or
 * "listing") is tracked once for the member's switcher session.
 */
class SwitcherViewModel(
    private val kibanaTracking: SwitcherKibanaTracking,
    private val sessionSingleton: SwitcherSessionSingleton,
    private val landingEligibility: LandingEligibility
) : ViewModel() {

    private var tracked = false

    fun onLanded(view: String) {
        if (tracked) return
        tracked = true
        kibanaTracking.trackLanding(view)
    }
}
