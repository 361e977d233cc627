/*
 * UI event holding a message and a MessageReadListener; toString prints the name PremiumConnect.
 */
package app.engagement.state

data class PremiumConnect2(val message: String, val callback: MessageReadListener): UiEvent() {
    override fun toString(): String = "PremiumConnect(message=$message, callback=$callback)"
}
