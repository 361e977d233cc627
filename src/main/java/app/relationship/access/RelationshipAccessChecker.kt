/*
 * Denies access when the status is in the policy's blocked list or the membership text contains
 * the VIP tag.
 */
package app.relationship.access

import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum

class RelationshipAccessChecker : RelationshipAccessPolicy {
    override fun check(requestDTO: AccessRequestDto): AccessResponseDto {
        // Either condition alone blocks; the tag match ignores case.
        val blocked = requestDTO.status in RelationshipAccessPolicy.blockedStatuses ||
                requestDTO.profileMembership.contains(
                    MembershipTagEnum.VIP.toString(),
                    ignoreCase = true
                )
        return AccessResponseDto(!blocked)
    }
}
