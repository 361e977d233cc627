package app.engagement.cta

import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey

internal class ConditionalCtaLaunchLambda(private val handler: CtaActionHandler, private val `$actionType`: CtaActionHandler.ActionFlow.Handler.ActionCollector, private val `$callToActionState`: CallToActionState, private val `$profile`: Profile2, private val `$metaKey`: MetaKey, private val `$dispatch`: SendChannel<UiEvent>, private val `$dispatchActionResponse`: SendChannel<CtaActionInfo>, private val `$dispatchResponse`: SendChannel<Resource2<CtaActionInfo>>) {
    suspend fun invoke() {
        withContext(NonCancellable) {
            // The wrapper is built and invoked inside NonCancellable, so isFlag() and the dialog dispatch
            // both run there. The caller stays suspended until dispatchWithDialog returns or
            // throws.
            ConditionalCtaSuspendLambda(handler, `$actionType`, `$callToActionState`, `$profile`, `$metaKey`, `$dispatch`, `$dispatchActionResponse`, `$dispatchResponse`).invoke();
        }
    }
}
