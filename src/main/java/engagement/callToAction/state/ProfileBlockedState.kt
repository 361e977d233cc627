/*
 * View state for a blocked profile. It delegates no action interfaces, and the controller it holds
 * appears only in toString.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController

data class ProfileBlockedState(
    override val profileId: String,
    private val actionProcessor: RelationshipController,
    val isSuper: Boolean,
) : CtaViewState() {

    /**
     * Matches on type and profileId only. Neither isSuper nor the controller is compared.
     */
    override fun isSameState(ctaViewState: CtaViewState) =
        ctaViewState is ProfileBlockedState
                && profileId == ctaViewState.profileId

    override fun toString(): String {
        return "ProfileBlockedState(profileId=$profileId, actionProcessor=$actionProcessor, isSuper=$isSuper)"
    }
}
