/*
 * UI event with a message and an optional MessageSentListener; toString prints the name
 * WriteMessageNewUI.
 */
package app.engagement.state

data class WriteMessageNewUI2(val message: String, val remindCallback: MessageSentListener?): UiEvent() {
    override fun toString(): String = "WriteMessageNewUI(message=$message, remindCallback=$remindCallback)"
}
