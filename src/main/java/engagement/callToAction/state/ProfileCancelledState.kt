/*
 * View state for a cancelled profile holding the id and isSuper. It delegates no action interfaces
 * to the controller it keeps.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController

data class ProfileCancelledState(
    override val profileId: String,
    val isSuper: Boolean,
    private val actionProcessor: RelationshipController
) : CtaViewState() {

    /**
     * Compares type, profileId and isSuper, and leaves the controller out of the comparison.
     */
    override fun isSameState(ctaViewState: CtaViewState) =
        ctaViewState is ProfileCancelledState
                && profileId == ctaViewState.profileId
                && isSuper == ctaViewState.isSuper

    override fun toString(): String {
        return "ProfileCancelledState(profileId=$profileId, isSuper=$isSuper, actionProcessor=$actionProcessor)"
    }
}
