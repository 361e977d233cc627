package app.engagement.cta

import app.engagement.state.UiEvent
import kotlinx.coroutines.channels.SendChannel

/**
 * Forwards a [UiEvent] to the given [SendChannel].
 */
internal class ChannelSendFunction(
    private val channel: SendChannel<UiEvent>,
) {
    /**
     * Suspends until the channel accepts the event, and throws if the channel is closed.
     */
    suspend operator fun invoke(event: UiEvent) {
        channel.send(event)
    }
}
