/*
 * Forwards each UiEvent it gets into the shared UI channel, suspending until the channel accepts
 * it.
 */
package app.engagement.cta

import kotlinx.coroutines.channels.SendChannel
import app.engagement.state.UiEvent

internal class CollectResultLambda(
    private val uiEvents: SendChannel<UiEvent>
) {
    suspend operator fun invoke(value: UiEvent) {
        uiEvents.send(value)
    }
}
