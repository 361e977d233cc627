package profile.option

import engagement.callToAction.state.RelationshipCtaData

/**
 * CTA that is always eligible, regardless of its data.
 */
class AlwaysVisibleCta(
    private val ctaData: RelationshipCtaData
) : ProfileEligibility {
    /**
     * This ignores ctaData and is true for every instance.
     */
    override fun isEligible(): Boolean = true // Always visible
}
