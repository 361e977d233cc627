package app.engagement.state

import engagement.callToAction.state.Message

interface MessageSentListener {
    /**
     * This is called with the Message that was sent.
     */
    fun onMessageSent(message: Message)
}
