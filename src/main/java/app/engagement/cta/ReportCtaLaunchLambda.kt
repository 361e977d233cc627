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

internal class ReportCtaLaunchLambda(private val handler: CtaActionHandler, private val `$profile`: Profile2, private val `$callToActionState`: CallToActionState, private val `$metaKey`: MetaKey, private val `$dispatch`: SendChannel<UiEvent>, private val `$dispatchActionResponse`: SendChannel<CtaActionInfo>, private val `$dispatchResponse`: SendChannel<Resource2<CtaActionInfo>>, private val `$userNameMap`: Map<String, String>, private val `$imageUrls`: List<String>) {
    suspend fun invoke() {
        // withContext keeps the caller suspended until dispatchReport finishes on NonCancellable. It
        // returns only after that call returns, and any exception it throws reaches the caller.
        withContext(NonCancellable) {
            ReportCtaSuspendLambda(handler, `$profile`, `$callToActionState`, `$metaKey`, `$dispatch`, `$dispatchActionResponse`, `$dispatchResponse`, `$userNameMap`, `$imageUrls`).invoke();
        }
    }
}
