/*
 * Drives the call-to-action area of a relationship view from member states: each state is mapped
 * to a scene or binder object and handed to that state's go method. A change from an uncontacted
 * state to a contacted one on the same profile counts as an animated transition, so the previous
 * scene is finished first. A transition lock is shared with several binders and blocks setState
 * while it is held. Releasing the lock clears it and calls replay from the base view.
 */
package relationship.transition

import android.content.Context
import androidx.transition.Fade
import androidx.transition.TransitionSet
import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberAcceptedVipState
import app.actions.MemberBlockedState
import app.actions.MemberCancelledState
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
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.relationship.cta2.AnimationTrigger
import app.relationship.scene2.AccessTypeViewFactory
import app.relationship.scene2.BlockedMemberViewFactory
import app.relationship.scene2.CancelledRequestScene
import app.relationship.scene2.ConnectAnimationViewFactory
import app.relationship.scene2.DeclinedInvitationScene
import app.relationship.scene2.DefaultScene
import app.relationship.scene2.HiddenProfileScene
import app.relationship.scene2.MaleAwareViewFactory
import app.relationship.scene2.PlainStateViewFactory
import app.relationship.scene2.RemindButtonViewFactory
import app.relationship.scene2.StatefulViewFactory
import app.alnelix.TransitionLock
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import relationship.cta2.AnimatedCtaViewFinder
import relationship.cta2.ConnectViewBinder
import relationship.cta2.ConnectedViewFinder
import relationship.cta2.CtaScene
import relationship.cta2.RequestedViewFinder

/**
 * The first four arguments go to the base view; animationController is used only for the premium
 * not-contacted binder.
 */
