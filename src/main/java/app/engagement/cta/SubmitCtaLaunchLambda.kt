package app.engagement.cta

import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import ft1.j2_2
import ht1.z_2
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey2

internal class SubmitCtaLaunchLambda(private val handler: CtaActionHandler, private val `$profile`: Profile2, private val `$metaKey`: MetaKey2, private val `$dispatch`: z_2<UiEvent>) {
    suspend fun invoke() {
        // The share dispatch runs inside j2_2.a, and invoke returns only once it has finished or
        // thrown.
        withContext(j2_2.a) {
            SubmitCtaSuspendLambda(handler, `$profile`, `$metaKey`, `$dispatch`).invoke();
        }
    }
}
