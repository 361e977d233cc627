/*
 * UI event pairing a message with a MessageReceiver; toString prints the name PremiumAccept,
 * without the suffix.
 */
package app.engagement.state

data class PremiumAccept2(val message: String, val callback: MessageReceiver): UiEvent() {
    override fun toString(): String = "PremiumAccept(message=$message, callback=$callback)"
}