class RelationshipStateTransition(
    context: Context,
    relationshipViewModel: CtaPresenter,
    currentUserGender: GenderEnum,
    parentActionListener: ActionStateReceiver<ProfileUiState>?,
    private val animationController: CtaScene.AnimationController
): BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    private val transitionLock: TransitionLock

    init {
        // The flag lives only in this object, and lock is never called in this class, so only the
        // binders the lock is passed to can set it. release always calls replay, even when the
        // lock was not held.
        transitionLock = object : TransitionLock {
            private var locked = false

            override fun isLocked(): Boolean {
                return locked
            }

            override fun lock() {
                locked = true
            }

            override fun release() {
                locked = false

                this@RelationshipStateTransition.replay()
            }
        }
    }

    /**
     * Two states count as the same CTA when their profile ids match; a null last state contributes
     * a null id.
     */
    private fun isSameCtaState(lastViewState: MemberState?, ctaViewState: MemberState): Boolean {
        return ctaViewState.profileId == lastViewState?.profileId
    }

    /**
     * Only a last scene finder that implements AnimationTrigger is told to finish; any other
     * finder, or null, is skipped.
     */
    private fun finishLastScene() {
        (lastSceneFinder as? AnimationTrigger)?.trigger()
    }

    /**
     * Equal states never need a transition. Only three pairs return true: NotContacted to
     * MemberContacted, NotContactedPremium to MemberContactedPremium, and NotContactedPremium to
     * MemberContacted. For example, MemberContacted back to NotContacted returns false.
     */
    private fun isTransitionNeeded(lastViewState: MemberState, newViewState: MemberState): Boolean {
        if (lastViewState == newViewState) {
            return false
        } else if (lastViewState is NotContactedState && newViewState is MemberContactedState) {
            return true
        } else if (lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState) {
            return true
        } else if (lastViewState is NotContactedPremiumState && newViewState is MemberContactedState) {
            return true
        }

        return false
    }

    /**
     * Each read builds a new set that holds a single Fade.
     */
    override val transitionForScene: TransitionSet
        get() = TransitionSet().apply {
            addTransition(Fade())
        }
    override fun onStateChanged(ctaViewState: MemberState) {
        if (ctaViewState == null) {
            return
        }

        // Example: a last NotContactedState and a new MemberContactedState with the same profile
        // id pass all three checks, so the old scene is finished and the new state is applied. Any
        // other case, including the first state or a different profile, does not call setState
        // here. It only releases the lock, which calls replay.
        if (isLastStateInitialized && isSameCtaState(
                lastViewState,
                ctaViewState
            ) && isTransitionNeeded(
                lastViewState!!,
                ctaViewState
            )
        ) {
            if (lastViewState != null) {
                finishLastScene()
            }
            setState(ctaViewState)
        } else {
            transitionLock.release()
        }
    }

    override fun setState(ctaViewState: MemberState) {
        // While the lock is held, any state that reaches this method is dropped.
        if (transitionLock.isLocked()) {
            return
        }

        when {
            // The first matching branch wins. MemberHiddenState hands nothing to go, and a state
            // that matches no branch is ignored in the same way.
            ctaViewState is MemberHiddenState -> {
                return
            }
            ctaViewState is NotContactedState -> {
                // This binder receives the lock, as do the premium, cancelled and declined ones,
                // so any of them can hold off later setState calls until it releases the lock.
                ctaViewState.go(ConnectViewBinder(transitionLock))
            }
            ctaViewState is NotContactedPremiumState -> {
                ctaViewState.go(AnimatedCtaViewFinder(transitionLock, animationController))
            }
            ctaViewState is MemberContactedState -> {
                // This is the same test onStateChanged applies. The contacted scene animates only
                // when it follows an uncontacted state of the same profile, and stays static
                // otherwise.
                val shouldAnimate = isLastStateInitialized && isSameCtaState(
                    lastViewState,
                    ctaViewState
                ) && isTransitionNeeded(lastViewState!!, ctaViewState)
                ctaViewState.go(ConnectedViewFinder(shouldAnimate))
            }
            ctaViewState is MemberContactedPremiumState -> {
                // Same rule as the contacted branch, applied to the premium requested scene.
                val shouldAnimate = isLastStateInitialized && isSameCtaState(
                    lastViewState,
                    ctaViewState
                ) && isTransitionNeeded(lastViewState!!, ctaViewState)
                ctaViewState.go(RequestedViewFinder(shouldAnimate))
            }
            ctaViewState is ProfileContactedState -> {
                ctaViewState.go(
                    DefaultScene()
                )
            }
            ctaViewState is ProfileDeclinedState -> {
                ctaViewState.go(
                    DeclinedInvitationScene(isMale, false)
                )
            }
            ctaViewState is MemberCancelledState -> {
                ctaViewState.go(
                    ConnectAnimationViewFactory(transitionLock)
                )
            }
            ctaViewState is ProfileCancelledState -> {
                ctaViewState.go(
                    CancelledRequestScene(isMale, false)
                )
            }
            ctaViewState is ProfileHiddenState -> {
                ctaViewState.go(
                    HiddenProfileScene(
                        isMale,
                        ctaViewState.hiddenReason,
                        false
                    )
                )
            }
            ctaViewState is MemberBlockedState -> {
                ctaViewState.go(
                    BlockedMemberViewFactory(isMale, false)
                )
            }
            ctaViewState is MemberDeclinedState -> {
                ctaViewState.go(
                    RemindButtonViewFactory(transitionLock)
                )
            }
            ctaViewState is MemberAcceptedState -> {
                ctaViewState.go(
                    StatefulViewFactory()
                )
            }
            ctaViewState is ProfileAcceptedState -> {
                ctaViewState.go(
                    PlainStateViewFactory()
                )
            }
            ctaViewState is MemberContactedVIPState -> {
                // isMale comes from the base view and selects the variant in this branch and the
                // other gender-aware ones.
                ctaViewState.go(
                    MaleAwareViewFactory(isMale)
                )
            }
            ctaViewState is MemberAcceptedVipState -> {
                ctaViewState.go(
                    AccessTypeViewFactory(isMale)
                )
            }
        }


    }
}
