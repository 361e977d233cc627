/*
 * Event wrapping one profile info string, passed up to ProfileInfoEvent, compared and hashed by
 * that string.
 */
package app.chat.event

class NSFWImageState(val profileInfo: String) : ProfileInfoEvent(profileInfo) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NSFWImageState) return false

        // profileInfo is the only field checked, so equal strings give equal events.
        if (profileInfo != other.profileInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return profileInfo.hashCode()
    }

    override fun toString(): String {
        return "NSFWImageState(profileInfo=$profileInfo)"
    }


}
