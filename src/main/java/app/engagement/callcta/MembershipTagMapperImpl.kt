/*
 * Stateless mapper from membership tiers to display tags. Both methods sort every tier into FREE,
 * PREMIUM, PREMIUM_PLUS, VIP or SELECT, and they differ only on plus. toMembershipTag counts plus
 * as PREMIUM, while toBaseMembershipTag counts it as PREMIUM_PLUS.
 */
package app.engagement.callcta

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum

object MembershipTagMapperImpl : MembershipTagMapper {
    /**
     * An override inherits the interface default, so callers that omit isRecentlyJoined get false
     * here.
     */
    override fun toMembershipTag(
        membershipTag: GlobalMembership,
        isRecentlyJoined: Boolean,
    ): MembershipTagEnum {
        // The recently-joined flag outranks the tier: diamond_plus with the flag set maps to
        // RECENTLY_JOINED, not PREMIUM_PLUS.
        return if (isRecentlyJoined) {
            MembershipTagEnum.RECENTLY_JOINED
        } else {
            // The when has no else branch, so a new GlobalMembership entry stops compilation until
            // it is mapped here and in toBaseMembershipTag.
            when (membershipTag) {
                GlobalMembership.free -> MembershipTagEnum.FREE
                GlobalMembership.premium,
                GlobalMembership.gold,
                GlobalMembership.diamond,
                GlobalMembership.platinum,
                GlobalMembership.solitaire,
                GlobalMembership.special,
                GlobalMembership.plus -> MembershipTagEnum.PREMIUM
                GlobalMembership.gold_plus,
                GlobalMembership.diamond_plus,
                GlobalMembership.platinum_plus,
                GlobalMembership.solitaire_plus,
                GlobalMembership.special_plus -> MembershipTagEnum.PREMIUM_PLUS
                GlobalMembership.vip -> MembershipTagEnum.VIP
                GlobalMembership.select -> MembershipTagEnum.SELECT
            }
        }

    }

    /**
     * Ignores recency; for example, plus yields PREMIUM_PLUS here but PREMIUM from
     * toMembershipTag.
     */
    override fun toBaseMembershipTag(
        membershipTag: GlobalMembership
    ): MembershipTagEnum {
        return when (membershipTag) {
            GlobalMembership.free -> MembershipTagEnum.FREE
            GlobalMembership.premium,
            GlobalMembership.gold,
            GlobalMembership.diamond,
            GlobalMembership.platinum,
            GlobalMembership.solitaire,
            GlobalMembership.special -> MembershipTagEnum.PREMIUM
            GlobalMembership.plus,
            GlobalMembership.gold_plus,
            GlobalMembership.diamond_plus,
            GlobalMembership.platinum_plus,
            GlobalMembership.solitaire_plus,
            GlobalMembership.special_plus -> MembershipTagEnum.PREMIUM_PLUS
            GlobalMembership.vip -> MembershipTagEnum.VIP
            GlobalMembership.select -> MembershipTagEnum.SELECT
        }
    }
}
