package engagement.callToAction.state

import app.engagement.cta.RelationshipController

/**
 * This class represents cta view state in case of
 * connect blocked state.
 * @param profileId Id of the profile to be connected
 * @param actionProcessor Interface to handle action in
 * case of call to action
 * @property isSameState function that checks if newViewState
 * data class is similar to current view state or not.
 */
data class ConnectBlockedState(
    override val profileId: String,
    private val actionProcessor: RelationshipController
) : CtaViewState(),
    ConnectActionListener {

    /**
     * Any ConnectBlockedState for the same profile counts as the same, even with a different
     * controller. Data-class equals would compare the controller too.
     */
    override fun isSameState(ctaViewState: CtaViewState): Boolean {
        return ctaViewState is ConnectBlockedState &&
                profileId == ctaViewState.profileId
    }

    /**
     * Forwards to the controller unchanged, even in this blocked state.
     */
    override fun connect() {
        actionProcessor.connect()
    }
}
