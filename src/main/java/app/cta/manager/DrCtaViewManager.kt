/*
 * Picks and shows the call-to-action scene for a profile from its CtaViewState, using the lock,
 * scene context, tracker and last state held by the base manager. renderCtaState is the entry
 * point. For the same profile moving from NotContactedState to MemberContactedState, it may fire
 * the binding factory's animation trigger and then calls showCtaForState. In every other case it
 * releases the lock. showCtaForState does nothing while the lock is held, and otherwise chooses a
 * scene factory by state type and user flags, while createTransitionSet supplies the slide and
 * fade used when the scene appears.
 */
package app.cta.manager

import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import app.connect.scene.AccessTypeCtaFactory
import app.connect.scene.ConnectScene
import app.connect.scene.ContactCtaViewFactory2
import app.connect.scene.ContactSuggestionScene
import app.connect.scene.CtaSceneFactory
import app.connect.scene.GlobalMembershipSceneFactory
import app.connect.scene.PremiumSceneFactory
import app.connect.scene.PromptSceneFactory
import app.connect.scene.AlneLixCtaViewFactory2
import app.connect.scene.AlneLixScene
import app.profile.state.ProfileUiAction
import app.relationship.cta2.AnimationTrigger
import engagement.callToAction.state.ConnectGatedState
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.MemberAcceptedState
import engagement.callToAction.state.MemberContactedState
import engagement.callToAction.state.NotContactedState
import engagement.callToAction.state.ProfileAcceptedState
import engagement.callToAction.state.ProfileContactedState
import kotlinx.coroutines.channels.SendChannel
import matches.prompt.PlainRequest
import matches.prompt.Suppress
import com.gujaratishaadi.android.R

/**
 * Customized implementation of render logic for DR profiles
 */
internal class DrCtaViewManager(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    parentActionSendChannel: SendChannel<ProfileUiAction>,
    animationChannel: SendChannel<CtaViewState>
) : ProfileCtaViewManager(
    fragmentManager,
    parentActionSendChannel,
    lifecycleOwner,
    animationChannel
) {
    override val logTag = "DRCtaViewManager"

    /**
     * Compares only profile ids, so two different states of one profile count as the same content;
     * a null last state is compared as a null id.
     */
    private fun isSameViewContent(
        lastViewState: CtaViewState?,
        newViewState: CtaViewState
    ): Boolean = newViewState.profileId == lastViewState?.profileId

    /**
     * Neither state is read: the call only fires trigger() when the current bindingFactory
     * implements AnimationTrigger, and otherwise does nothing.
     */
    private fun notifyLastState(lastViewState: CtaViewState, newViewState: CtaViewState) {
        if (bindingFactory is AnimationTrigger) {
            (bindingFactory as AnimationTrigger).trigger()
        }
    }

    private fun shouldAnimateTransition(
        lastViewState: CtaViewState,
        newViewState: CtaViewState
    ): Boolean {
        // True for exactly one change, NotContactedState to MemberContactedState; a state that
        // isSameState reports as unchanged never animates.
        if(lastViewState.isSameState(newViewState)) return false
        return (lastViewState is NotContactedState &&
                newViewState is MemberContactedState)
    }

    override fun showCtaForState(ctaViewState: CtaViewState) {
        // A held lock makes the call a no-op, so no scene replaces the one being shown until the
        // lock is released.
        if (lock.isLocked()) return
        when (ctaViewState) {
            // When member is not contacted show super connect cta
            is NotContactedState -> {
                // Premium users get the factory built from ctaState; others get AlneLixScene,
                // which also receives the lock.
                when (ctaViewState.isPremiumUser()) {
                    true -> showScene(ctaViewState, AlneLixCtaViewFactory2(ctaState))
                    false -> showScene(
                        ctaViewState,
                        AlneLixScene(sceneContext, lock, ctaState)
                    )
                }

            }
            is ProfileContactedState -> {
                showScene(ctaViewState, CtaSceneFactory(sceneContext))
            }
            is MemberContactedState -> {
                // Order matters: VIP is tested before premium, so a user who is both gets
                // ContactSuggestionScene.
                when {
                    ctaViewState.isVip() -> showScene(
                        ctaViewState,
                        ContactSuggestionScene(
                            sceneContext
                        )
                    )
                    ctaViewState.isPremiumUser() -> showScene(
                        ctaViewState,
                        GlobalMembershipSceneFactory(
                            sceneContext,
                            false,
                            profileTracker
                        )
                    )
                    else -> showScene(
                        ctaViewState,
                        ContactCtaViewFactory2(
                            sceneContext,
                            true, false, profileTracker
                        )
                    )
                }
            }
            is MemberAcceptedState -> {
                when {
                    // VIP users get PremiumSceneFactory; every other accepted member gets
                    // AccessTypeCtaFactory.
                    ctaViewState.isVip() -> showScene(
                        ctaViewState,
                        PremiumSceneFactory(sceneContext)
                    )
                    else -> showScene(
                        ctaViewState,
                        AccessTypeCtaFactory(
                            sceneContext,
                            true, false, profileTracker
                        )
                    )
                }
            }
            is ProfileAcceptedState -> {
                showScene(
                    ctaViewState, PromptSceneFactory(
                        sceneContext, true, false, profileTracker
                    )
                )
            }
            is ConnectGatedState -> showScene(ctaViewState, ConnectScene())
            else -> super.renderCtaState(ctaViewState)
        }
    }

    override fun releaseLock() {
        lock.release()
    }

    /**
     * The slide and the fade run together: the slide takes 250 ms, and the fade its last 100 ms
     * after a 150 ms delay.
     */
    override fun createTransitionSet(): TransitionSet {
        val transitionSet = TransitionSet()
        val slideUpTransition = Slide(Gravity.BOTTOM).apply {
            addTarget(R.id.linear_bottom_cta)
        }
        transitionSet.addTransition(slideUpTransition)
        val fadeInTransition = Fade(Fade.IN).apply {
            addTarget(R.id.btnUpgrade)
            addTarget(R.id.textView_message_sent)
            duration = 100
            startDelay = 150
        }
        transitionSet.addTransition(fadeInTransition)
        // Children keep their own durations because no duration is set on the set itself; only the
        // linear interpolator is shared.
        transitionSet.interpolator = LinearInterpolator()
        slideUpTransition.duration = 250
        // Running together means the fade's 150 ms delay is counted from the same start as the
        // slide, so both end at 250 ms.
        transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
        return transitionSet
    }

    override fun renderCtaState(ctaViewState: CtaViewState) {
        if (hasScene() && isSameViewContent(lastState, ctaViewState)) {
            // Example: a last NotContactedState and a new MemberContactedState for the same
            // profile id animate; the same pair for another profile, or any other pair, takes a
            // release branch.
            if (shouldAnimateTransition(lastState!!, ctaViewState)) {
                lastState?.let {
                    // The animation trigger fires only when the tracker resolves PlainRequest to
                    // Suppress; showCtaForState runs either way.
                    if (profileTracker.resolve(PlainRequest) == Suppress) {
                        notifyLastState(it, ctaViewState)
                    }
                }
                showCtaForState(ctaViewState)
            } else {
                lock.release()
            }
        } else {
            lock.release()
        }
        // Runs after either branch, so tooltip observation starts for any NotContactedState while
        // ctaState is active, animated or not.
        if (ctaState.isActive() && ctaViewState is NotContactedState) {
            observeTooltipState()
        }
    }
}
