/*
 * Forwards a share-profile request for the captured profile and key to the handler, which sends UI
 * events on the given channel.
 */
package app.engagement.cta

import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.channels.SendChannel
import tracking.events2.MetaKey

internal class SubmitCtaSuspendLambda(private val handler: CtaActionHandler, private val `$profile`: Profile2, private val `$metaKey`: MetaKey, private val `$dispatch`: SendChannel<UiEvent>) {
    suspend fun invoke() {
        // Any exception from the handler reaches the caller of invoke.
        handler.dispatchShareProfile(`$profile`, `$metaKey`, `$dispatch`);
    }
}
