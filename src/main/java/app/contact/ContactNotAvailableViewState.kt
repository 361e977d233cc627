/*
 * Holds the data shown for a contact that cannot be reached: profile fields, menu options, a
 * reason text, a nested recent-SMS state and a picture URL, on top of ContactStateBase. Equality,
 * hashing and the string form are written by hand. Each of them covers all thirteen constructor
 * properties, including the private se and relationshipStatus, so two states are equal only when
 * every one of those fields matches.
 */
package app.contact

import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.inbox.stack.IStackInbox

/**
 * All properties are read-only and non-null. Because se and relationshipStatus are private,
 * outside code meets them only through equals, hashCode and toString.
 */
class ContactNotAvailableViewState(
    val profileId: String,
    val profileName: String,
    val membershipType: IStackInbox.ProfileMembershipType,
    val gender: String,
    val canSendSms: Boolean,
    val profileCreatedBy: String,
    val lastUpdateDate: String,
    val profileMenuOptions: List<ProfileMenu>,
    val reason: String,

    private val se: String,
    private val relationshipStatus:   RelationshipStatus,

    val recentSmsViewState: ContactViewStateBase,
    val profilePicUrl : String
) : ContactStateBase() {
    /**
     * Compares the fields in constructor order and returns false at the first difference.
     * profileMenuOptions and recentSmsViewState are compared with their own equals, so list order
     * and the nested state's rules decide those two.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactNotAvailableViewState) return false

        if (profileId != other.profileId) return false
        if (profileName != other.profileName) return false
        if (membershipType != other.membershipType) return false
        if (gender != other.gender) return false
        if (canSendSms != other.canSendSms) return false
        if (profileCreatedBy != other.profileCreatedBy) return false
        if (lastUpdateDate != other.lastUpdateDate) return false
        if (profileMenuOptions != other.profileMenuOptions) return false
        if (reason != other.reason) return false
        if (se != other.se) return false
        if (relationshipStatus != other.relationshipStatus) return false
        if (recentSmsViewState != other.recentSmsViewState) return false
        if (profilePicUrl != other.profilePicUrl) return false

        return true
    }

    /**
     * Folds the same thirteen fields as equals with the usual multiply-by-31 scheme, so equal
     * states hash alike. A property added to the constructor must be added here and in equals
     * together.
     */
    override fun hashCode(): Int {
        var result = profileId.hashCode()
        result = 31 * result + profileName.hashCode()
        result = 31 * result + membershipType.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + canSendSms.hashCode()
        result = 31 * result + profileCreatedBy.hashCode()
        result = 31 * result + lastUpdateDate.hashCode()
        result = 31 * result + profileMenuOptions.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + se.hashCode()
        result = 31 * result + relationshipStatus.hashCode()
        result = 31 * result + recentSmsViewState.hashCode()
        result = 31 * result + profilePicUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactNotAvailableViewState(" +
                "profileId=$profileId, " +
                "profileName=$profileName, " +
                "membershipType=$membershipType, " +
                "gender=$gender, " +
                "canSendSms=$canSendSms, " +
                "profileCreatedBy=$profileCreatedBy, " +
                "lastUpdateDate=$lastUpdateDate, " +
                "profileMenuOptions=$profileMenuOptions, " +
                "reason=$reason, " +
                "se=$se, " +
                "relationshipStatus=$relationshipStatus, " +
                "recentSmsViewState=$recentSmsViewState, profilePicUrl=$profilePicUrl)"
    }
}
