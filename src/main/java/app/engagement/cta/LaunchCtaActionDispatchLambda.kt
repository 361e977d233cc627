/*
 * Shields the CTA dispatch decision from cancellation. Each invocation builds a
 * CtaActionDispatchLambda from the eleven captured values and runs it under NonCancellable, so
 * whichever Database call it selects completes even if the caller is cancelled midway.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.state.CallToActionState
import app.cta.action.CtaActionInfo
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey

/** Runs [CtaActionDispatchLambda] inside withContext(NonCancellable). */
internal class LaunchCtaActionDispatchLambda(
    private val shouldDispatch: Boolean,
    private val action: CtaAction,
    private val database: Database,
    private val handler: CtaActionHandler,
    private val state: CallToActionState,
    private val profile: Profile2,
    private val metaKey: MetaKey,
    private val uiEvents: SendChannel<UiEvent>,
    private val ctaChannel: SendChannel<CtaActionInfo>,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>,
    private val profileType: ProfileTypeConstants,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every constructor argument is named and copied straight through, so adding a parameter
        // to CtaActionDispatchLambda needs a matching field here. The scope receiver is unused.
        // The caller suspends until the chosen dispatch returns, and any exception propagates out
        // of withContext.
        withContext(
            NonCancellable,
            CtaActionDispatchLambda(
                shouldDispatch = shouldDispatch,
                action = action,
                database = database,
                handler = handler,
                state = state,
                profile = profile,
                metaKey = metaKey,
                uiEvents = uiEvents,
                ctaChannel = ctaChannel,
                resultChannel = resultChannel,
                profileType = profileType,
            ),
        )
    }

}
