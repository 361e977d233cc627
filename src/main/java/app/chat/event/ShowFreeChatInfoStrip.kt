/*
 * UI event carrying an integer count of remaining free messages, compared and hashed by that count
 * alone.
 */
package app.chat.event

class ShowFreeChatInfoStrip(val remainingFreeMessage: Int):UiEvent(){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowFreeChatInfoStrip) return false

        if (remainingFreeMessage != other.remainingFreeMessage) return false

        return true
    }

    /**
     * An Int hashes to itself, so a count of 3 hashes to 3.
     */
    override fun hashCode(): Int {
        return remainingFreeMessage.hashCode()
    }

    override fun toString(): String {
        return "ShowFreeChatInfoStrip(remainingFreeMessage=$remainingFreeMessage)"
    }

}
