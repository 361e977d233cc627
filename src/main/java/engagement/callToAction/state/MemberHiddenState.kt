/*
 * View state for a hidden member. Archivable calls forward to the RelationshipController through
 * Kotlin delegation.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController

data class MemberHiddenState(
    override val profileId: String,
    private val actionProcessor: RelationshipController
) : CtaViewState(), Archivable by actionProcessor {

    /**
     * Only the type and profileId decide sameness, and the controller is ignored.
     */
    override fun isSameState(ctaViewState: CtaViewState) =
        ctaViewState is MemberHiddenState
                && profileId == ctaViewState.profileId

    override fun toString(): String {
        return "MemberHiddenState(profileId=$profileId, actionProcessor=$actionProcessor)"
    }
}
