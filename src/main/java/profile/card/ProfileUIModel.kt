/*
 * Holds the display-ready values for one profile card. It gives the class value semantics by hand:
 * equality, hashing and the string form each cover all twenty constructor properties in
 * declaration order.
 */
package profile.card

import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus

/**
 * The internal constructor keeps creation inside this module, where toProfileUiModel builds
 * instances; no copy or component functions exist, so changes need a new instance.
 */
class ProfileUIModel internal constructor(
    val id: String,
    val isSuper: Boolean,
    val photoStatus: PhotoStatus,
    val displayName: String,
    val displayImageUrl: String?,
    val profession: String?,
    val location: String,
    val actionStatusText: String?,
    val borderType: BorderType?,
    val membershipTag: String,
    val recentlyJoined: Boolean,
    val isNew: Boolean?,
    val hasBlueTick: Boolean?,
    val message: String,
    val demographic: String,
    val castAndMotherTongue: String,
    val isTwoPartyPay: Boolean,
    val showMessageView: Boolean,
    val showProfileOptionIcon: Boolean,
    val profileOptionCount: Int
) {
    /**
     * Any property added to the constructor must also be added here, in hashCode and in toString,
     * or two models differing only in it will compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only ProfileUIModel instances and equality
        // stays symmetric.
        if (other !is ProfileUIModel) return false

        // Comparisons use ==, so nullable properties such as displayImageUrl are equal when both
        // are null.
        if (id != other.id) return false
        if (isSuper != other.isSuper) return false
        if (photoStatus != other.photoStatus) return false
        if (displayName != other.displayName) return false
        if (displayImageUrl != other.displayImageUrl) return false
        if (profession != other.profession) return false
        if (location != other.location) return false
        if (actionStatusText != other.actionStatusText) return false
        if (borderType != other.borderType) return false
        if (membershipTag != other.membershipTag) return false
        if (recentlyJoined != other.recentlyJoined) return false
        if (isNew != other.isNew) return false
        if (hasBlueTick != other.hasBlueTick) return false
        if (message != other.message) return false
        if (demographic != other.demographic) return false
        if (castAndMotherTongue != other.castAndMotherTongue) return false
        if (isTwoPartyPay != other.isTwoPartyPay) return false
        if (showMessageView != other.showMessageView) return false
        if (showProfileOptionIcon != other.showProfileOptionIcon) return false
        if (profileOptionCount != other.profileOptionCount) return false
        return true
    }

    /**
     * Hashes the same properties equals compares, which keeps equal models producing equal hash
     * codes.
     */
    override fun hashCode(): Int {
        // The 31 multiplier folds each property in turn, and Int overflow simply wraps around.
        var result = id.hashCode()
        result = 31 * result + isSuper.hashCode()
        result = 31 * result + photoStatus.hashCode()
        result = 31 * result + displayName.hashCode()
        // A null nullable property contributes 0. Example: a null displayImageUrl adds nothing
        // beyond 31 times the running result.
        result = 31 * result + (displayImageUrl?.hashCode() ?: 0)
        result = 31 * result + (profession?.hashCode() ?: 0)
        result = 31 * result + location.hashCode()
        result = 31 * result + (actionStatusText?.hashCode() ?: 0)
        result = 31 * result + (borderType?.hashCode() ?: 0)
        result = 31 * result + membershipTag.hashCode()
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so a flag flip
        // changes the hash.
        result = 31 * result + recentlyJoined.hashCode()
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (hasBlueTick?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + demographic.hashCode()
        result = 31 * result + castAndMotherTongue.hashCode()
        result = 31 * result + isTwoPartyPay.hashCode()
        result = 31 * result + showMessageView.hashCode()
        result = 31 * result + showProfileOptionIcon.hashCode()
        // Int.hashCode is the value itself, so profileOptionCount 3 adds exactly 3.
        result = 31 * result + profileOptionCount.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every property, including names and locations, in declaration order.
        return "ProfileUIModel(" +
                "id=$id, " +
                "isSuper=$isSuper, " +
                "photoStatus=$photoStatus, " +
                "displayName=$displayName, " +
                "displayImageUrl=$displayImageUrl, " +
                "profession=$profession, " +
                "location=$location, " +
                "actionStatusText=$actionStatusText, " +
                "borderType=$borderType, " +
                "membershipTag=$membershipTag, " +
                "recentlyJoined=$recentlyJoined, " +
                "isNew=$isNew, " +
                "hasBlueTick=$hasBlueTick, " +
                "message=$message, " +
                "demographic=$demographic, " +
                "castAndMotherTongue=$castAndMotherTongue, " +
                "isTwoPartyPay=$isTwoPartyPay, " +
                "showMessageView=$showMessageView, " +
                "showProfileOptionIcon=$showProfileOptionIcon, " +
                "profileOptionCount=$profileOptionCount" +
                ")"
    }
}
