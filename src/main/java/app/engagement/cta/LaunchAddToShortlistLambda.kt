/*
 * Wraps the add-to-shortlist call in a non-cancellable context. Once started, it runs to
 * completion even if the calling coroutine is cancelled meanwhile.
 */
package app.engagement.cta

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

/** Runs [AddToShortlistLambda] inside withContext(NonCancellable). */
internal class LaunchAddToShortlistLambda(
    private val database: Database,
    private val profile: Profile2,
    private val state: CallToActionState,
    private val metaKey: MetaKey,
    private val uiEvents: SendChannel<UiEvent>,
    private val ctaChannel: SendChannel<CtaActionInfo>,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh AddToShortlistLambda is built on each invocation from the same captured values
        // and passed as the withContext block. The caller suspends until runCtaAction finishes,
        // and exceptions from it propagate out through withContext.
        withContext(
            NonCancellable,
            AddToShortlistLambda(
                database = database,
                profile = profile,
                state = state,
                metaKey = metaKey,
                uiEvents = uiEvents,
                ctaChannel = ctaChannel,
                resultChannel = resultChannel,
            ),
        )
    }
}
