/*
 * Drives a profile's call-to-action area by checking each incoming MemberState against the last
 * one and passing only allowed changes to setState. setState picks a scene finder for the state's
 * type and hands it to go. ctaLock blocks setState while held, is passed to ConnectCtaViewFinder
 * and is released by stopAnimation; every rejected change releases it too. lastViewState,
 * lastSceneFinder, isMale, allowGalraVo, alneLixCtaState and go come from RelationshipCtaScene2,
 * which is built here with false as its last argument.
 */
package app.alnelix

import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberAcceptedVipState
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberContactedVIPState
import app.actions.MemberState
import app.actions.NotContactedPremiumState
import app.actions.NotContactedState
import app.actions.ProfileAcceptedState
import app.actions.ProfileContactedState
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.relationship.cta2.AnimationTrigger
import app.relationship.usecase.GalraVoStatusUsecase
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import filteredout.injection.ContactFilterTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import matches.prompt.PlainRequest
import matches.prompt.Suppress

open class RelationshipCtaScene(
    context: Context,
    relationshipViewModel: CtaPresenter,
    currentUserGender: GenderEnum,
    override val coroutineScope: CoroutineScope,
    override val animationChannel: SendChannel<MemberState>,
    focUsecase: ContactFilterTracker,
    galraVoStatusUsecase: GalraVoStatusUsecase,
    parentActionListener: ActionStateReceiver<ProfileUiState>,
) : RelationshipCtaScene2(
    context,
    relationshipViewModel,
    currentUserGender,
    coroutineScope,
    animationChannel,
    focUsecase,
    galraVoStatusUsecase,
    parentActionListener,
    false
) {
    /**
     * Compares profileId only, not the kind of state.
     */
    private fun hasSameCtaKind(lastViewState: MemberState?, ctaViewState: MemberState): Boolean {
        return ctaViewState.profileId == lastViewState?.profileId
    }

    /**
     * Only a last finder that is an AnimationTrigger reacts, by firing its animation; any other
     * finder is left alone.
     */
    private fun dismissLastScene(lastViewState: MemberState, newViewState: MemberState) {
        when (val lastSceneFinder = lastSceneFinder) {
            is AnimationTrigger -> {
                lastSceneFinder.triggerAnimation()
            }
        }
    }

    /**
     * Exactly one change passes: NotContactedState to MemberContactedState. An equal state is
     * rejected first, and every other pair returns false, for example MemberContactedState to
     * MemberAcceptedState.
     */
    private fun isTransitionAllowed(lastViewState: MemberState?, newViewState: MemberState): Boolean {
        return when {
            lastViewState == newViewState -> {
                //Same state that was set
                false
            }
            lastViewState is NotContactedState && newViewState is MemberContactedState -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * A null state returns at once without touching the lock.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        if (ctaViewState == null) return
        // The change goes ahead only when a last state exists for the same profile and the
        // transition is allowed. Every other path releases ctaLock instead of setting a state.
        if (isLastStateInitialized && hasSameCtaKind(lastViewState, ctaViewState)) {
            when {
                isTransitionAllowed(lastViewState!!, ctaViewState) -> {
                    val lastViewStateOrNull = lastViewState
                    if (lastViewStateOrNull != null) {
                        // The old scene is dismissed only on Suppress. Any other answer goes
                        // straight to setState.
                        when (allowGalraVo.decide(PlainRequest)) {
                            Suppress -> {
                                dismissLastScene(lastViewStateOrNull, ctaViewState)
                            }
                        }
                    }
                    setState(ctaViewState)
                }
                else -> {
                    ctaLock.release()
                }
            }
        } else {
            ctaLock.release()
        }

        // This runs after either branch, so a NotContactedState or NotContactedPremiumState shows
        // the delayed prompt even when the change was rejected, as long as alneLixCtaState is
        // enabled.
        if (alneLixCtaState.isEnabled()) {
            when (ctaViewState) {
                is NotContactedState, is NotContactedPremiumState -> showDelayedPrompt()
            }
        }
    }

    /**
     * While ctaLock is held, the state is dropped with no queueing. Each known type gets its own
     * finder, and types not listed go to the superclass's onStateChanged.
     */
    override fun setState(ctaViewState: MemberState) {
        when {
            ctaLock.isLocked() -> {
                return
            }
            ctaViewState is NotContactedState -> {
                // ConnectCtaViewFinder is the only finder here that receives ctaLock.
                go(ctaViewState, ConnectCtaViewFinder(isMale, ctaLock, alneLixCtaState))
            }
            ctaViewState is ProfileContactedState -> {
                go(ctaViewState, ConnectSceneFactory(isMale))
            }
            ctaViewState is MemberContactedState -> {
                go(ctaViewState, MaleCtaSceneFinder(isMale, true, false, allowGalraVo))
            }
            ctaViewState is MemberAcceptedState -> {
                go(ctaViewState, CtaSceneFinder(isMale, true, false, allowGalraVo))
            }
            ctaViewState is ProfileAcceptedState -> {
                go(ctaViewState, AccessSceneFactory(isMale, true, false, allowGalraVo))
            }
            ctaViewState is NotContactedPremiumState -> {
                go(ctaViewState, PremiumAlneLixController(alneLixCtaState))
            }
            ctaViewState is MemberContactedPremiumState -> {
                go(ctaViewState, ReminderViewFactory(isMale, false, allowGalraVo))
            }
            ctaViewState is MemberContactedVIPState -> {
                go(ctaViewState, GenderSceneFactory(isMale))
            }
            ctaViewState is MemberAcceptedVipState -> {
                go(ctaViewState, MaleCtaViewFactory(isMale))
            }
            else -> super.onStateChanged(ctaViewState)
        }
    }

    /**
     * Releasing the lock lets the next setState build a scene.
     */
    override fun stopAnimation() {
        ctaLock.release()
    }


    override fun getTransitionForScene(): TransitionSet {
        val transitions = TransitionSet().apply {

            // linear_bottom_cta slides from the scene root's bottom edge over 250 ms.
            val slide = Slide(Gravity.BOTTOM).apply {
                addTarget(R.id.linear_bottom_cta)
                duration = 250
            }
            addTransition(slide)

            val fade = Fade(Fade.IN).apply {
                addTarget(R.id.btnUpgrade)
                addTarget(R.id.textView_message_sent)
                startDelay = 150
                duration = 100
            }
            addTransition(fade)

        }.apply {
            interpolator = LinearInterpolator()
            // Together: the fade waits its 150 ms delay and runs 100 ms, within the slide's 250 ms.
            ordering = TransitionSet.ORDERING_TOGETHER
        }

        return transitions
    }

}
