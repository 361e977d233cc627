package engagement.callToAction.state

import app.engagement.cta.RelationshipController

/**
 * This class represents the `Cancel` section
 * call to action view state
 * @param profileId Id of the profile to be connected
 * @param isRecentlyJoined true if user has recently joined, otherwise false
 * @param isVip true if user is vip, otherwise false
 * @param isSuper true if user is super member, otherwise false
 * @param isSelect true if user is select member, otherwise false
 * @param isConnectGatedState true if user is connect gated, otherwise false
 * @param actionProcessor Interface to handle action in
 * case of call to action
 * @property isSameState function that checks if newViewState
 * data class is similar to current view state or not.
 */
data class MemberCancelledState(
    override val profileId: String,
    val isRecentlyJoined: Boolean,
    val isVip: Boolean,
    val isSuper: Boolean,
    private val isSelect: Boolean,
    val isConnectGatedState: Boolean,
    private val actionProcessor: RelationshipController
) : CtaViewState(), ConnectActionListener, Resettable {

    /**
     * Every flag counts, including the private isSelect, which is readable on the other instance
     * because the check runs inside this class.
     */
    override fun isSameState(ctaViewState: CtaViewState): Boolean {
        return ctaViewState is MemberCancelledState &&
                profileId == ctaViewState.profileId &&
                isRecentlyJoined == ctaViewState.isRecentlyJoined &&
                isVip == ctaViewState.isVip &&
                isSuper == ctaViewState.isSuper &&
                isSelect == ctaViewState.isSelect &&
                isConnectGatedState == ctaViewState.isConnectGatedState
    }

    /**
     * Both actions forward to the controller; none of the flags changes which controller call
     * runs.
     */
    override fun connect() = actionProcessor.connect()

    override fun reset() = actionProcessor.reset()
}
