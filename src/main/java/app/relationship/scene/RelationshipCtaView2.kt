/*
 * Shows the call-to-action card for a member's relationship state by picking a scene builder per
 * state type and passing it to go. onStateChanged applies only a few forward transitions on the
 * same profile directly; every other non-null state just releases the animation lock. The lock is
 * wrapped so that releasing it also replays the view.
 */
package app.relationship.scene

import android.content.Context
import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberAcceptedVipState
import app.actions.MemberBlockedState
import app.actions.MemberCancelledState
import app.actions.MemberConnectUndoState
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberContactedVIPState
import app.actions.MemberDeclinedState
import app.actions.MemberHiddenState
import app.actions.MemberState
import app.actions.NotContactedPremiumState
import app.actions.NotContactedState
import app.actions.ProfileAcceptedState
import app.actions.ProfileCancelledState
import app.actions.ProfileContactedState
import app.actions.ProfileDeclinedState
import app.actions.ProfileHiddenState
import app.actions.SameGenderState
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import callbacks.ActionCallback
import app.relationship.cta2.AnimLock

open class RelationshipCtaView2(context: Context, relationshipViewModel: CtaPresenter,
                           currentUserGender: GenderEnum,
                           parentActionListener: ActionStateReceiver<ProfileUiState>?,
                           animationLock: AnimLock) : BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Wraps the lock passed to the constructor and shadows that parameter, so every lock check and
     * release here, and the lock given to the connect builders, go through the wrapper.
     */
    private val animationLock: AnimLock = ReplayingAnimationLock(animationLock, this)

    // Keeps its own lock flag and replays the view once the lock is released.
    class ReplayingAnimationLock(private val wrapped: AnimLock, private val view: RelationshipCtaView2) : AnimLock {
        // isLocked reads only this flag, not the wrapped lock's state, so a lock taken directly on
        // the wrapped object does not block setState.
        private var locked = false

        override fun isLocked() = this.locked

        override fun lock() {
            locked = true
            wrapped.lock()
        }

        // Replays on every release, even when nothing was locked, so each release from
        // onStateChanged or stopAnimation triggers a replay.
        override fun release() {
            locked = false
            wrapped.release()
            view.replay()
        }
    }

    private fun isSameCta(lastViewState: MemberState?, ctaViewState1: MemberState): Boolean {
        return ctaViewState1.getProfileId() == lastViewState?.getProfileId()
    }

    /**
     * Lets the previous scene finish by calling onAction, but only if its builder implements
     * ActionCallback; other builders are left alone.
     */
    private fun cancelLastScene(lastViewState: MemberState, newViewState: MemberState) {
        val lastSceneFinder = getLastSceneFinder()
        if (lastSceneFinder != null && lastSceneFinder is ActionCallback) {
            lastSceneFinder.onAction()
        }
    }

    /**
     * Allows exactly three forward moves: not contacted to contacted, profile contacted to member
     * accepted, and premium not contacted to premium contacted. NotContactedState to
     * MemberContactedState gives true; the reverse, or two equal states, gives false.
     */
    private fun isTransitionAllowed(lastViewState: MemberState, newViewState: MemberState): Boolean {
        if (lastViewState == newViewState) {
            return false
        } else if (lastViewState is NotContactedState && newViewState is MemberContactedState) {
            return true
        } else if (lastViewState is ProfileContactedState && newViewState is MemberAcceptedState) {
            return true
        } else return lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState
    }

    /**
     * A null state is ignored. An allowed transition on the same profile goes straight to setState
     * without releasing the lock; anything else, including a first state or a different profile,
     * only releases the lock.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        if (ctaViewState != null) {
            if (isLastStateInitialized() && isSameCta(lastViewState, ctaViewState)) {
                val lastViewState = lastViewState
                lastViewState!! // isLastStateInitialized

                if (isTransitionAllowed(lastViewState, ctaViewState)) {
                    // The previous builder is notified before the new scene is set.
                    this.lastViewState?.let { cancelLastScene(it, ctaViewState) }

                    setState(ctaViewState)
                    return
                }
            }

            animationLock.release()
        }
    }

    override fun setState(ctaViewState: MemberState) {
        // States that arrive while the lock is held are dropped here, not queued.
        if (animationLock.isLocked()) {
            return
        }

        // Each state type gets a fresh builder; the two not-contacted builders receive the wrapped
        // lock. A state matching no branch leaves the view unchanged.
        when (ctaViewState) {
            is NotContactedState -> go(ctaViewState, ConnectOrRecentViewFactory(animationLock))
            is NotContactedPremiumState -> go(ctaViewState, ConnectNowViewFactory(animationLock))
            is MemberContactedState -> go(ctaViewState, ChatSceneFinder())
            is MemberContactedPremiumState -> go(ctaViewState, ChatEnabledSceneFinder())
            is MemberContactedVIPState -> go(ctaViewState, InvitationSentViewFactory())
            is MemberCancelledState -> go(ctaViewState, MemberCanceledViewFactory())
            is ProfileContactedState -> go(ctaViewState, AcceptCtaSceneFinder())
            is MemberDeclinedState -> go(ctaViewState, MemberDeclinedViewFactory(isMale))
            is MemberAcceptedState -> go(ctaViewState, SentRequestViewFactory())
            is ProfileAcceptedState -> go(ctaViewState, ProfileAcceptedViewFactory())
            is ProfileDeclinedState -> go(ctaViewState, ProfileDeclinedSceneFinder(isMale))
            is MemberBlockedState -> go(ctaViewState, MaleChatViewFactory(isMale))
            is MemberHiddenState -> go(ctaViewState, MemberHiddenViewFactory())
            is ProfileCancelledState -> go(ctaViewState, ProfileCancelledViewFactory(isMale))
            is SameGenderState -> go(ctaViewState, SameGenderEventViewFactory())
            is MemberAcceptedVipState -> go(ctaViewState, ProfileHiddenViewFactory())
            is ProfileHiddenState -> go(ctaViewState, ProfileHiddenSceneFinder(isMale))
            is MemberConnectUndoState -> go(ctaViewState, PlainStateViewFactory())
        }
    }


    override fun stopAnimation() {
        animationLock.release()
    }
}
