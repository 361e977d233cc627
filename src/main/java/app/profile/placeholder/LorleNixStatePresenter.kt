/*
 * Picks and shows the inbox card for each member or profile state. onStateChanged accepts a state
 * only when the last state is initialized, shares its key and passes isEnteringActionState. It
 * then dismisses the previous scene and calls setState, which maps the state type to a scene
 * finder and hands it to go. A private lock is given to some finders; while it is held, setState
 * drops incoming states, and releasing it calls replay. Super-styled cards are requested only when
 * the state's isSuper is set and the screen is received, accepted or sent.
 */
package app.profile.placeholder

import android.content.Context
import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberBlockedState
import app.actions.MemberCancelledState
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberContactedVIPState
import app.actions.MemberDeclinedState
import app.actions.MemberState
import app.actions.ProfileAcceptedState
import app.actions.ProfileCancelledState
import app.actions.ProfileContactedState
import app.actions.ProfileDeclinedState
import app.actions.ProfileHiddenState
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import filteredout.injection.ContactFilterTracker
import relationship.cta3.LorleNixView

/**
 * Inbox CTA view that picks a scene finder for each relationship state.
 *
 * While the shared [TransitionLock] is held, new states are ignored by [setState];
 * releasing the lock calls [replay].
 */
open class LorleNixStatePresenter(
    context: Context,
    relationshipViewModel: CtaPresenter,
    currentUserGender: GenderEnum,
    private val inboxParentActionListener: ActionStateReceiver<MemberState>,
    parentActionListener: ActionStateReceiver<ProfileUiState>?,
    private val focUsecase: ContactFilterTracker
) : LorleNixView(
    context, relationshipViewModel, currentUserGender, inboxParentActionListener, parentActionListener, focUsecase
) {

    /**
     * A plain flag, not thread-synchronized. It is passed to the finders for
     * ProfileContactedState, MemberDeclinedState and MemberCancelledState; isLocked is checked at
     * the top of setState.
     */
    private val stateLock: TransitionLock = object : TransitionLock {
        private var locked = false

        override fun isLocked() = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            // Called after clearing the flag, so the state replayed by replay() can pass the
            // isLocked check in setState instead of being dropped again.
            replay()
        }
    }

    /** True for a move from ProfileContactedState to any MemberContacted* state. */
    private fun isBlockingTransition(lastViewState: MemberState, newViewState: MemberState): Boolean =
        lastViewState is ProfileContactedState &&
            (newViewState is MemberContactedState ||
                newViewState is MemberContactedPremiumState ||
                newViewState is MemberContactedVIPState)

    /** True on the received, accepted and sent inbox screens. */
    private fun isTrackedInboxScreen(): Boolean = screen in listOf(
        INBOX_SCREEN.RECEIVED,
        INBOX_SCREEN.ACCEPTED,
        INBOX_SCREEN.SENT
    )

    /** Triggers the last scene finder, if it is an [AnimationTrigger]. */
    private fun dismissLastScene() {
        (lastSceneFinder as? AnimationTrigger)?.trigger()
    }

    /** Decides whether [newViewState] is applied after [lastViewState]. */
    override fun isEnteringActionState(lastViewState: MemberState, newViewState: MemberState): Boolean {
        // A remind flag switching on is always applied.
        if (lastViewState is MemberContactedState && newViewState is MemberContactedState &&
            !(lastViewState as MemberContactedState).isRemindActive && (newViewState as MemberContactedState).isRemindActive
        ) return true
        // Same false-to-true remind rule for the premium variant; the check requires both states
        // to be the same class.
        if (lastViewState is MemberContactedPremiumState && newViewState is MemberContactedPremiumState &&
            !(lastViewState as MemberContactedPremiumState).isRemindActive && (newViewState as MemberContactedPremiumState).isRemindActive
        ) return true
        if (lastViewState is MemberContactedVIPState && newViewState is MemberContactedVIPState &&
            !(lastViewState as MemberContactedVIPState).isRemindActive && (newViewState as MemberContactedVIPState).isRemindActive
        ) return true
        // Checked before the equality test, so ProfileContactedState to any MemberContacted* state
        // is always entered.
        if (isBlockingTransition(lastViewState, newViewState)) return true
        // Identical states are not re-entered unless one of the earlier rules already returned
        // true.
        if (lastViewState == newViewState) return false
        // Cancelled to contacted or contacted-premium is entered here. Cancelled to the VIP
        // variant falls through to the superclass decision.
        if (lastViewState is MemberCancelledState &&
            (newViewState is MemberContactedState || newViewState is MemberContactedPremiumState)
        ) return true
        return super.isEnteringActionState(lastViewState, newViewState)
    }

    /**
     * The same three-part test as onStateChanged, reused inside setState. Its result is passed to
     * finders as their animate or allowed flag. It is false whenever there is no initialized last
     * state, because && stops before lastViewState!! is reached.
     */
    protected fun isAllowedFromLast(ctaViewState: MemberState): Boolean {
        return isLastStateInitialized && isSameStateKey(lastViewState, ctaViewState) && isEnteringActionState(
            lastViewState!!, ctaViewState
        )
    }


    override fun onStateChanged(ctaViewState: MemberState?) {
        if (ctaViewState == null) return
        // isEnteringActionState runs only after the key check, so lastViewState!! is dereferenced
        // only when the first two conditions hold.
        if (isLastStateInitialized && isSameStateKey(lastViewState, ctaViewState) &&
            isEnteringActionState(lastViewState!!, ctaViewState)
        ) {
            if (lastViewState != null) {
                // Runs the old finder's trigger before setState swaps in a new finder, so the
                // outgoing scene reacts first.
                dismissLastScene()
            }
            setState(ctaViewState)
        } else {
            // Not applied: release the lock, which replays.
            stateLock.release()
        }
    }

    override fun setState(ctaViewState: MemberState) {
        // While a transition holds the lock, the state is dropped here, not queued. Showing it
        // later depends on release calling replay.
        if (stateLock.isLocked()) return

        // Unlike isTrackedInboxScreen, this excludes SENT. For example, on the sent screen this is
        // false while a super state still gets super styling.
        val receivedOrAccepted = screen == INBOX_SCREEN.RECEIVED
                || screen == INBOX_SCREEN.ACCEPTED

        return when (ctaViewState) {
            is ProfileContactedState -> {
                if (ctaViewState.isSuper) {
                    go(ctaViewState, AlneLixContactedBinder(stateLock))
                } else {
                    go(ctaViewState, ContactedCardBinder(stateLock))
                }
            }
            is MemberDeclinedState -> {
                // The parent listener hears about a decline only when it passes isAllowedFromLast,
                // but the card is shown either way.
                if (isAllowedFromLast(ctaViewState)) inboxParentActionListener.onActionStateReceived(ctaViewState)
                go(ctaViewState, AcceptCtaFactory(isMale, stateLock, ctaViewState.isSuper && isTrackedInboxScreen()))
            }
            is MemberAcceptedState -> {
                // For accepted members this becomes WhatsappCtaFinder's canAnimate, so the CTA
                // animates only on an allowed transition.
                val allowed = isAllowedFromLast(ctaViewState)
                go(ctaViewState, WhatsappCtaFinder(allowed, isMale, ctaViewState.isSuper && isTrackedInboxScreen()))
            }
            is ProfileAcceptedState -> {
                val allowed = isAllowedFromLast(ctaViewState)
                go(ctaViewState, AccessCtaFactory(allowed, isMale, ctaViewState.isSuper && isTrackedInboxScreen()))
            }
            is MemberContactedState -> {
                val allowed = isAllowedFromLast(ctaViewState)
                go(ctaViewState, ContactDirectlyFactory(isMale, focUsecase, allowed, ctaViewState.isSuper && isTrackedInboxScreen()))
            }
            is MemberContactedPremiumState -> {
                val allowed = isAllowedFromLast(ctaViewState)
                go(ctaViewState, PremiumContactFactory(isMale, focUsecase, allowed, ctaViewState.isSuper && isTrackedInboxScreen()))
            }
            is ProfileDeclinedState ->
                go(ctaViewState, DeclinedInvitationViewFinder(isMale, receivedOrAccepted, ctaViewState.isSuper && isTrackedInboxScreen()))

            is MemberCancelledState ->
                go(ctaViewState, RemindCtaFactory(stateLock, ctaViewState.isSuper && isTrackedInboxScreen()))
            is ProfileCancelledState ->
                go(ctaViewState, CancelledRequestFactory(isMale, receivedOrAccepted, ctaViewState.isSuper && isTrackedInboxScreen()))
            is ProfileHiddenState ->
                go(ctaViewState, HiddenReasonViewFinder(isMale, ctaViewState.hiddenReason, receivedOrAccepted, ctaViewState.isSuper && isTrackedInboxScreen()))
            is MemberBlockedState ->
                go(ctaViewState, BlockedMemberFinder(isMale, receivedOrAccepted, ctaViewState.isSuper && isTrackedInboxScreen()))

            else -> super.onStateChanged(ctaViewState)
        }
    }

}
