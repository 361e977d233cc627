/*
 * Holds the profile id, name and action string for a contact's overflow options. Its hand-written
 * equals and hashCode cover all three private fields, so equal values give equal states and the
 * same hash.
 */
package app.contact

class ContactOverflowOptionsState(
    private val profileId: String,
    private val profileName: String,
    private val profileAction: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactOverflowOptionsState) return false

        if (profileId != other.profileId) return false
        if (profileName != other.profileName) return false
        if (profileAction != other.profileAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileId.hashCode()
        result = 31 * result + profileName.hashCode()
        result = 31 * result + profileAction.hashCode()
        return result
    }

    override fun toString(): String {
        // Outside code can read the private fields only through this string form.
        return "ContactOverflowOptionsState(profileId=$profileId, profileName=$profileName, profileAction=$profileAction)"
    }
}
