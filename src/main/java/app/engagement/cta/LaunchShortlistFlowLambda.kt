package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import ft1.j2_2
import ht1.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey2

/** Runs [ShortlistFlowLambda] inside withContext(j2_2.a). */
internal class LaunchShortlistFlowLambda(
    private val database: Database,
    private val profile: Profile2,
    private val state: CallToActionState,
    private val metaKey: MetaKey2,
    private val uiEvents: z_2<UiEvent>,
) : suspend CoroutineScope.() -> Unit {
    /**
     * Runs the inner body under j2_2.a and suspends until it completes. An exception from
     * dispatchTrackConnect propagates out of withContext to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            j2_2.a,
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
