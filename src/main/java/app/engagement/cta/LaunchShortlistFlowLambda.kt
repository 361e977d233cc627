package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey

/** Runs [ShortlistFlowLambda] inside withContext(NonCancellable). */
internal class LaunchShortlistFlowLambda(
    private val database: Database,
    private val profile: Profile2,
    private val state: CallToActionState,
    private val metaKey: MetaKey,
    private val uiEvents: SendChannel<UiEvent>,
) : suspend CoroutineScope.() -> Unit {
    /**
     * Runs the inner body under NonCancellable and suspends until it completes. An exception from
     * dispatchTrackConnect propagates out of withContext to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            NonCancellable,
            ShortlistFlowLambda(
                database = database,
                profile = profile,
                state = state,
                metaKey = metaKey,
                uiEvents = uiEvents,
            ),
        )
    }
}
