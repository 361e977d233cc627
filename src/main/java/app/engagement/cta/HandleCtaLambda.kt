/*
 * Holds one handler, state, profile, meta key and three output channels, so that a CTA action can
 * later be run by passing only the action and an optional message.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import engagement.callToAction.state.Message
import kotlinx.coroutines.channels.SendChannel
import app.engagement.state.UiEvent
import meta.MetaKey
import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.network.resource.Resource2

internal class HandleCtaLambda(
    private val handler: CtaActionHandler,
    private val state: CallToActionState,
    private val profile: Profile2,
    private val metaKey: MetaKey,
    private val ctaInfoChannel: SendChannel<CtaActionInfo>,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>,
    private val uiEvents: SendChannel<UiEvent>
) {
    /**
     * A null ctaContext is handed on to runCtaAction as is; this wrapper adds no checks of its
     * own.
     */
    suspend operator fun invoke(action: CtaAction, ctaContext: Message?) {
        // All arguments except ctaContext are passed by position, so their order must match
        // runCtaAction's parameters.
        runCtaAction(handler, state, profile, action, metaKey, ctaInfoChannel, resultChannel, uiEvents, ctaContext = ctaContext)
    }
}
