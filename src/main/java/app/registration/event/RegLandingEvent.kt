/*
 * Sealed landing events: Idle holds nothing, and OnReady carries a Reg2RedesignLanding plus a
 * goBack flag that defaults to false.
 */
package app.registration.event

import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding

sealed class RegLandingEvent {
    object Idle : RegLandingEvent()
    data class OnReady(val landing: Reg2RedesignLanding, val goBack: Boolean = false) : RegLandingEvent()
}
