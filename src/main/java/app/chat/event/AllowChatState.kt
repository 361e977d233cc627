/*
 * Event carrying one profile info string, passed up to ProfileInfoEvent, with value-style
 * equality.
 */
package app.chat.event

class AllowChatState(val profileInfo: String) : ProfileInfoEvent(profileInfo) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllowChatState) return false

        // Only profileInfo is compared, so two events holding equal strings are equal and share a
        // hash.
        if (profileInfo != other.profileInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return profileInfo.hashCode()
    }

    override fun toString(): String {
        return "AllowChatState(profileInfo=$profileInfo)"
    }


}
