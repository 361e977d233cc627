/*
 * Chooses a call-to-action scene for each CtaViewState and passes it to the inherited renderScene.
 * renderCtaState decides first. A missing scene, another profile or any non-animated transition
 * only releases animationReplayLock, whose release calls the inherited replay. The two animated
 * transitions run the old finder's action and render the new state directly. While the lock is
 * held, onCtaStateChanged drops every state.
 */
package app.premium.carousel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.chat.messaging.ConnectCtaController
import app.chat.scene.AcceptEventScene
import app.chat.scene.ActionScene
import app.chat.scene.AnimatedConnectScene
import app.chat.scene.BasicScene
import app.chat.scene.BlockedMemberScene
import app.chat.scene.CancelledMemberScene
import app.chat.scene.CancelledProfileScene
import app.chat.scene.ConnectNowScene
import app.chat.scene.ConnectScene
import app.chat.scene.ConnectViewStateScene
import app.chat.scene.DeclinedMemberScene
import app.chat.scene.DeclinedPartnerScene
import app.chat.scene.DeclinedProfileScene
import app.chat.scene.HiddenMemberScene
import app.chat.scene.HiddenProfileScene
import app.chat.scene.PlainInflateScene
import app.chat.scene.PlainInflateScene2
import app.chat.scene.PremiumChatScene
import app.chat.scene.SameGenderScene
import app.chat.scene.WriteMessageScene
import app.profile.state.ProfileUiState
import callbacks.ActionCallback
import app.relationship.cta2.AnimLock
import engagement.callToAction.state.ConnectBlockedState
import engagement.callToAction.state.ConnectGatedState
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.MemberAcceptedState
import engagement.callToAction.state.MemberBlockedState
import engagement.callToAction.state.MemberCancelledState
import engagement.callToAction.state.MemberContactedState
import engagement.callToAction.state.MemberDeclinedState
import engagement.callToAction.state.MemberHiddenState
import engagement.callToAction.state.NotContactedState
import engagement.callToAction.state.ProfileAcceptedState
import engagement.callToAction.state.ProfileBlockedState
import engagement.callToAction.state.ProfileCancelledState
import engagement.callToAction.state.ProfileContactedState
import engagement.callToAction.state.ProfileDeclinedState
import engagement.callToAction.state.ProfileHiddenState
import engagement.callToAction.state.SameGenderState
import kotlinx.coroutines.channels.SendChannel

