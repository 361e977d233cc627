package app.engagement.cta

import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import ft1.j2_2
import ht1.z_2
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey2

/**
 * The caller suspends until DirectActionRunner finishes, and any exception it throws is rethrown
 * here.
 */
private suspend fun CtaActionHandler.DispatchedActionSuspendLambda(
    profile: Profile2,
    state: CallToActionState,
    metaKey: MetaKey2,
    events: z_2<UiEvent>,
) {
    withContext(j2_2.a) { DirectActionRunner(profile, state, metaKey, events) }
}
