/*
 * Runs profileTypeCheckCall under withContext(NonCancellable), so the profile-type dispatch,
 * including the flag read from the scope, finishes even when the calling coroutine is cancelled
 * while it is suspended.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.engagement.state.UiEvent
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import app.network.resource.Resource2
import app.cta.state.CallToActionState
import tracking.events2.MetaKey

suspend fun profileTypeCheckDispatch(
    handler: CtaActionHandler,
    ctaHandler: CtaActionScope,
    callToActionState: CallToActionState,
    profile: Profile2,
    metaKey: MetaKey,
    profileType: ProfileTypeConstants,
    channel: SendChannel<UiEvent>,
    infoChannel: SendChannel<CtaActionInfo>,
    outcomeChannel: SendChannel<Resource2<CtaActionInfo>>
): Unit = withContext(NonCancellable) {
    // Arguments are forwarded in the same order; a CancellationException may still reach the
    // caller after the block returns, since withContext checks the outer job again on return.
    profileTypeCheckCall(
        handler,
        ctaHandler,
        callToActionState,
        profile,
        metaKey,
        profileType,
        channel,
        infoChannel,
        outcomeChannel
    )
}
