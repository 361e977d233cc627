/*
 * Draws the call-to-action area for a profile by picking a scene factory for each MemberState
 * subtype and passing it with the state to the inherited go(). States arrive through
 * onStateChanged, which re-renders only when the new state is for the same profile as the last one
 * and differs from it. When the previous scene is an AnimationTrigger, it is dismissed first.
 * Three animated factories receive stateLock. While the lock is held, setState drops states, and
 * every other arrival at onStateChanged releases the lock, which also calls the inherited
 * replay().
 */
package relationship.cta

import android.content.Context
import app.actions.ConnectBlockedState
import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberBlockedState
import app.actions.MemberCancelledState
import app.actions.MemberContactedState
import app.actions.MemberDeclinedState
import app.actions.MemberHiddenState
import app.actions.MemberState
import app.actions.NotContactedState
import app.actions.ProfileAcceptedState
import app.actions.ProfileBlockedState
import app.actions.ProfileCancelledState
import app.actions.ProfileContactedState
import app.actions.ProfileDeclinedState
import app.actions.ProfileHiddenState
import app.actions.SameGenderState
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import relationship.scenes.AnimatedConnectSceneFactory
import relationship.scenes.AnimatedRelationshipViewFactory
import relationship.scenes.AnimatedRequestSceneFactory
import relationship.scenes.ConnectSceneFactory
import relationship.scenes.ConnectSendConfirmSceneFactory
import relationship.scenes.DeclinedViewFactory
import relationship.scenes.HiddenViewFactory
import relationship.scenes.MemberAcceptedSceneFactory
import relationship.scenes.MemberDeclinedSceneFactory
import relationship.scenes.MemberHiddenSceneFactory
import relationship.scenes.PlainSceneFactory
import relationship.scenes.ProfileAcceptedSceneFactory
import relationship.scenes.ProfileBlockedSceneFactory
import relationship.scenes.ProfileCancelledSceneFactory
import relationship.scenes.SameGenderViewFactory

class PremiumCtaView(
    context: Context,
    private val isMemberPremium: Boolean,
    relationshipViewModel: CtaPresenter,
    currentUserGender: GenderEnum,
    parentActionListener: ActionStateReceiver<ProfileUiState>?
) : BaseRelationshipView(
    context,
    relationshipViewModel,
    currentUserGender,
    parentActionListener
) {

    /**
     * Unsynchronized boolean gate: after lock(), setState discards every state until release().
     */
    private val stateLock = object : TransitionLock {

        private var locked: Boolean = false

        override fun isLocked(): Boolean = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            // Cleared before replay() so that any setState reached from it passes the isLocked
            // check.
            replay()
        }
    }

    /**
     * Compares profileId only; a null lastViewState matches only when the new profileId is null
     * too.
     */
    private fun isSameStatusKey(lastViewState: MemberState?, newViewState: MemberState): Boolean =
        newViewState.profileId == lastViewState?.profileId

    private fun dismissLastScene() {
        // Read into a local so the AnimationTrigger check and dismiss() use the same reference;
        // other scene types are left in place.
        val sceneFinder = lastSceneFinder
        if (sceneFinder != null && sceneFinder is AnimationTrigger) {
            sceneFinder.dismiss()
        }
    }

    /**
     * Uses MemberState's equals; an equal state counts as unchanged and takes the release path in
     * onStateChanged.
     */
    fun isStateChanged(lastViewState: MemberState, newViewState: MemberState) =
        lastViewState != newViewState

    override fun onStateChanged(ctaViewState: MemberState?) {
        if (ctaViewState == null) {
            return
        }
        // All three conditions must hold to re-render. Example: last NotContactedState for profile
        // A, new ProfileContactedState for A, so the old scene is dismissed and setState runs. An
        // equal state, a state for profile B, or no last state yet instead reaches the else
        // branch, which releases stateLock.
        if (isLastStateInitialized() && isSameStatusKey(lastViewState,ctaViewState) && isStateChanged(
                lastViewState!!,
                ctaViewState
            )
        ) {

            if(lastViewState!=null){
                dismissLastScene()
            }

            setState(ctaViewState)
        } else {
            //Unlock
            stateLock.release()
        }
    }

    override fun setState(ctaViewState: MemberState) {
        // A state dropped here is not stored anywhere in this class.
        if (stateLock.isLocked()) {
            return
        }
        // MemberCancelledState, NotContactedState and ProfileContactedState get factories holding
        // stateLock. Subtypes with no branch, such as SelfProfileState, reach the else and leave
        // the current scene unchanged.
        when (ctaViewState) {
            is ProfileBlockedState -> {
                go(ctaViewState, ProfileBlockedSceneFactory())
            }
            is ConnectBlockedState -> {
                go(ctaViewState, ConnectSceneFactory())
            }
            is MemberAcceptedState -> {
                go(ctaViewState, MemberAcceptedSceneFactory())
            }
            is MemberBlockedState -> {
                go(ctaViewState, PlainSceneFactory())
            }
            is MemberCancelledState -> {
                go(ctaViewState, AnimatedConnectSceneFactory(stateLock))
            }
            is MemberContactedState -> {
                go(ctaViewState, ConnectSendConfirmSceneFactory())
            }
            is MemberDeclinedState -> {
                go(ctaViewState, MemberDeclinedSceneFactory())
            }
            is MemberHiddenState -> {
                go(ctaViewState, MemberHiddenSceneFactory())
            }
            is NotContactedState -> {
                go(ctaViewState, AnimatedRequestSceneFactory(stateLock))
            }
            is ProfileAcceptedState -> {
                go(ctaViewState, ProfileAcceptedSceneFactory())
            }
            is ProfileCancelledState -> {
                go(ctaViewState, ProfileCancelledSceneFactory())
            }
            is ProfileContactedState -> {
                go(ctaViewState, AnimatedRelationshipViewFactory(stateLock))
            }
            is ProfileDeclinedState -> {
                go(ctaViewState, DeclinedViewFactory())
            }
            is ProfileHiddenState -> {
                go(ctaViewState, HiddenViewFactory())
            }
            is SameGenderState -> {
                go(ctaViewState, SameGenderViewFactory())
            }
            else -> {
                //Noop
            }
        }
    }
}
