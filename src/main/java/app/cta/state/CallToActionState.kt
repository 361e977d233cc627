/*
 * Read-only view of a profile's call-to-action flags, relationship state and membership, used to
 * decide which actions to offer. Most members are plain properties, but member eligibility is a
 * suspending function and the membership tag comes from a function. CallToActionStateImpl supplies
 * it, deriving the values from one RelationshipCtaData plus repository and port lookups.
 */
package app.cta.state

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason

interface CallToActionState {
    val isCtaVisible: Boolean
    val isMemberBlocked: Boolean
    suspend fun isMemberEligible(): Boolean
    val isConnectAllowed: Boolean
    val isGatingPassed: Boolean
    val isRelationshipActive: Boolean
    val relationshipStatus: RelationshipStatus
    fun getMembershipTag(): GlobalMembership
    val profileId: String
    val isVipMember: Boolean
    val isProfileVisible: Boolean
    val isProfileShortlisted: Boolean
    val relationshipStatusForMember: RelationshipStatus
    val hiddenReason: ProfileHiddenReason
    val isProfileAccepted: Boolean
    val isProfileBlocked: Boolean
    val photoStatus: RelationshipActions2.Reminder?
    val isPhotoRequired: Boolean
    val isSelectMember: Boolean
}
