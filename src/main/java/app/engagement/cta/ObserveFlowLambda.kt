/*
 * Builds an AlneLixAction from method references to three single-purpose wrappers, plus the use
 * case taken from the handler, and then runs it with execute. Profile loads and collected results
 * go only to uiEvents, while CTA handling can also write to the info channel and the result
 * channel.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.network.resource.Resource2
import app.engagement.callcta.AlneLixAction
import kotlinx.coroutines.channels.SendChannel
import app.engagement.state.UiEvent
import meta.MetaKey
import kotlinx.coroutines.CoroutineScope

internal class ObserveFlowLambda(
    private val handler: CtaActionHandler,
    private val profile: Profile2,
    private val uiEvents: SendChannel<UiEvent>,
    private val state: CallToActionState,
    private val metaKey: MetaKey,
    private val ctaInfoChannel: SendChannel<CtaActionInfo>,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>
) {
    /**
     * execute is called directly rather than launched, so invoke suspends until the whole
     * AlneLixAction run returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each call builds fresh wrappers around the same handler and channels, so every
        // AlneLixAction callback reports to this instance's channels.
        AlneLixAction(
            loadProfile = LoadProfileLambda(handler, profile, uiEvents)::invoke,
            handleCta = HandleCtaLambda(handler, state, profile, metaKey, ctaInfoChannel, resultChannel, uiEvents)::invoke,
            collectResult = CollectResultLambda(uiEvents)::invoke,
            getAlneLixUseCase = CtaActionHandler.getAlneLixUseCase(handler)
        ).execute()
    }
}
