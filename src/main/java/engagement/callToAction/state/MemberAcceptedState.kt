package engagement.callToAction.state

import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import app.engagement.cta.RelationshipController

/**
 * This class represents the `Accept` section
 * call to action view state
 * @param profileId Id of the profile to be connected
 * @param accessType Indicates access through which
 * accepted card is received
 * @param isPremiumUser true if user is premium member, otherwise false
 * @param isVip true if user is vip, otherwise false
 * @param isSuper true if user is super member, otherwise false
 * @param actionProcessor Interface to handle action in
 * case of call to action
 * @property isSameState function that checks if newViewState
 * data class is similar to current view state or not.
 */
data class MemberAcceptedState(
    override val profileId: String,
    val accessType: AccessType = AccessType.DEFAULT,
    val isPremiumUser: Boolean = false,
    val isVip: Boolean = false,
    val isSuper: Boolean = false,
    private val actionProcessor: RelationshipController
) : CtaViewState(), HandleActionListener,
    Reportable, Cancellable, Sendable,
    CancelActionListener, Dismissable2, Dismissable,
    CallActionListener, Reportable2, BlockActionListener,
    Closeable {

    /**
     * All five public fields take part, but the controller does not. A state rebuilt with a new
     * controller therefore still counts as the same.
     */
    override fun isSameState(ctaViewState: CtaViewState): Boolean {
        return ctaViewState is MemberAcceptedState &&
                profileId == ctaViewState.profileId &&
                accessType == ctaViewState.accessType &&
                isPremiumUser == ctaViewState.isPremiumUser &&
                isVip == ctaViewState.isVip &&
                isSuper == ctaViewState.isSuper
    }

    /**
     * Each action forwards straight to the controller; the state holds no logic of its own.
     */
    override fun close() = actionProcessor.close()

    override fun call() = actionProcessor.call()

    override fun cancel() = actionProcessor.cancel()

    override fun send() = actionProcessor.send()

    override fun block() = actionProcessor.block()

    override fun dismiss2() = actionProcessor.dismiss2()

    override fun dismiss() = actionProcessor.dismiss()

    override fun remind() = actionProcessor.remind()

    /**
     * report and report2 come from different interfaces and call different controller methods, so
     * they must stay separate.
     */
    override fun report() = actionProcessor.report()

    override fun report2() = actionProcessor.report2()
}
