/*
 * Holds a handler, profile and UI channel, and on each call asks sendConnectedProfileUpdate to
 * push the connected profile's update to that channel.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel

internal class LoadProfileLambda(
    private val handler: CtaActionHandler,
    private val profile: Profile2,
    private val uiEvents: SendChannel<UiEvent>
) {
    suspend operator fun invoke() {
        sendConnectedProfileUpdate(handler, profile, uiEvents)
    }
}
