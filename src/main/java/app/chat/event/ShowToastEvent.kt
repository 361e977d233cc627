/*
 * UI event holding a message string, with a shortened toString label.
 */
package app.chat.event

data class ShowToastEvent(
    val message: String
) : UiEvent() {
    override fun toString(): String {
        return "ShowToast(message=$message)"
    }
}
