/*
 * Callback for a read Message; implementers also take on every ThankYouPageListener member.
 */
package app.engagement.state

import engagement.callToAction.state.Message

interface MessageReadListener : ThankYouPageListener {
    fun onMessageRead(message: Message)
}
