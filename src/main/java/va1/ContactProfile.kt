/*
 * Holds one contact's profile as an immutable value, with equality, hashing and copy generated
 * from all thirteen constructor properties.
 */
package va1

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent

/**
 * No property has a default, so every argument must be passed; six accept null, while the other
 * seven, such as profileId, phone and photoDetailsPhotos, must be non-null.
 */
data class ContactProfile(
    val profileId: String,
    val convenientTime: String?,
    val lastSmsSent: List<SmsSent>?,
    val lastUpdatedDate: Long?,
    val phone: String,
    val emailId: String?,
    val contactUnavailableReason: String,
    val accountPostedBy: String,
    val basicGender: String,
    val relationshipStatus: RelationshipStatus,
    val displayName: String?,
    val photoDetailsPhotos: List<Photo2>,
    val accountMembershipTag: String?,
)
