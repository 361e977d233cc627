package app.engagement.state

import engagement.callToAction.state.Message2

interface MessageSentListener {
    /**
     * This is called with the Message2 that was sent.
     */
    fun onMessageSent(message: Message2)
}
