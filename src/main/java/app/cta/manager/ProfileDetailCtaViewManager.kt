/*
 * Chooses and shows the call-to-action scene on the profile detail screen from a CtaViewState,
 * through the lock, scene context and last state held by ProfileCtaViewManager. renderCtaState
 * first runs any pending callback. It then either releases the lock or, for a NotContactedState to
 * MemberContactedState change on the same profile, fires the animation trigger and calls
 * showCtaForState. showCtaForState maps unlocked, unsettled, accepted and profile-accepted states
 * to scene factories and hands other states to the base renderCtaState. createTransitionSet uses a
 * plain fade for MemberContactedState, and otherwise reports the shown state on animationChannel2
 * when the transition starts.
 */
package app.cta.manager

import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import app.connect.scene.AccessTypeCtaFactory
import app.connect.scene.AnimatedCtaScene
import app.connect.scene.CtaSceneFactory2
import app.connect.scene.PromptSceneFactory
import app.connect.scene.AlneLixCtaViewFactory
import app.profile.state.ProfileUiAction
import app.relationship.cta2.AnimationTrigger
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.MemberAcceptedState
import engagement.callToAction.state.MemberContactedState
import engagement.callToAction.state.NotContactedState
import engagement.callToAction.state.ProfileAcceptedState
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import com.gujaratishaadi.android.R

/**
 * Customization of [ProfileCtaViewManager] implementation for ProfileDetail screen
 */
class ProfileDetailCtaViewManager(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    private val animationChannel2: SendChannel<CtaViewState>,
    parentActionSendChannel: SendChannel<ProfileUiAction>,
    private val canShowPremiumiseRemindCTA: Boolean
) : ProfileCtaViewManager(
    fragmentManager, parentActionSendChannel, lifecycleOwner, animationChannel2
) {
    override val logTag: String = "ProfileDetailCtaViewManager"
    /**
     * Set through setPendingCallback and invoked at the start of every renderCtaState; it is never
     * cleared here, so it runs on each render until replaced with another function or null.
     */
    private var pendingCallback: (() -> Unit)? = null
    private fun isSameViewContent(
        lastViewState: CtaViewState?,
        currentViewState: CtaViewState
    ): Boolean = currentViewState.profileId == lastViewState?.profileId

    private fun notifyLastState(lastViewState: CtaViewState, newViewState: CtaViewState) {
        if (bindingFactory is AnimationTrigger) {
            (bindingFactory as AnimationTrigger).trigger()
        }
    }

    /**
     * Unsettled means neither premium nor VIP; premium or VIP contacted states fall through to the
     * base class.
     */
    private fun isNotSettledState(state: MemberContactedState): Boolean {
        return !state.isPremiumUser() && !state.isVip()
    }

    /**
     * Only a non-premium NotContactedState reaches the scenes below; a premium one goes to the
     * base renderCtaState.
     */
    private fun isUnlockedState(state: NotContactedState): Boolean {
        return !state.isPremiumUser()
    }

    private fun shouldAnimateTransition(
        lastViewState: CtaViewState?,
        newViewState: CtaViewState
    ): Boolean {
        return when {
            lastViewState == null -> false
            // Uses equals rather than isSameState, so two equal states never animate, and a null
            // last state never does either.
            lastViewState == newViewState -> false
            lastViewState is NotContactedState && newViewState is MemberContactedState -> true
            else -> false
        }
    }

    override fun showCtaForState(ctaViewState: CtaViewState) {
        if (lock.isLocked()) return
        when {
            ctaViewState is NotContactedState && isUnlockedState(ctaViewState) -> {
                // With ctaState active, the AlneLix factory is built from it; otherwise
                // AnimatedCtaScene is used, and both get the lock.
                if (ctaState.isActive()) {
                    showScene(
                        ctaViewState,
                        AlneLixCtaViewFactory(
                            ctaState = ctaState,
                            sceneContext,
                            lock
                        )
                    )
                } else {
                    showScene(
                        ctaViewState,
                        AnimatedCtaScene(
                            sceneContext,
                            lock
                        )
                    )
                }
            }

            ctaViewState is MemberContactedState && isNotSettledState(ctaViewState) -> {
                // canShowPremiumiseRemindCTA from the constructor is passed only to this factory.
                showScene(
                    ctaViewState, CtaSceneFactory2(
                        sceneContext,
                        true, false,
                        focUseCase,
                        profileTracker,
                        canShowPremiumiseRemindCTA
                    )
                )
            }

            ctaViewState is MemberAcceptedState -> {
                showScene(
                    ctaViewState,
                    AccessTypeCtaFactory(sceneContext, true, false, profileTracker)
                )
            }

            ctaViewState is ProfileAcceptedState -> {
                showScene(
                    ctaViewState, PromptSceneFactory(
                        sceneContext, true, false, profileTracker
                    )
                )
            }

            else -> super.renderCtaState(ctaViewState)
        }
    }

    override fun releaseLock() {
        lock.release()
    }

    override fun createTransitionSet(): TransitionSet {
        // currentState is read when the set is built: MemberContactedState gets the fade-only set,
        // without the listener below.
        if (currentState is MemberContactedState) {
            return buildProfileTransitions()
        }
        val transitionSet = super.createTransitionSet()
        transitionSet.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionStart(transition: Transition) {
                // currentState is read again when the transition starts, and send runs in a
                // coroutine on the lifecycle scope because it suspends; that coroutine is
                // cancelled with the scope.
                currentState?.let {
                    lifecycleOwner.lifecycleScope.launch {
                        animationChannel2.send(it)
                    }
                }
            }
        })
        return transitionSet
    }

    private fun buildProfileTransitions(): TransitionSet {
        val transitionSet = TransitionSet()
        val fadeInAnim = Fade(Fade.IN).apply {
            addTarget(R.id.linear_bottom_cta)
            addTarget(R.id.ctaWriteMessage)
            addTarget(R.id.ctaWhatsapp)
            addTarget(R.id.ctaViewContact)
            addTarget(R.id.tvMessage)
            addTarget(R.id.tv_whatsapp)
            addTarget(R.id.tv_view_contact)
            interpolator = LinearInterpolator()
        }
        transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
        fadeInAnim.duration = 300
        transitionSet.addTransition(fadeInAnim)
        transitionSet.interpolator = LinearInterpolator()
        // A TransitionSet passes its duration on to its children, so the fade runs 300 ms either
        // way.
        transitionSet.duration = 300
        transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
        return transitionSet
    }

    fun setPendingCallback(function: (() -> Unit)?) {
        this.pendingCallback = function
    }

    override fun renderCtaState(ctaViewState: CtaViewState) {
        // The callback runs before any decision, even when the lock is then simply released.
        pendingCallback?.invoke()
        when {
            // Any of no scene, another profile, or a change other than NotContactedState to
            // MemberContactedState releases the lock; for example, a last NotContactedState and a
            // new MemberContactedState for the same profile take the else branch.
            !hasScene() || !isSameViewContent(
                lastState,
                ctaViewState
            ) || !shouldAnimateTransition(
                lastState, ctaViewState
            ) -> {
                lock.release()
            }
            else -> {
                // The animation trigger fires before the new scene is chosen, with no further
                // condition.
                lastState?.let { notifyLastState(it, ctaViewState) }
                showCtaForState(ctaViewState)
            }
        }
        // Runs after either branch whenever ctaState is active and the state is NotContactedState.
        if (ctaState.isActive() && ctaViewState is NotContactedState) {
            observeTooltipState()
        }
    }
}
