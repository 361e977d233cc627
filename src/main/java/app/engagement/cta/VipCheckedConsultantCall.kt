/*
 * Sends a CallConsultant event for the profile on the UI channel, but only when the state marks a
 * VIP member.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.engagement.state.CallConsultant
import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel
import app.cta.state.CallToActionState

suspend fun vipCheckedConsultantCall(
    callToActionState: CallToActionState,
    channel: SendChannel<UiEvent>,
    profile: Profile2) {
    // A non-VIP state throws IllegalStateException through error(), and nothing is sent.
    if (!callToActionState.isVipMember)
        error("Profile is Not VIP and tried to CallConsultant")
    channel.send(CallConsultant(profile))
}
