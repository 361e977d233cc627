/*
 * Computes a profile's call-to-action state from one RelationshipCtaData, combining its fields
 * with answers from the member repository, the AlneLix eligibility port and the profile type
 * rules. Most properties are getters that reread those sources on every access. The mapped
 * membership tag and the hidden reason are fixed when the object is built.
 */
package app.cta.state

import app.engagement.callcta.MembershipTagMapper
import app.engagement.photorequest.AlneLixUseCasePort
import app.engagement.photostatus.ProfileTypeRules
import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason
import engagement.callToAction.state.RelationshipCtaData

internal class CallToActionStateImpl(
    private val memberRepository: MemberRepository,
    private val alneLixUseCasePort: AlneLixUseCasePort,
    private val ctaData: RelationshipCtaData,
    membershipTagFinder: MembershipTagMapper,
    private val iJalsaLinBackPort: ProfileTypeRules
) : CallToActionState {

    /**
     * Mapped once at construction; the VIP and SELECT checks compare against this value, not
     * against the raw tag.
     */
    private val membershipTag =
        membershipTagFinder.toMembershipTag(ctaData.membershipTag)

    override val hiddenReason: ProfileHiddenReason = ctaData.hiddenReason


    /**
     * Both branches need ctaData.isSuper. With it set, either sender or profile eligibility from
     * the port makes the CTA visible; for example, isSuper true, sender false and profile true
     * gives true.
     */
    override val isCtaVisible: Boolean
        get() = isConnectAllowed || canConnectWithAlneLix()

    override val isMemberBlocked: Boolean
        get() = memberRepository.isMemberActive

    override suspend fun isMemberEligible(): Boolean =
        memberRepository.isMemberPremium()

    override val isConnectAllowed: Boolean
        get() = ctaData.isSuper && alneLixUseCasePort.isSenderEligible

    /**
     * A null gatedData counts as not gated, so the result is false whatever the rules' isActive
     * says.
     */
    override val isGatingPassed: Boolean
        get() = (ctaData.gatedData?.isConnectGated ?: false) && iJalsaLinBackPort.isActive

    override val isRelationshipActive: Boolean
        get() = ctaData.isFiltered

    override val relationshipStatus: RelationshipStatus
        get() = ctaData.actualContactStatus

    /**
     * Returns the unmapped value from the CTA data, unlike the private mapped tag.
     */
    override fun getMembershipTag(): GlobalMembership = ctaData.membershipTag

    override val profileId: String
        get() = ctaData.profileId

    override val isVipMember: Boolean
        get() = membershipTag == MembershipTagEnum.VIP

    override val isProfileVisible: Boolean
        get() = ctaData.canCommunicate

    override val isProfileShortlisted: Boolean
        get() = ctaData.isIgnored

    override val relationshipStatusForMember: RelationshipStatus
        get() = ctaData.relationshipStatus

    /**
     * Only the exact PROFILE_ACCEPTED status yields true.
     */
    override val isProfileAccepted: Boolean
        get() = ctaData.relationshipStatus == RelationshipStatus.PROFILE_ACCEPTED

    override val isProfileBlocked: Boolean
        get() = ctaData.canRemind

    override val photoStatus: RelationshipActions2.Reminder?
        get() = ctaData.remindCta

    override val isPhotoRequired: Boolean
        get() = ctaData.isBlockConnect

    override val isSelectMember: Boolean
        get() = membershipTag == MembershipTagEnum.SELECT

    /**
     * Super profile whose super-connect profile eligibility is granted.
     */
    fun canConnectWithAlneLix(): Boolean =
        ctaData.isSuper && alneLixUseCasePort.isProfileEligible
}
