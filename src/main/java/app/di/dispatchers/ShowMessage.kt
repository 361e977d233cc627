/*
 * UiEvent that carries a message text; the view model emits it with an error's message. Equality
 * and hash depend only on that text.
 */
package app.di.dispatchers

class ShowMessage(private val message: String) : UiEvent() {
    fun getMessage(): String {
        return message
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowMessage) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Message(message=$message)"
    }

}
