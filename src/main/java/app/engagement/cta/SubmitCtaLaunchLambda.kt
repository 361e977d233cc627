package app.engagement.cta

import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey

internal class SubmitCtaLaunchLambda(private val handler: CtaActionHandler, private val `$profile`: Profile2, private val `$metaKey`: MetaKey, private val `$dispatch`: SendChannel<UiEvent>) {
    suspend fun invoke() {
        // The share dispatch runs inside NonCancellable, and invoke returns only once it has finished or
        // thrown.
        withContext(NonCancellable) {
            SubmitCtaSuspendLambda(handler, `$profile`, `$metaKey`, `$dispatch`).invoke();
        }
    }
}
