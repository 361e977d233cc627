/*
 * Runs vipCheckedConsultantCall under withContext(NonCancellable), so a VIP member's
 * CallConsultant send completes even if the caller is cancelled; the IllegalStateException for a
 * non-VIP state still reaches the caller.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.engagement.state.UiEvent
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import app.cta.state.CallToActionState

suspend fun vipCheckedConsultantDispatch(
    callToActionState: CallToActionState,
    channel: SendChannel<UiEvent>,
    profile: Profile2): Unit = withContext(NonCancellable) {vipCheckedConsultantCall(callToActionState, channel, profile)}
