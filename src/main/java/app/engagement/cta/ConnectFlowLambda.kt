/*
 * Captures a profile, its state, a tracking key and the UI event channel, and on invocation
 * forwards them to Database.dispatchTrackMessage.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope
import tracking.events2.MetaKey

internal class ConnectFlowLambda(
    private val database: Database,
    private val profile: Profile2,
    private val state: CallToActionState,
    private val metaKey: MetaKey,
    private val uiEvents: SendChannel<UiEvent>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only uiEvents is passed here, so this call gets no CTA or result channel to report
        // through.
        database.dispatchTrackMessage(
            user = profile,
            state = state,
            metaKey = metaKey,
            uiEvents = uiEvents,
        )
    }

}
