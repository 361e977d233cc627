/*
 * Callback contract whose implementers receive each Message2 through one onMessage call.
 */
package app.engagement.state

import engagement.callToAction.state.Message2

interface MessageReceiver2 {
    fun onMessage(message: Message2)
}
