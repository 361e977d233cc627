/*
 * Immutable holder of a profile's relationship, membership and visibility flags. Its defaults
 * describe a free, not-contacted, unhidden and unfiltered profile with no remind action. gatedData
 * defaults to GatedData2(false), so it is non-null unless a caller passes null.
 */
package engagement.callToAction.state

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason

/**
 * accountStatus, photoDetailsStatus and photoDetailsDisplayStatus can be set through the
 * constructor or copy but cannot be read from outside. They still count in the generated equals
 * and hashCode, so two instances that differ only there are not equal.
 */
data class RelationshipCtaData(
    val profileId: String,
    val relationshipStatus: RelationshipStatus = RelationshipStatus.NOT_CONTACTED,
    val actualContactStatus: RelationshipStatus = RelationshipStatus.NOT_CONTACTED,
    val membershipTag: GlobalMembership = GlobalMembership.free,
    val canCommunicate: Boolean = false,
    val blockConnect: Boolean = false,
    private val accountStatus: String? = "",
    val isHidden: Boolean = false,
    val canRemind: Boolean = false,
    val shortListed: Boolean = false,
    val ignored: Boolean = false,
    val canCancel: Boolean = false,
    val hiddenReason: ProfileHiddenReason = ProfileHiddenReason.OTHER_HIDDEN_REASON,
    val isFiltered: Boolean = false,
    val isSuper: Boolean = false,
    val gatedData: GatedData2? = GatedData2(false),
    private val photoDetailsStatus: String? = "",
    private val photoDetailsDisplayStatus: String? = "",
    val remindCTA : RelationshipActions2.Reminder? = null
)
