/*
 * Drives the call-to-action scene for a relationship by checking each incoming MemberState against
 * the last one. Only a move within the same profile from not-contacted to contacted, plain or
 * premium, reaches setState. setState picks a scene factory or finder by state type and hands it
 * to go, unless ctaLock is held. Rejected states and stopAnimation release that lock. The scene
 * transition is a short fade for contacted states, and otherwise it is the base transition plus a
 * listener that sends the last received state to animationChannel when the transition starts.
 */
package app.alnelix

import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import app.actions.CtaPresenter
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberAcceptedState
import app.actions.MemberState
import app.actions.NotContactedPremiumState
import app.actions.NotContactedState
import app.actions.ProfileAcceptedState
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.relationship.cta2.AnimationTrigger
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import filteredout.injection.ContactFilterTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import galravo.GalraVoStatusUsecase
import kotlinx.coroutines.launch

open class RelationshipCtaSceneController constructor(
    context: Context,
    relationshipViewModel: CtaPresenter,
    currentUserGender: GenderEnum,
    override val coroutineScope: CoroutineScope,
    override val animationChannel: SendChannel<MemberState>,
    focUsecase: ContactFilterTracker,
    galraVoStatusUsecase: GalraVoStatusUsecase,
    parentActionListener: ActionStateReceiver<ProfileUiState>,
    showPremiumizeReminderCTA: Boolean,
) : RelationshipCtaScene2(
    context,
    relationshipViewModel,
    currentUserGender,
    coroutineScope,
    animationChannel,
    focUsecase,
    galraVoStatusUsecase,
    parentActionListener,
    showPremiumizeReminderCTA
) {

    /**
     * This callback runs at the start of every onStateChanged call, including calls with a null
     * state. It is set or cleared through setOnStateChangedCallback.
     */
    private var onStateChangedCallback: (() -> Unit)? = null

    private fun releaseLastSceneFinder(lastViewState: MemberState, newViewState: MemberState) {
        // Only a previous finder that implements AnimationTrigger is told to exit, and other
        // finders are left as they are.
        lastSceneFinder?.let {
            if (it is AnimationTrigger) {
                it.onExit()
            }
        }
    }

    // Fades in the bottom CTA views together over 300 ms
    private fun createCtaTransitionSet(): TransitionSet {
        val set = TransitionSet()
        // Once targets are added, the fade animates only views with these ids.
        val transition = Fade(Fade.IN).apply {
            addTarget(R.id.linear_bottom_cta)
            addTarget(R.id.ctaWriteMessage)
            addTarget(R.id.ctaWhatsapp)
            addTarget(R.id.ctaViewContact)
            addTarget(R.id.tvMessage)
            addTarget(R.id.tv_whatsapp)
            addTarget(R.id.tv_view_contact)
            setInterpolator(LinearInterpolator())
        }
        set.setOrdering(TransitionSet.ORDERING_TOGETHER)
        transition.setDuration(300L)
        set.addTransition(transition)
        set.setInterpolator(LinearInterpolator())
        set.setDuration(300L)
        set.setOrdering(TransitionSet.ORDERING_TOGETHER)
        return set
    }

    override fun getTransitionForScene(): TransitionSet {
        return when {
            // Contacted states get the fade-in without the animation listener, so nothing is sent
            // to animationChannel for them.
            lastReceivedCTAViewState is MemberContactedState -> createCtaTransitionSet()
            else -> super.getTransitionForScene().addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {
                    // send suspends, so it is launched in coroutineScope. The state sent is the
                    // one read when the transition starts, not when the transition was built.
                    lastReceivedCTAViewState?.let { coroutineScope.launch { animationChannel.send(it) } }
                }
            })
        }
    }

    override fun onStateChanged(ctaViewState: MemberState?) {
        onStateChangedCallback?.invoke()
        ctaViewState?.let {
            // Any of three conditions rejects the new state and only releases ctaLock: no last
            // state yet, a different profileId, or a transition that isValidTransition does not
            // allow. The !! is reached only after the last state is marked initialized and the
            // profile ids match.
            if (!isLastStateInitialized || isSameCtaType(lastViewState, it).not() || isValidTransition(
                    lastViewState!!,
                    it
                ).not()
            ) {
                ctaLock.release()
            } else {
                lastViewState?.let {
                    releaseLastSceneFinder(it, ctaViewState)
                }
                // For example, NotContactedState to MemberContactedState for the same profile
                // exits the old finder and then shows the new state.
                setState(ctaViewState)
            }

            // This runs whether or not the state was accepted above.
            if (alneLixCtaState.isEnabled() && (it is NotContactedState || it is NotContactedPremiumState))
                showDelayedPrompt()
        }
    }

    /**
     * Only profile ids are compared, and with a null last state the new id is compared against
     * null.
     */
    protected fun isSameCtaType(lastViewState: MemberState?, ctaViewState1: MemberState) =
        ctaViewState1.profileId == lastViewState?.profileId

    fun setOnStateChangedCallback(block: (() -> Unit)?) {
        onStateChangedCallback = block
    }
    protected fun isValidTransition(lastViewState: MemberState, newViewState: MemberState): Boolean {
        // Equal states are rejected first, so a repeated state never counts as a transition.
        if(lastViewState == newViewState) return false
        return when {
            lastViewState is NotContactedState && newViewState is MemberContactedState -> true
            lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState -> true
            else -> false
        }
    }
    override fun setState(ctaViewState: MemberState) {
        // A held lock drops the state outright, with no queueing. Types not handled here go to the
        // base class's onStateChanged, not its setState.
        when {
            ctaLock.isLocked() -> return
            ctaViewState is NotContactedState -> if (alneLixCtaState.isEnabled()) {
                go(ctaViewState, NotContactedAlneLixController(
                    alneLixCtaState,
                    isMale,
                    ctaLock
                ))
            } else
                go(ctaViewState, ConnectAnimatedSceneFactory(isMale, ctaLock))
            // The premiumize reminder flag is true only when the experiment bucket is B and
            // shouldShowPremiumizeReminder is set.
            ctaViewState is MemberContactedState ->
                go(ctaViewState, MembershipCtaFactory(isMale, true, false, focUsecase, allowGalraVo,(premiumizeReminder == ExperimentBucket.B && shouldShowPremiumizeReminder)))
            ctaViewState is MemberAcceptedState -> go(
                ctaViewState,
                CtaSceneFinder(isMale, true, false, this.allowGalraVo)
            )

            ctaViewState is ProfileAcceptedState -> go(
                ctaViewState,
                AccessSceneFactory(
                    isMale,
                    true,
                    false,
                    allowGalraVo
                )
            )
            else -> super.onStateChanged(ctaViewState)
        }
    }


    override fun stopAnimation() {
        // Releasing the lock lets the next setState call go through again.
        ctaLock.release()
    }
}
