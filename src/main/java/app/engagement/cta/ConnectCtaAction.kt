/*
 * Handles the connect call-to-action in two steps that run in sequence: it first calls the
 * handler's sendConnectedProfileUpdate for the profile on the UI channel, then runs the shared
 * action path with CtaAction.CONNECT and the given message.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel
import engagement.callToAction.state.Message
import app.network.resource.Resource2
import app.cta.state.CallToActionState
import tracking.events2.MetaKey

suspend fun connectCtaAction(
    handler: CtaActionHandler,
    profile: Profile2,
    channel: SendChannel<UiEvent>,
    callToActionState: CallToActionState,
    metaKey: MetaKey,
    infoChannel: SendChannel<CtaActionInfo>,
    outcomeChannel: SendChannel<Resource2<CtaActionInfo>>,
    message: Message
) {
    // Runs and finishes before runCtaAction starts, because both calls are awaited one after the
    // other.
    handler.sendConnectedProfileUpdate(profile, channel)
    // the flag before the message keeps its default value
    handler.runCtaAction(
        callToActionState,
        profile,
        CtaAction.CONNECT,
        metaKey,
        infoChannel,
        outcomeChannel,
        channel,
        message = message
    )
}
