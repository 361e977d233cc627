/*
 * Handles a remind action in two steps: it calls sendConnectedProfileUpdate with the UI event
 * channel, then runs the fixed REMIND action with the message and the action and result channels.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import engagement.callToAction.state.Message
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey

private suspend fun CtaActionHandler.DispatchedRemindActionSuspendLambda(
    profile: Profile2,
    eventSender: SendChannel<UiEvent>,
    state: CallToActionState,
    metaKey: MetaKey,
    eventChannel: SendChannel<CtaActionInfo>,
    resultFlowEmitter: SendChannel<Resource2<CtaActionInfo>>,
    message: Message,
) {
    // Both steps sit in one NonCancellable block, so once the update has begun, cancelling the
    // caller cannot keep runCtaAction from running after it.
    withContext(NonCancellable) {
        sendConnectedProfileUpdate(profile, events = eventSender)

        // eventSender is passed again as events, so both steps share one UI event channel, while
        // eventChannel serves as the action channel.
        runCtaAction(
            state,
            profile,
            CtaAction.REMIND,
            metaKey,
            actionChannel = eventChannel,
            resultFlowEmitter,
            events = eventSender,
            message = message,
        )
    }
}
