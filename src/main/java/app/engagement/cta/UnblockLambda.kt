/*
 * Binds a handler, profile, state, meta key and three channels, and on each call runs
 * updateRelationshipStatus with CtaAction.UNBLOCK fixed as the action.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.network.resource.Resource2
import kotlinx.coroutines.channels.SendChannel
import app.engagement.state.UiEvent
import meta.MetaKey
import kotlinx.coroutines.CoroutineScope

internal class UnblockLambda(
    private val handler: CtaActionHandler,
    private val profile: Profile2,
    private val state: CallToActionState,
    private val metaKey: MetaKey,
    private val uiEvents: SendChannel<UiEvent>,
    private val ctaInfoChannel: SendChannel<CtaActionInfo>,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The positional order here differs from the constructor's, since the action comes before
        // uiEvents; it must follow updateRelationshipStatus's parameter order.
        updateRelationshipStatus(
            handler,
            profile,
            state,
            metaKey,
            CtaAction.UNBLOCK,
            uiEvents,
            ctaInfoChannel,
            resultChannel
        )
    }
}
