package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.state.CallToActionState
import app.cta.action.CtaActionInfo
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import ft1.j2_2
import ht1.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey2

/** Runs [AddToShortlistLambda] inside withContext(j2_2.a). */
internal class LaunchAddToShortlistLambda(
    private val database: Database,
    private val profile: Profile2,
    private val state: CallToActionState,
    private val metaKey: MetaKey2,
    private val uiEvents: z_2<UiEvent>,
    private val ctaChannel: z_2<CtaActionInfo>,
    private val resultChannel: z_2<Resource2<CtaActionInfo>>,
) : suspend CoroutineScope.() -> Unit {
    /**
     * withContext suspends until the inner body finishes, so the caller resumes only after
     * runCtaAction returns, back in its own context. A new AddToShortlistLambda is built on every
     * call, with the same fields.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            j2_2.a,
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
