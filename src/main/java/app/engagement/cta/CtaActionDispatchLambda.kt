/*
 * Chooses, when invoked, which Database call handles a call-to-action. With shouldDispatch set,
 * CONNECT and ACCEPT each go to their own dispatch method and every other action is dropped. With
 * it cleared, any action goes to executeCtaAction. The captured values are passed through
 * unchanged, and handler's isFlag() result is also sent as the action argument.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.state.CallToActionState
import app.cta.action.CtaActionInfo
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope
import tracking.events2.MetaKey

internal class CtaActionDispatchLambda(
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
        // Example: shouldDispatch = true with ADD_TO_SHORTLIST matches neither branch and returns
        // without calling Database at all. shouldDispatch = false with CONNECT still reaches
        // executeCtaAction.
        if (shouldDispatch) {
            when (action) {
                // Only this branch uses profileType, and handler.isFlag() is read at each
                // invocation, not at construction.
                CtaAction.CONNECT -> {
                    database.dispatchWithProfileType(
                        handler = handler,
                        action = handler.isFlag(),
                        state = state,
                        profile = profile,
                        metaKey = metaKey,
                        profileType = profileType,
                        uiEvents = uiEvents,
                        ctaChannel = ctaChannel,
                        resultChannel = resultChannel,
                    )
                }

                // Takes the same inputs as the CONNECT branch, minus profileType.
                CtaAction.ACCEPT -> {
                    database.dispatchConfirmedAction(
                        handler = handler,
                        action = handler.isFlag(),
                        state = state,
                        profile = profile,
                        metaKey = metaKey,
                        uiEvents = uiEvents,
                        ctaChannel = ctaChannel,
                        resultChannel = resultChannel,
                    )
                }

                else -> {}
            }
        } else {
            // The arguments are positional, so their order must keep matching executeCtaAction's
            // parameter list. The trailing true is passed on every call down this path.
            database.executeCtaAction(
                state,
                profile,
                action,
                metaKey,
                ctaChannel,
                resultChannel,
                uiEvents,
                true,
            )
        }
    }

}
