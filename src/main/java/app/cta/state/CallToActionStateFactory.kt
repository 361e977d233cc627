/*
 * Builds CallToActionState objects for a profile's CTA data by pairing that data with the shared
 * member repository, eligibility port, membership tag mapper and profile type rules that the
 * factory holds. Every create call returns a new CallToActionStateImpl, so each state reads only
 * the CTA data it was given.
 */
package app.cta.state

import app.engagement.callcta.MembershipTagMapper
import app.engagement.photorequest.AlneLixUseCasePort
import app.engagement.photostatus.ProfileTypeRules
import app.member.profile.MemberRepository
import engagement.callToAction.state.RelationshipCtaData

class CallToActionStateFactory internal constructor(
    private val memberRepository: MemberRepository,
    private val alneLixUseCasePort: AlneLixUseCasePort,
    private val membershipTagFinder: MembershipTagMapper,
    private val iJalsaLinBackPort: ProfileTypeRules
) {

    /**
     * Creates the call-to-action state for the given CTA data.
     */
    fun create(ctaData: RelationshipCtaData): CallToActionState {

        return CallToActionStateImpl(
            memberRepository = memberRepository,
            alneLixUseCasePort = alneLixUseCasePort,
            ctaData = ctaData,
            membershipTagFinder = membershipTagFinder,
            iJalsaLinBackPort = iJalsaLinBackPort
        )
    }
}
