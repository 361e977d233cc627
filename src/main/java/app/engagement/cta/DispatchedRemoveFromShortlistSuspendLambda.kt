/*
 * Dispatches the fixed REMOVE_FROM_SHORTLIST action for a profile through dispatchCtaAction,
 * passing along the state, the tracking key and the UI event, action and result channels.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey

private suspend fun CtaActionHandler.DispatchedRemoveFromShortlistSuspendLambda(
    profile: Profile2,
    state: CallToActionState,
    metaKey: MetaKey,
    events: SendChannel<UiEvent>,
    actions: SendChannel<CtaActionInfo>,
    results: SendChannel<Resource2<CtaActionInfo>>,
) {
    // NonCancellable lets the removal dispatch finish even if the calling coroutine is cancelled
    // partway through.
    withContext(NonCancellable) {
        dispatchCtaAction(profile, state, metaKey, CtaAction.REMOVE_FROM_SHORTLIST, events, actions, results)
            }
        }
