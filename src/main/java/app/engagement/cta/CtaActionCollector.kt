/*
 * Holds one call-to-action state, profile, optional meta key and three outgoing channels, and
 * passes them to the handler along with each CtaAction given to invoke. Its channels carry
 * nullable CtaActionInfo, unlike those of ProfileOptionSubmitter.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.channels.SendChannel
import tracking.events2.MetaKey

/**
 * Runs the incoming [action] through [CtaActionHandler.runCtaAction] with
 * the pre-captured state objects.
 */
internal class CtaActionCollector(
    private val handler: CtaActionHandler,
    private val state: CallToActionState,
    private val profile: Profile2,
    private val metaKey: MetaKey?,
    private val actionInfoChannel: SendChannel<CtaActionInfo?>,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo?>>,
    private val uiChannel: SendChannel<UiEvent>,
) {
    /**
     * The call suspends as long as runCtaAction does, so a caller that awaits each invoke never
     * starts a second action before the first finishes.
     */
    suspend operator fun invoke(action: CtaAction) {
        handler.runCtaAction(
            state = state,
            profile = profile,
            action = action,
            metaKey = metaKey,
            actionInfoChannel = actionInfoChannel,
            resultChannel = resultChannel,
            uiChannel = uiChannel,
        )
    }
}
