/*
 * Wraps a UiEvent send channel in a suspending callable that sends each event it is given.
 */
package app.engagement.cta

import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel

private class SendFunctionReference(
    private val receiver: SendChannel<UiEvent>
) {
    suspend operator fun invoke(event: UiEvent) {
        receiver.send(event)
    }
}