class CaldeVelCtaViewManager(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    parentActionSendChannel: SendChannel<ProfileUiState>,
    animationLock: AnimLock
) : ConnectCtaController(fragmentManager, lifecycleOwner, parentActionSendChannel) {
    private val tag = "CaldeVelCtaViewManager"
    /**
     * isLocked reports only this wrapper's own flag, so a lock taken directly on animationLock
     * does not make onCtaStateChanged ignore states.
     */
    private val animationReplayLock: AnimationReplayLock = AnimationReplayLock(animationLock, ::replay)

    /**
     * Compares only profileId, so different states for the same profile count as the same kind.
     */
    private fun isSameCtaKind(lastViewState: CtaViewState?, newViewState: CtaViewState) =
        newViewState.profileId == lastViewState?.profileId

    /**
     * Acts only when the current sceneFinder implements ActionCallback, calling its onAction; any
     * other finder is left alone.
     */
    private fun dismissPreviousState(lastViewState: CtaViewState, newViewState: CtaViewState) {
        when (val currentFinder = sceneFinder) {
            is ActionCallback -> currentFinder.onAction()
        }
    }

    /**
     * Only two forward moves are animated: NotContactedState to MemberContactedState, and
     * ProfileContactedState to MemberAcceptedState; reverse moves and all other pairs give false.
     */
    private fun isAnimatedTransition(lastViewState: CtaViewState, newViewState: CtaViewState) = when {
        lastViewState == newViewState -> false
        lastViewState is NotContactedState && newViewState is MemberContactedState -> true
        lastViewState is ProfileContactedState && newViewState is MemberAcceptedState -> true
        else -> false
    }

    /**
     * Example: a scene shows NotContactedState for profile 7. A MemberContactedState for profile 7
     * takes the else branch. The same state for profile 8, or a MemberBlockedState for 7, only
     * releases the lock.
     */
    override fun renderCtaState(ctaViewState: CtaViewState) {
        when {
            // The conditions short-circuit in order, so currentState!! is reached only after
            // hasScene() and the profile check have passed.
            !hasScene() || !isSameCtaKind(
                currentState,
                ctaViewState
            ) || !isAnimatedTransition(currentState!!, ctaViewState) -> {
                // Release clears the flag before calling replay, so if replay leads back into
                // onCtaStateChanged, the isLocked check does not drop that state.
                animationReplayLock.release()
            }
            else -> {
                // Runs the old finder's onAction before onCtaStateChanged replaces the scene.
                currentState?.let { lastViewState ->
                    dismissPreviousState(lastViewState, ctaViewState)
                }
                // Goes to scene selection without releasing the lock, so a lock still held here
                // causes the new state to be ignored.
                onCtaStateChanged(ctaViewState)
            }
        }
    }

    /**
     * Branches are tried in order and the first matching state type wins; a state that matches
     * none renders nothing.
     */
    override fun onCtaStateChanged(ctaViewState: CtaViewState) {
        // A state arriving while locked is dropped, not stored.
        if (animationReplayLock.isLocked()) {
            // ignore
        }
        else if (ctaViewState is NotContactedState) {
            // Both connect scenes, like AcceptEventScene below, receive animationReplayLock.
            if (ctaViewState.isPremiumUser) {
                renderScene(ctaViewState, ConnectNowScene(animationReplayLock))
            } else {
                renderScene(ctaViewState, AnimatedConnectScene(animationReplayLock))
            }
        } else if (ctaViewState is MemberContactedState) {
            // isVip is checked before isPremiumUser, so a state with both true gets ActionScene.
            if (ctaViewState.isVip) {
                renderScene(ctaViewState, ActionScene())
            } else if (ctaViewState.isPremiumUser) {
                renderScene(ctaViewState, PremiumChatScene(isMaleUser))
            } else {
                renderScene(ctaViewState, WriteMessageScene())
            }
        } else if (ctaViewState is MemberCancelledState) {
            renderScene(ctaViewState, CancelledMemberScene())
        } else if (ctaViewState is ProfileContactedState) {
            renderScene(ctaViewState, AcceptEventScene(animationReplayLock))
        } else if (ctaViewState is MemberDeclinedState) {
            renderScene(ctaViewState, DeclinedMemberScene(isMaleUser))
        } else if (ctaViewState is MemberAcceptedState) {
            if (ctaViewState.isVip) {
                renderScene(ctaViewState, PlainInflateScene2())
            } else {
                renderScene(ctaViewState, PlainInflateScene())
            }
        } else if (ctaViewState is ProfileAcceptedState) {
            renderScene(ctaViewState, BasicScene())
        } else if (ctaViewState is ProfileDeclinedState) {
            renderScene(ctaViewState, DeclinedPartnerScene(isMaleUser))
        } else if (ctaViewState is ProfileBlockedState) {
            renderScene(ctaViewState, DeclinedProfileScene(isMaleUser))
        } else if (ctaViewState is MemberBlockedState) {
            renderScene(ctaViewState, BlockedMemberScene(isMaleUser))
        } else if (ctaViewState is MemberHiddenState) {
            renderScene(ctaViewState, HiddenMemberScene())
        } else if (ctaViewState is ProfileCancelledState) {
            renderScene(ctaViewState, CancelledProfileScene(isMaleUser))
        } else if (ctaViewState is SameGenderState) {
            renderScene(ctaViewState, SameGenderScene())
        } else if (ctaViewState is ProfileHiddenState) {
            renderScene(ctaViewState, HiddenProfileScene(isMaleUser))
        } else if (ctaViewState is ConnectBlockedState) {
            renderScene(ctaViewState, ConnectScene())
        } else if (ctaViewState is ConnectGatedState) {
            renderScene(ctaViewState, ConnectViewStateScene())
        }
    }

    override val logTag: String
        get() = tag

    /**
     * Nothing is reset on detach; animationReplayLock keeps its last locked value.
     */
    override fun onDetachCleanup() {
    }
}
