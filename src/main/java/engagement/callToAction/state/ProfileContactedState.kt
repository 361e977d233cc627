/*
 * UI state for a contacted profile: the user's actions pass to the held RelationshipController,
 * and isSameState checks whether another state shows the same data.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/* This is the UI state after User Contacts a profile */
data class ProfileContactedState
    (
    override val profileId: String,
    val accessType: AccessType = AccessType.DEFAULT,
    val isVip: Boolean = false,
    val isSuper: Boolean = false,
    private val actionProcessor: RelationshipController,
) : CtaViewState(), Acceptable, BlockActionListener, Cancellable,
    Sendable, HandleActionListener {

    // Each action override calls the matching controller method directly, with no checks or state
    // change here.
    override fun accept() {
        actionProcessor.accept()
    }

    override fun connect() {
        actionProcessor.connect()
    }

    override fun cancel() {
        actionProcessor.cancel()
    }


    override fun remind() {
        actionProcessor.remind()
    }

    // Compares profileId, accessType, isVip and isSuper only; unlike the data-class equals, the
    // actionProcessor is left out, so states with different controllers still match.
    override fun isSameState(ctaViewState: CtaViewState): Boolean {
        if (ctaViewState !is ProfileContactedState) return false
        return (profileId == ctaViewState.profileId
                && accessType == ctaViewState.accessType
                && isVip == ctaViewState.isVip
                && isSuper == ctaViewState.isSuper)
    }
}
