/*
 * Forwards a report action to CtaActionHandler.dispatchReport with the action fixed to
 * CtaAction.REPORT. ReportCtaLaunchLambda calls invoke inside NonCancellable, so cancelling the
 * caller does not cut the report short.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.channels.SendChannel
import tracking.events2.MetaKey

internal class ReportCtaSuspendLambda(private val handler: CtaActionHandler, private val `$profile`: Profile2, private val `$callToActionState`: CallToActionState, private val `$metaKey`: MetaKey, private val `$dispatch`: SendChannel<UiEvent>, private val `$dispatchActionResponse`: SendChannel<CtaActionInfo>, private val `$dispatchResponse`: SendChannel<Resource2<CtaActionInfo>>, private val `$userNameMap`: Map<String, String>, private val `$imageUrls`: List<String>) {
    suspend fun invoke() {
        // The three channels let the handler send UI events, action info and wrapped resource
        // responses. The user name map and image URL list are forwarded as given, with no check
        // here for emptiness.
        handler.dispatchReport(`$profile`, `$callToActionState`, `$metaKey`, CtaAction.REPORT, `$dispatch`, `$dispatchActionResponse`, `$dispatchResponse`, `$userNameMap`, `$imageUrls`);
    }
}
