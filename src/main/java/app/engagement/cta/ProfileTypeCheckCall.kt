/*
 * Dispatches a call-to-action by profile type. It reads the flag from the given CtaActionScope and
 * passes it, with that scope and all other arguments, to the handler's dispatchWithProfileType.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel
import app.network.resource.Resource2
import app.cta.state.CallToActionState
import tracking.events2.MetaKey

suspend fun profileTypeCheckCall(
    handler: CtaActionHandler,
    ctaHandler: CtaActionScope,
    callToActionState: CallToActionState,
    profile: Profile2,
    metaKey: MetaKey,
    profileType: ProfileTypeConstants,
    channel: SendChannel<UiEvent>,
    infoChannel: SendChannel<CtaActionInfo>,
    outcomeChannel: SendChannel<Resource2<CtaActionInfo>>) {
    // isFlag() is read once here at call time, so the scope's value at this moment is what gets
    // passed.
    handler.dispatchWithProfileType(ctaHandler, ctaHandler.isFlag(), callToActionState, profile, metaKey, profileType, channel, infoChannel, outcomeChannel)
}
