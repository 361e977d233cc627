/*
 * Runs DirectActionRunner for a profile and state, handing it only the UI event channel and no
 * action or result channels.
 */
package app.engagement.cta

import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey

private suspend fun CtaActionHandler.DispatchedActionSuspendLambda(
    profile: Profile2,
    state: CallToActionState,
    metaKey: MetaKey,
    events: SendChannel<UiEvent>,
) {
    // Wrapping the call in NonCancellable lets it finish even after the caller is cancelled.
    withContext(NonCancellable) { DirectActionRunner(profile, state, metaKey, events) }
}
