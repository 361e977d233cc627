/*
 * Binds a profile, its call-to-action state, a tracking key and three output channels into a
 * suspend block. When invoked, the block hands them all to Database.runCtaAction with the action
 * fixed to ADD_TO_SHORTLIST.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.state.CallToActionState
import app.cta.action.CtaActionInfo
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope
import tracking.events2.MetaKey

internal class AddToShortlistLambda(
    private val database: Database,
    private val profile: Profile2,
    private val state: CallToActionState,
    private val metaKey: MetaKey,
    private val uiEvents: SendChannel<UiEvent>,
    private val ctaChannel: SendChannel<CtaActionInfo>,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope receiver is ignored. The block suspends until runCtaAction returns, and any
     * exception it throws propagates to whoever invoked the block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        database.runCtaAction(
            user = profile,
            state = state,
            metaKey = metaKey,
            action = CtaAction.ADD_TO_SHORTLIST,
            ctaChannel = ctaChannel,
            resultChannel = resultChannel,
            uiEvents = uiEvents,
        )
    }

}
