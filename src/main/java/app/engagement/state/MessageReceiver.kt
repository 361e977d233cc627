package app.engagement.state

import engagement.callToAction.state.Message

/**
 * Implementers handle a single Message per call.
 */
interface MessageReceiver {
    fun onMessageReceived(message: Message)
}
