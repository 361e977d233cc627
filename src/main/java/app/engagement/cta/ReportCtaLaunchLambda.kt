package app.engagement.cta

import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import ft1.j2_2
import ht1.z_2
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey2

internal class ReportCtaLaunchLambda(private val handler: CtaActionHandler, private val `$profile`: Profile2, private val `$callToActionState`: CallToActionState, private val `$metaKey`: MetaKey2, private val `$dispatch`: z_2<UiEvent>, private val `$dispatchActionResponse`: z_2<CtaActionInfo>, private val `$dispatchResponse`: z_2<Resource2<CtaActionInfo>>, private val `$userNameMap`: Map<String, String>, private val `$imageUrls`: List<String>) {
    suspend fun invoke() {
        // withContext keeps the caller suspended until dispatchReport finishes on j2_2.a. It
        // returns only after that call returns, and any exception it throws reaches the caller.
        withContext(j2_2.a) {
            ReportCtaSuspendLambda(handler, `$profile`, `$callToActionState`, `$metaKey`, `$dispatch`, `$dispatchActionResponse`, `$dispatchResponse`, `$userNameMap`, `$imageUrls`).invoke();
        }
    }
}
