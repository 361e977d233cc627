/*
 * Moves the profile card's name block in response to call-to-action states. collectAndReact reads
 * states from a channel on the main dispatcher and passes each one to a supplied handler such as
 * handleCtaState. Contacted and accepted states animate the name margin to 12 or 18 dp, while any
 * other state sets it back to 4 dp at once. The constraint builders return their properties
 * unapplied, so a change takes effect only when apply() is called.
 */
package app.profile.ui

import androidx.constraintlayout.widget.ConstraintProperties
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.MemberAcceptedState
import engagement.callToAction.state.MemberContactedState
import engagement.callToAction.state.ProfileAcceptedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import android.view.ViewGroup
import kotlin.reflect.KFunction

/**
 * Builds, but does not apply, the 4 dp bottom margin used for states that have no call-to-action
 * animation.
 */
fun ProfileCardView.defaultNameConstraint(): ConstraintProperties {
    val set = ConstraintProperties(binding.nameLayout)
    // 4 is the bottom anchor
    set.margin(4, dpToPx(this, 4.0f))
    return set
}

/**
 * For the three handled states, only the DEFAULT and FREE_ACCESS access types animate, and other
 * access types leave the layout as it is. Any other state type resets the margin to 4 dp without
 * animation.
 */
suspend fun ProfileCardView.handleCtaState(
    ctaState: CtaViewState,
    profileId: String
) {
    when (ctaState) {
        is MemberContactedState -> {
            when (ctaState.accessType) {
                AccessType.DEFAULT -> animateCtaChange(this, ctaState)
                AccessType.FREE_ACCESS -> animateCtaChange(this, ctaState)
                else -> {}
            }
        }
        is MemberAcceptedState -> {
            when (ctaState.accessType) {
                AccessType.DEFAULT -> animateCtaChange(this, ctaState)
                AccessType.FREE_ACCESS -> animateCtaChange(this, ctaState)
                else -> {}
            }
        }
        is ProfileAcceptedState -> {
            when (ctaState.accessType) {
                AccessType.DEFAULT -> animateCtaChange(this, ctaState)
                AccessType.FREE_ACCESS -> animateCtaChange(this, ctaState)
                else -> {}
            }
        }
        else -> {
            applyDefaultNameConstraint()
        }
    }
}

/**
 * beginDelayedTransition must run before the constraint is applied, so that ChangeBounds records
 * the margin change. It then animates the eight targeted views, starting after 150 ms and lasting
 * 250 ms.
 */
private suspend fun animateCtaChange(
    view: ProfileCardView,
    ctaState: CtaViewState
) {
    val layout = view.binding.root as ViewGroup
    ChangeBounds().apply {
        addTarget(view.binding.ctaLayout)
        addTarget(view.binding.membershipBadge)
        addTarget(view.binding.profileImage)
        addTarget(view.binding.infoLayout)
        addTarget(view.binding.detailsLayout)
        addTarget(view.binding.nameLayout)
        addTarget(view.binding.actionPrimary)
        addTarget(view.binding.actionSecondary)
        setStartDelay(150L)
        setDuration(250L)
        TransitionManager.beginDelayedTransition(layout, this)
    }

    // Only a contacted state from a premium user gets the 18 dp margin. Every other case, accepted
    // states included, uses 12 dp.
    if (ctaState is MemberContactedState) {
        if (ctaState.isPremiumUser) {
            view.nameConstraintForWhatsappPremium().apply()
        } else {
            view.nameConstraintForWhatsapp().apply()
        }
    } else {
        view.nameConstraintForWhatsapp().apply()
    }
}

/**
 * Launches one coroutine in the given scope that reads states until the channel closes or the
 * scope is cancelled. It calls reactFunction as a suspend function with each state and that
 * state's profileId. Main.immediate skips redispatch when the code is already on the main thread.
 */
fun ReceiveChannel<CtaViewState>.collectAndReact(
    reactFunction: KFunction<Unit>,
    viewWithCoroutineScope: CoroutineScope
) {
    viewWithCoroutineScope.launch(Dispatchers.Main.immediate) {
        for (ctaState in this@collectAndReact) {
            (reactFunction as suspend (CtaViewState, String) -> Unit)(ctaState, ctaState.profileId)
        }
    }
}

/**
 * Applies the 4 dp name margin at once, with no transition.
 */
fun ProfileCardView.applyDefaultNameConstraint() {
    defaultNameConstraint().apply()
}
