/*
 * UI state for a declined profile that exposes no actions and only decides whether another state
 * shows the same decline.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController

/* This is the UI state after Owner/User Declines a profile */

data class ProfileDeclinedState(
    override val profileId: String,
    private val isBlocked: Boolean,
    val isSuper: Boolean,
    private val actionProcessor: RelationshipController,
) : CtaViewState() {

    /**
     * Matches on profileId, isBlocked and isSuper; the held controller plays no part.
     */
    override fun isSameState(ctaViewState: CtaViewState): Boolean {
        if (ctaViewState !is ProfileDeclinedState) return false
        return (profileId == ctaViewState.profileId
                && isBlocked == ctaViewState.isBlocked
                && isSuper == ctaViewState.isSuper)
    }
}
