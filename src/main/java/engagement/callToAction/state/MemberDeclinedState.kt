/*
 * View state for a declined member holding the profile id and isSuper. Acceptable calls forward to
 * the RelationshipController by delegation.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController

data class MemberDeclinedState(
    override val profileId: String,
    val isSuper: Boolean,
    private val actionProcessor: RelationshipController,
) : CtaViewState(), Acceptable by actionProcessor {

    /**
     * Ignores actionProcessor, so states with equal id and isSuper count as the same even when
     * they wrap different controllers.
     */
    override fun isSameState(ctaViewState: CtaViewState) =
        ctaViewState is MemberDeclinedState
                && profileId == ctaViewState.profileId
                && isSuper == ctaViewState.isSuper

    override fun toString(): String {
        return "MemberDeclinedState(profileId=$profileId," +
                " isSuper=$isSuper, actionProcessor=$actionProcessor)"
    }
}
