/*
 * Chat action that opens message writing for the profile and then logs two tracking events.
 */
package app.engagement.callcta

import app.engagement.state.UiEvent
import app.engagement.state.WriteMessage2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.tracking.TrackableEvent

internal class ChatCtaFlow(
    private val notify: suspend (UiEvent) -> Unit,
    private val track: suspend (TrackableEvent) -> Unit,
    private val profile: Profile2,
) : SuspendAction {
    /**
     * Runs unconditionally; unlike the contact flows, it consults no eligibility or visibility
     * state.
     */
    override suspend fun run() {
        notify(WriteMessage2(profile))
        track(TrackableEvent.write_message)
        track(TrackableEvent.profile_view_zalvara_chat)
    }
}
