/*
 * Declares two ways of collapsing a GlobalMembership into a MembershipTagEnum; only
 * toMembershipTag takes a recently-joined flag, which defaults to false.
 */
package app.engagement.callcta

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum

interface MembershipTagMapper {
    fun toMembershipTag(membershipTag: GlobalMembership, isRecentlyJoined: Boolean = false): MembershipTagEnum
    fun toBaseMembershipTag(membershipTag: GlobalMembership): MembershipTagEnum
}
