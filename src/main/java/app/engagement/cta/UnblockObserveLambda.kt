/*
 * Wraps UnblockLambda in a NonCancellable context, so an unblock that has started goes on sending
 * to its channels even if the calling coroutine is cancelled.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.network.resource.Resource2
import kotlinx.coroutines.channels.SendChannel
import app.engagement.state.UiEvent
import meta.MetaKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class UnblockObserveLambda(
    private val handler: CtaActionHandler,
    private val profile: Profile2,
    private val state: CallToActionState,
    private val metaKey: MetaKey,
    private val uiEvents: SendChannel<UiEvent>,
    private val ctaInfoChannel: SendChannel<CtaActionInfo>,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Cancelling the caller does not interrupt the suspending calls in this block.
        withContext(NonCancellable) {
            // The withContext block's scope is passed on in place of the scope argument.
            UnblockLambda(
                handler,
                profile,
                state,
                metaKey,
                uiEvents,
                ctaInfoChannel,
                resultChannel
            ).invoke(this)
        }
    }
}
