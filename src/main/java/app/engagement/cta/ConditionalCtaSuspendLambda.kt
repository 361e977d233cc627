/*
 * Holds the arguments captured for a conditional CTA action and forwards them in one call to
 * CtaActionHandler.dispatchWithDialog. ConditionalCtaLaunchLambda builds it and calls invoke
 * inside NonCancellable.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.channels.SendChannel
import tracking.events2.MetaKey

internal class ConditionalCtaSuspendLambda(private val handler: CtaActionHandler, private val `$actionType`: CtaActionHandler.ActionFlow.Handler.ActionCollector, private val `$callToActionState`: CallToActionState, private val `$profile`: Profile2, private val `$metaKey`: MetaKey, private val `$dispatch`: SendChannel<UiEvent>, private val `$dispatchActionResponse`: SendChannel<CtaActionInfo>, private val `$dispatchResponse`: SendChannel<Resource2<CtaActionInfo>>) {
    suspend fun invoke() {
        // isFlag() is read from the collector when invoke runs, not when the wrapper is built, so
        // a change in between is seen. The collector is passed both as itself and as that flag.
        handler.dispatchWithDialog(`$actionType`, `$actionType`.isFlag(), `$callToActionState`, `$profile`, `$metaKey`, `$dispatch`, `$dispatchActionResponse`, `$dispatchResponse`);
    }
}
