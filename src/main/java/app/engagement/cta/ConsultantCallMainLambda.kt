/*
 * Runs the handler's reportInner with the profile, state, meta key and UI channel inside
 * withContext(NonCancellable), so it runs to completion even if the calling coroutine is
 * cancelled.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.engagement.state.UiEvent
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import app.cta.state.CallToActionState
import tracking.events2.MetaKey

suspend fun consultantCallMainLambda(
    handler: CtaActionHandler,
    profile: Profile2,
    callToActionState: CallToActionState,
    metaKey: MetaKey,
    channel: SendChannel<UiEvent>): Unit = withContext(NonCancellable) {
    handler.reportInner(profile, callToActionState, metaKey, channel)
}
