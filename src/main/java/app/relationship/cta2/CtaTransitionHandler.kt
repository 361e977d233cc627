/*
 * Picks and shows a CTA scene for each incoming MemberState, animating only a few transitions on
 * the same profile. onStateChanged compares the new state with the base class's last state. For
 * NotContacted to MemberContacted, NotContactedPremium to MemberContactedPremium, or
 * ProfileContacted to MemberAccepted, it asks the previous scene finder to play its accept
 * animation and then calls setState. In every other case it only releases the lock. setState maps
 * each state type to a new SceneFinder passed to go, but drops the call while the lock is held.
 * The wrapper lock calls replay on each release.
 */
package app.relationship.cta2

import android.content.Context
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
import app.actions.SameGenderState
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CtaTransitionHandler(context: Context, relationshipViewModel: CtaPresenter, currentUserGender: GenderEnum, animationLock: AnimLock, parentActionListener: ActionStateReceiver<ProfileUiState>) :
        BaseRelationshipView<MemberState>(context, relationshipViewModel, currentUserGender, parentActionListener) {

    // Wraps the given lock and replays the view once the lock is released
    private class ReplayingLock(private val lock: AnimLock, private val ctaViewHandler: CtaTransitionHandler) : AnimLock {
        /**
         * Despite its name, this is true between lock() and release(), and isLocked returns it
         * unchanged.
         */
        private var lockWasReleased: Boolean = false
        override fun isLocked() = lockWasReleased

        override fun lock() {
            lockWasReleased = true
            lock.lock()
        }

        override fun release() {
            lockWasReleased = false
            lock.release()
            // Runs on every release, including the unconditional one in onStateChanged and in
            // stopAnimation, so replay happens even when nothing was locked.
            ctaViewHandler.replay()
        }
    }

    /**
     * setState and the lock-taking scene factories share this wrapper, so a lock taken inside a
     * factory blocks later setState calls until release.
     */
    private val lock: AnimLock = ReplayingLock(animationLock, this)

    /**
     * Compares only profile ids, not state types, so any two states of the same profile count as
     * the same kind.
     */
    private fun isSameCtaKind(lastViewState: MemberState?, newViewState: MemberState) =
            newViewState.profileId == lastViewState?.profileId

    /**
     * Neither parameter is read; only a last finder that implements AnimationTrigger does
     * anything, and AcceptButtonSceneFactory only animates after its button was tapped.
     */
    private fun cancelPreviousScene(lastViewState: MemberState, newViewState: MemberState) {
        val sceneFinder = lastSceneFinder
        if (sceneFinder != null && sceneFinder is AnimationTrigger){
            sceneFinder.playAcceptAnimation()
        }
    }

    private fun needsAnimatedTransition(lastViewState: MemberState,newViewState: MemberState): Boolean {
        // Equal states never animate, even if they match one of the pairs below.
        if (lastViewState == newViewState) return false

        when {
            lastViewState is NotContactedState && newViewState is MemberContactedState -> return true
            lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState -> return true
            lastViewState is ProfileContactedState && newViewState is MemberAcceptedState -> return true
            else -> return false
        }
    }

    /**
     * Example: the last state was ProfileContactedState for profile A, the button was tapped, and
     * MemberAcceptedState for A arrives. playAcceptAnimation takes the lock, so setState returns
     * early, and the replay after release shows the accepted scene. Without a tap, no lock is
     * taken and setState switches at once.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        if (ctaViewState == null) return

        if (isLastStateInitialized && isSameCtaKind(lastViewState, ctaViewState)) {
            if(needsAnimatedTransition(lastViewState!!,ctaViewState)) {
                lastViewState?.let { cancelPreviousScene(it, ctaViewState) }
                setState(ctaViewState)
                return
            }
        }
        //replace or update UI without animation
        //release lock if its locked (for any case)
        lock.release()
    }

    override fun setState(ctaViewState: MemberState) {
        // While locked, the new state is dropped, not queued; the replay on release is what brings
        // the view up to date.
        if (lock.isLocked()
        ) return

        // Each call creates a fresh factory. Only the NotContacted, NotContactedPremium and
        // ProfileContacted factories receive the lock. States not listed fall to else and leave
        // the current scene in place.
        when {
            ctaViewState is NotContactedState ->
                go(ctaViewState, ConnectOrGatedViewFactory(lock))
            ctaViewState is NotContactedPremiumState ->
                go(ctaViewState, ConnectButtonViewFactory(lock))
            ctaViewState is MemberContactedState -> {
                go(ctaViewState, WhatsappExperimentViewFactory())
            }

            ctaViewState is MemberContactedPremiumState -> {
                go(ctaViewState, ChatButtonViewFactory(isMale))
            }
            ctaViewState is MemberContactedVIPState -> {
                go(ctaViewState, PlainStateViewFactory())
            }
            ctaViewState is MemberCancelledState -> {
                go(ctaViewState, CancelledMemberViewFactory())
            }
            ctaViewState is ProfileContactedState -> {
                go(ctaViewState, AcceptButtonSceneFactory(lock))
            }
            ctaViewState is MemberDeclinedState -> {
                go(ctaViewState, DeclinedMemberViewFactory(isMale))
            }
            ctaViewState is MemberAcceptedState -> {
                go(ctaViewState, ProfileCardViewFactory())
            }
            ctaViewState is ProfileAcceptedState -> {
                go(ctaViewState, CtaBindingSceneFactory())
            }
            ctaViewState is ProfileDeclinedState -> {
                go(ctaViewState, DeclinedSceneFactory(isMale))
            }
            ctaViewState is MemberBlockedState -> {
                go(ctaViewState, BlockedMemberViewFactory(isMale))
            }
            ctaViewState is MemberHiddenState -> {
                go(ctaViewState, HiddenMemberViewFactory())
            }
            ctaViewState is ProfileCancelledState -> {
                go(ctaViewState, ProfileCancelledSceneFactory(isMale))
            }
            ctaViewState is SameGenderState -> {
                go(ctaViewState, SameGenderSceneFactory())
            }
            ctaViewState is MemberAcceptedVipState-> {
                go(ctaViewState, SimpleStateViewFactory())
            }
            ctaViewState is ProfileHiddenState -> {
                go(ctaViewState, HiddenMemberSceneFactory(isMale))
            }
            else ->
                return
        }
    }

    /**
     * Releases even when nothing is locked, which also triggers a replay.
     */
    override fun stopAnimation() = lock.release()
}
