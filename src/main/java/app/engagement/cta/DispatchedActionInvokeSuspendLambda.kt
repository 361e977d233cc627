/*
 * Forwards an action request, together with the profile, state, tracking key and the UI event,
 * action and result channels, to dispatchFlowAction on the same CtaActionHandler.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey

private suspend fun CtaActionHandler.DispatchedActionInvokeSuspendLambda(
    self: CtaActionHandler.ActionRequest,
    profile: Profile2,
    state: CallToActionState,
    metaKey: MetaKey,
    events: SendChannel<UiEvent>,
    actions: SendChannel<CtaActionInfo>,
    results: SendChannel<Resource2<CtaActionInfo>>,
) {
    // NonCancellable lets dispatchFlowAction run to completion even if the calling coroutine is
    // cancelled, so its work is not stopped midway.
    withContext(NonCancellable) { dispatchFlowAction(self, profile, state, metaKey, events, actions, results) }
        }
