package engagement.callToAction.state

import app.engagement.cta.RelationshipController

/**
 * This class represents the `Block` section
 * call to action view state
 * @param profileId Id of the profile to be connected
 * @param isSuper true if user is super member, otherwise false
 * @param actionProcessor Interface to handle action in
 * case of call to action
 * @property isSameState function that checks if newViewState
 * data class is similar to current view state or not.
 */
data class MemberBlockedState(
    override val profileId: String,
    val isSuper: Boolean,
    private val actionProcessor: RelationshipController
) : CtaViewState(), Pinnable by actionProcessor {
    /**
     * Only profileId and isSuper decide sameness; actionProcessor is left out of the comparison.
     */
    override fun isSameState(ctaViewState: CtaViewState): Boolean {
        return ctaViewState is MemberBlockedState &&
                profileId == ctaViewState.profileId &&
                isSuper == ctaViewState.isSuper
    }
}
