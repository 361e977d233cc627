/*
 * Drives the profile and inbox CTA for contacted, accepted, declined, cancelled, hidden and
 * blocked states, pairing each with a scene finder passed to the inherited go(). onStateChanged
 * forwards a new state to setState only when it has the same key as the last one and enters an
 * action state. Any other update only releases actionLock, and that release triggers replay().
 * Some scene finders receive actionLock, and while it is locked setState renders nothing. Unlisted
 * states fall through to the parent's onStateChanged.
 */
package app.alnelix.cta

import android.content.Context
import app.actions.MemberAcceptedState
import app.actions.MemberBlockedState
import app.actions.MemberCancelledState
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberDeclinedState
import app.actions.MemberState
import app.actions.PremiumCtaPresenter
import app.actions.ProfileAcceptedState
import app.actions.ProfileCancelledState
import app.actions.ProfileContactedState
import app.actions.ProfileDeclinedState
import app.actions.ProfileHiddenState
import app.profile.placeholder.AcceptCtaFactory
import app.profile.placeholder.AccessCtaFactory
import app.profile.placeholder.BlockedMemberFinder
import app.profile.placeholder.CancelledRequestFactory
import app.profile.placeholder.ContactDirectlyFactory
import app.profile.placeholder.ContactedCardBinder
import app.profile.placeholder.DeclinedInvitationViewFinder
import app.profile.placeholder.HiddenReasonViewFinder
import app.profile.placeholder.PremiumContactFactory
import app.profile.placeholder.WhatsappCtaFinder
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import filteredout.injection.ContactFilterTracker
import relationship.cta3.LorleNixView
import remind.ui.RemindButtonController

