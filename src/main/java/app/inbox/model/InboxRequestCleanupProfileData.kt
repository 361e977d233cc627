/*
 * Holds one profile row for inbox request cleanup: display fields, a selection flag, and a raw
 * membership string converted to a tag on demand.
 */
package app.inbox.model

import app.engagement.callcta.MembershipTagMapperImpl
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum

data class InboxRequestCleanupProfileData(
    val profileId: String,
    val name: String,
    val profileUrl: String?,
    val age: Int,
    val gender: GenderEnum,
    val height: String,
    val motherTongue: String,
    val caste: String?,
    val religion: String?,
    val location: String?,
    val profession: String?,
    val income: String?,
    val hasBlueTick: Boolean,
    val membershipTag: String,
    val isSelected: Boolean,
) {
    // Unknown membership values fall back to FREE
    fun toMembershipTagEnum():
            MembershipTagEnum {
        // runCatching is inline, so the inner return leaves the function directly on success. If
        // valueOf or the mapper throws, for example for a membershipTag naming no GlobalMembership
        // constant, getOrDefault supplies the fallback.
        return kotlin.runCatching<MembershipTagEnum>
        { return MembershipTagMapperImpl.toMembershipTag(GlobalMembership.valueOf(this@InboxRequestCleanupProfileData.membershipTag)) }
            .getOrDefault(
                MembershipTagEnum.FREE
            )
    }
}
