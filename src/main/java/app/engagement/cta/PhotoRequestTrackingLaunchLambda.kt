package app.engagement.cta

import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import tracking.events2.MetaKey

internal class PhotoRequestTrackingLaunchLambda(private val handler: CtaActionHandler, private val `$metaKey`: MetaKey, private val `$profile`: Profile2, private val `$dispatch`: SendChannel<UiEvent>) {
    suspend fun invoke() {
        // Tracking and dispatch both run inside NonCancellable, and invoke resumes only after both have
        // completed.
        withContext(NonCancellable) {
            PhotoRequestTrackingSuspendLambda(handler, `$metaKey`, `$profile`, `$dispatch`).invoke();
        }
    }
}
