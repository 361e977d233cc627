/*
 * Runs the cancel call-to-action by passing every argument unchanged to the handler's
 * runCtaAction, with CtaAction.CANCEL fixed as the action.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel
import app.network.resource.Resource2
import app.cta.state.CallToActionState
import tracking.events2.MetaKey

suspend fun cancelCtaAction(
    handler: CtaActionHandler,
    callToActionState: CallToActionState,
    profile: Profile2,
    metaKey: MetaKey,
    infoChannel: SendChannel<CtaActionInfo>,
    outcomeChannel: SendChannel<Resource2<CtaActionInfo>>,
    channel: SendChannel<UiEvent>) {
    // CANCEL goes between profile and metaKey; no message is passed, so runCtaAction's default for
    // that parameter applies.
    handler.runCtaAction(callToActionState, profile, CtaAction.CANCEL, metaKey, infoChannel, outcomeChannel, channel)
}