open class LorleNixPresenter(
    context: Context,
    relationshipViewModel: PremiumCtaPresenter,
    currentUserGender: GenderEnum,
    private val inboxParentActionListener: ActionStateReceiver<MemberState>,
    parentActionListener: ActionStateReceiver<ProfileUiState>?,
    private val focUsecase: ContactFilterTracker,
) : LorleNixView(
    context,
    relationshipViewModel,
    currentUserGender,
    inboxParentActionListener,
    parentActionListener,
    focUsecase
) {

    /**
     * Private and handed only to ContactedCardBinder, AcceptCtaFactory and RemindButtonController,
     * so only those scenes can hold setState back.
     */
    private val actionLock: TransitionLock = object : TransitionLock {
        private var locked = false

        override fun lock() {
            locked = true
        }

        // Release always clears the flag and then calls replay(), even when the lock was not held,
        // so every non-action update in onStateChanged also triggers a replay.
        override fun release() {
            locked = false
            replay()
        }

        override fun isLocked(): Boolean = locked
    }

    /**
     * Only scene finders implementing AnimationTrigger are cancelled; others, and a null
     * lastSceneFinder, are left alone.
     */
    private fun cancelLastScene() {
        (lastSceneFinder as? AnimationTrigger)?.cancel()
    }

    /**
     * True when a previous state exists, shares the new state's key and the change enters an
     * action state. The same test gates setState in onStateChanged, and its result is passed to
     * several scene finders. For MemberDeclinedState it also decides whether the inbox parent is
     * notified.
     */
    private fun shouldReplaceLastState(ctaViewState: MemberState) =
        isLastStateInitialized() && isSameStateKey(
            lastViewState,
            ctaViewState
        ) && isEnteringActionState(lastViewState!!, ctaViewState)

    /**
     * Adds two transitions to the parent's rule: MemberCancelledState to MemberContactedState, and
     * MemberCancelledState to MemberContactedPremiumState. Equal states never count; a cancelled
     * state followed by a contacted state with the same key returns true, so onStateChanged
     * cancels the old scene and calls setState.
     */
    override fun isEnteringActionState(lastViewState: MemberState, newViewState: MemberState) =
        lastViewState != newViewState && ((lastViewState is MemberCancelledState
                && newViewState is MemberContactedState)
                || (lastViewState is MemberCancelledState
                && newViewState is MemberContactedPremiumState)
                || super.isEnteringActionState(lastViewState, newViewState))


    override fun onStateChanged(ctaViewState: MemberState?) {
        ctaViewState?.let {
            when {
                isLastStateInitialized() && isSameStateKey(
                    lastViewState,
                    it
                ) && isEnteringActionState(lastViewState!!, it) -> {
                    // Cancels the previous scene finder before the new state is set.
                    if (lastViewState != null) cancelLastScene()
                    setState(it)
                }
                else -> actionLock.release()
            }
        }
    }

    override fun setState(ctaViewState: MemberState) {
        // While actionLock is held the state is not rendered; release() later calls replay().
        if (actionLock.isLocked()) return

        // Only the RECEIVED and ACCEPTED inbox screens count as inbox; the flag reaches the
        // declined, cancelled, hidden and blocked finders.
        val isInbox = screen == INBOX_SCREEN.RECEIVED || screen == INBOX_SCREEN.ACCEPTED
        when (ctaViewState) {
            is ProfileContactedState -> go(
                viewState = ctaViewState,
                sceneFinder = ContactedCardBinder(actionLock)
            )
            is MemberDeclinedState -> {
                // The inbox parent is told about the declined state before it is rendered, and
                // only when the state replaces the last one under the same key.
                if (shouldReplaceLastState(ctaViewState)) {
                    inboxParentActionListener.onActionStateReceived(ctaViewState)
                }
                go(
                    viewState = ctaViewState,
                    sceneFinder = AcceptCtaFactory(
                        isMale(),
                        actionLock,
                        ctaViewState.isSuper
                    )
                )
            }
            is MemberAcceptedState -> {
                go(
                    viewState = ctaViewState,
                    sceneFinder = WhatsappCtaFinder(
                        shouldReplaceLastState(ctaViewState),
                        isMale(),
                        ctaViewState.isSuper
                    )
                )
            }
            is ProfileAcceptedState -> {
                go(
                    viewState = ctaViewState,
                    sceneFinder = AccessCtaFactory(
                        shouldReplaceLastState(ctaViewState),
                        isMale(),
                        ctaViewState.isSuper
                    )
                )
            }
            is MemberContactedState -> {

                // A repeated MemberContactedState is not rendered again, so the existing scene
                // stays.
                if(lastViewState is MemberContactedState) return

                go(
                    viewState = ctaViewState,
                    sceneFinder = ContactDirectlyFactory(
                        isMale(),
                        focUsecase,
                        shouldReplaceLastState(ctaViewState),
                        ctaViewState.isSuper
                    )
                )
            }
            is MemberContactedPremiumState -> {

                // The same guard applies to repeated premium contacted states.
                if(lastViewState is MemberContactedPremiumState) return

                go(
                    viewState = ctaViewState,
                    sceneFinder = PremiumContactFactory(
                        isMale(),
                        focUsecase,
                        shouldReplaceLastState(ctaViewState),
                        ctaViewState.isSuper
                    )
                )
            }
            is ProfileDeclinedState -> {
                go(
                    viewState = ctaViewState,
                    sceneFinder = DeclinedInvitationViewFinder(
                        isMale(),
                        isInbox,
                        ctaViewState.isSuper
                    )
                )
            }
            is MemberCancelledState -> {
                // RemindButtonController receives actionLock, so while it holds the lock setState
                // ignores new states.
                go(
                    viewState = ctaViewState,
                    sceneFinder = RemindButtonController(actionLock)
                )
            }
            is ProfileCancelledState -> {
                go(
                    viewState = ctaViewState,
                    sceneFinder = CancelledRequestFactory(isMale(), isInbox, ctaViewState.isSuper)
                )
            }
            is ProfileHiddenState -> {
                go(
                    viewState = ctaViewState,
                    sceneFinder = HiddenReasonViewFinder(
                        isMale(),
                        ctaViewState.hiddenReason,
                        isInbox,
                        ctaViewState.isSuper
                    )
                )
            }
            is MemberBlockedState -> {
                go(
                    viewState = ctaViewState,
                    sceneFinder = BlockedMemberFinder(isMale(), isInbox, ctaViewState.isSuper)
                )
            }
            else -> super.onStateChanged(ctaViewState)
        }
    }
}
