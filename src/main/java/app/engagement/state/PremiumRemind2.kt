/*
 * UI event holding a message and a MessageSentListener; toString prints the name PremiumRemind.
 */
package app.engagement.state

data class PremiumRemind2(val message: String, val callback: MessageSentListener): UiEvent() {
    override fun toString(): String = "PremiumRemind(message=$message, callback=$callback)"
}
