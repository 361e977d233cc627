package app.engagement.state

import engagement.callToAction.state.Message2

/**
 * Implementers handle a single Message2 per call.
 */
interface MessageReceiver {
    fun onMessageReceived(message: Message2)
}
