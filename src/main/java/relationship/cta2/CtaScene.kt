/*
 * Relationship CTA view that picks a scene builder for each member state and decides whether a
 * state change should animate. onStateChanged compares the new state with the previous one for the
 * same profile. When the move is an allowed transition, it first triggers the old scene's
 * animation and then calls setState. setState does nothing while the local TransitionLock is held,
 * and each scene builder shares that lock. Releasing the lock also calls replay, so work skipped
 * during an animation can run once the animation ends.
 */
package relationship.cta2

import android.content.Context
import androidx.transition.Fade
import androidx.transition.TransitionSet
import app.actions.CtaPresenter
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberState
import app.actions.NotContactedPremiumState
import app.actions.NotContactedState
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CtaScene(context: Context, relationshipViewModel: CtaPresenter, currentUserGender: GenderEnum, parentActionListener: ActionStateReceiver<ProfileUiState>?, private val animationControllerRealtime: AnimationController) : BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {
    /**
     * A single boolean flag. lock sets it, and release clears it and then calls replay. Release is
     * called both by scene builders when their animations end and directly by onStateChanged.
     */
    private val animationLock = object : TransitionLock {
        private var locked = false
        override fun isLocked() = locked
        override fun release() {
            locked = false

            replay()
        }

        override fun lock() {
            locked = true
        }
    }


    /**
     * Two states count as the same CTA only when their profile ids match. A null last state never
     * matches, because the safe call yields null.
     */
    private fun isSameCta(lastViewState: MemberState?, ctaViewState: MemberState): Boolean {
        return (ctaViewState.profileId == lastViewState?.profileId)
    }

    private fun cancelLastScene() {

        // Only builders that implement AnimationTrigger, such as AnimatedCtaViewFinder, react;
        // other finders are left untouched.
        lastSceneFinder?.let { sceneFinder ->
            if (sceneFinder is AnimationTrigger) {
                sceneFinder.trigger()
            }
        }
    }

    /**
     * Only three moves animate: NotContacted to MemberContacted, NotContactedPremium to
     * MemberContactedPremium, and NotContactedPremium to MemberContacted. Equal states never
     * animate.
     */
    private fun shouldAnimateTransition(lastViewState: MemberState, newViewState: MemberState): Boolean {
        if (lastViewState == newViewState) {
            return false
        }

        if (lastViewState is NotContactedState && newViewState is MemberContactedState)
            return true

        if (lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState)
            return true

        if (lastViewState is NotContactedPremiumState && newViewState is MemberContactedState)
            return true

        return false
    }

    override val transitionForScene: TransitionSet
        get() = TransitionSet().apply { this.addTransition(Fade()) }

    override fun onStateChanged(ctaViewState: MemberState) {
        ctaViewState ?: return

        // Both conditions must hold. For example, a profile moving from NotContactedPremiumState
        // to MemberContactedState passes, but a different profile id fails even for the same kind
        // of move.
        val shouldChangeState = (isLastStateInitialized && isSameCta(lastViewState, ctaViewState)) && shouldAnimateTransition(lastViewState!!, ctaViewState)

        if (shouldChangeState) {
            if(lastViewState != null) {
                cancelLastScene();
            }

            setState(ctaViewState)
        } else {

            // For a change that does not animate, releasing the lock also triggers replay.
            animationLock.release()
        }
    }

    interface AnimationController {
        fun isAnimating(): Boolean

    }

    override fun setState(ctaViewState: MemberState) {

        // While an animation holds the lock, the new state is dropped here rather than queued.
        if(animationLock.isLocked())
            return

        when (ctaViewState) {
            is NotContactedState -> ctaViewState.go(ConnectViewBinder(animationLock))
            is NotContactedPremiumState -> ctaViewState.go(AnimatedCtaViewFinder(animationLock, animationControllerRealtime))
            is MemberContactedState -> {
                // The same check as in onStateChanged, so the buttons animate only when this state
                // follows an allowed transition for the same profile.
                val animateChanges = (isLastStateInitialized && isSameCta(lastViewState, ctaViewState)) && shouldAnimateTransition(lastViewState!!, ctaViewState)
                ctaViewState.go(ConnectedViewFinder(animateChanges))
            }
            is MemberContactedPremiumState -> {
                val animateChanges = (isLastStateInitialized && isSameCta(lastViewState, ctaViewState)) && shouldAnimateTransition(lastViewState!!, ctaViewState)
                ctaViewState.go(RequestedViewFinder(animateChanges))
            }
            else -> Unit
        }
    }
}
