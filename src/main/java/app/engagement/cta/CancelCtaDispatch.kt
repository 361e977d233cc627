/*
 * Wraps cancelCtaAction in withContext(NonCancellable), so once started the cancel action runs to
 * completion even if the calling coroutine is cancelled while it is suspended.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.engagement.state.UiEvent
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import app.network.resource.Resource2
import app.cta.state.CallToActionState
import tracking.events2.MetaKey

suspend fun cancelCtaDispatch(
    handler: CtaActionHandler,
    callToActionState: CallToActionState,
    profile: Profile2,
    metaKey: MetaKey,
    infoChannel: SendChannel<CtaActionInfo>,
    outcomeChannel: SendChannel<Resource2<CtaActionInfo>>,
    channel: SendChannel<UiEvent>
): Unit = withContext(NonCancellable) {
    // Arguments pass through in the same order; the caller may still get a CancellationException
    // after this block returns, because withContext checks the outer job again on return.
    cancelCtaAction(handler, callToActionState, profile, metaKey, infoChannel, outcomeChannel, channel)
}
