/*
 * Plays a staged confirmation animation on several profile-card view bindings. Each entry point
 * builds a ViewAnimator chain whose steps hand control to the next step from their onStop
 * callbacks. A chain fades out some views and swaps one button for another. It then pulses that
 * button, grows and fades a second view, and shows a view whose Animatable background is started
 * and which fades after a delay. The private helpers are reached only through these callbacks, so
 * they run in a fixed order. The AnimLock given to an entry point is passed down the chain and
 * released only in its last step.
 */
package animation

import android.graphics.drawable.Animatable
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.CtaPremiumNotContactedAlneLixBinding
import app.databinding.CtaRevampNotContactedProfileViewBinding
import app.databinding.NotContactedAlneLixBinding2
import app.databinding.NotContactedVipAlneLixBinding
import app.databinding.PremiumNotContactedProfileBinding
import app.relationship.factory.LayoutHelpers
import app.relationship.cta2.AnimLock
import com.github.florent37.viewanimator.ViewAnimator

internal fun PremiumNotContactedProfileBinding.animateNowAndConnect(
    animationLock: AnimLock?,
    postAnimation: () -> Unit,
) {
    // Locking here and releasing only in finishCheckmarkV20 keeps the lock held for the whole
    // chain: 150 ms fade, 100 ms pulse, 250 ms grow, 450 ms delay and 100 ms fade, about 1050 ms
    // in all. A null lock skips both calls, and the animation still runs.
    animationLock?.lock()
    ViewAnimator.animate(this@animateNowAndConnect.groupViewsForAnimation)
        .fadeOut()
        .duration(150L)
        .onStop {
            runNowConnectStepV20(postAnimation, animationLock)
        }
        .start()
}

private fun PremiumNotContactedProfileBinding.runNowConnectStepV20(
    postAnimation: () -> Unit,
    animationLock: AnimLock?,
) {
    // fadeOut animates only alpha, so the group still takes part in layout until LayoutHelpers
    // changes its visibility here.
    LayoutHelpers.toggleVisibility(view = groupViewsForAnimation)
    // isInvisible sets INVISIBLE, which keeps connectButton's space in layout, unlike isVisible =
    // false (GONE), so neighbouring views do not shift while firstButton is shown.
    connectButton.isInvisible = true
    firstButton.isVisible = true

    // The pulse keyframes scale both axes from 1.01 to 1.04 over 100 ms. thenAnimate queues the
    // secondButton step so that it starts only after this step ends and its onStop has run.
    ViewAnimator.animate(firstButton)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop {
            // This makes secondButton visible just before its own step starts, so its growth from
            // 1.1 to 2 times size and its fade to zero alpha, both over 250 ms, can be seen.
            showLabelV20()
        }
        .thenAnimate(secondButton)
        .scale(1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f,
            1.32f, 1.35f, 1.37f, 1.4f, 1.42f, 1.45f, 1.47f, 1.5f, 1.52f,
            1.55f, 1.57f, 1.6f, 1.7f, 1.8f, 1.9f, 2f
        )
        .fadeOut()
        .duration(250L)
        .onStop {
            // The next stage starts only once secondButton has reached zero alpha at double size.
            animateCheckmarkV20(postAnimation, animationLock)
        }
        .start()
}

private fun PremiumNotContactedProfileBinding.showLabelV20() {
    secondButton.isVisible = true
}

private fun PremiumNotContactedProfileBinding.animateCheckmarkV20(
    postAnimation: () -> Unit,
    animationLock: AnimLock?,
) {
    (thirdButton.background as Animatable).start()

    // The background was started just above. The cast there throws ClassCastException unless
    // thirdButton's background drawable implements Animatable.
    thirdButton.isVisible = true
    // firstButton and secondButton go INVISIBLE rather than GONE, so the layout size holds while
    // thirdButton is shown.
    firstButton.isInvisible = true
    secondButton.isInvisible = true

    // The 450 ms start delay keeps thirdButton fully opaque while its background animation plays;
    // it then fades over 100 ms.
    ViewAnimator.animate(thirdButton)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop {
            finishCheckmarkV20(postAnimation, animationLock)
        }
        .start()
}

private fun PremiumNotContactedProfileBinding.finishCheckmarkV20(
    postAnimation: () -> Unit,
    animationLock: AnimLock?,
) {
    // postAnimation runs before the hide and the release, so the lock is still held while the
    // callback runs.
    postAnimation()
    thirdButton.isInvisible = true
    animationLock?.release()
}



internal fun CtaPremiumNotContactedAlneLixBinding.animateNowAndConnect(
    animationLock: AnimLock?,
    postAnimation: () -> Unit,
) {
    // Same timings as the PremiumNotContactedProfileBinding chain. Here firstButton is hidden,
    // secondButton pulses, thirdButton grows and fades, and fifthButton carries the Animatable
    // background.
    animationLock?.lock()

    ViewAnimator.animate(this@animateNowAndConnect.groupViewsForAnimation)
        .fadeOut()
        .duration(150L)
        .onStop {
            runNowConnectStepV30(postAnimation, animationLock)
        }
        .start()
}

private fun CtaPremiumNotContactedAlneLixBinding.runNowConnectStepV30(
    postAnimation: () -> Unit,
    animationLock: AnimLock?,
) {
    LayoutHelpers.toggleVisibility(view = groupViewsForAnimation)
    firstButton.isInvisible = true
    secondButton.isVisible = true

    ViewAnimator.animate(secondButton)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop {
            // Reveals thirdButton just before its 250 ms grow-and-fade begins.
            showLabelV30()
        }
        .thenAnimate(thirdButton)
        .scale(1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f,
            1.32f, 1.35f, 1.37f, 1.4f, 1.42f, 1.45f, 1.47f, 1.5f, 1.52f,
            1.55f, 1.57f, 1.6f, 1.7f, 1.8f, 1.9f, 2f
        )
        .fadeOut()
        .duration(250L)
        .onStop {
            animateCheckmarkV30(postAnimation, animationLock)
        }
        .start()
}

private fun CtaPremiumNotContactedAlneLixBinding.showLabelV30() {
    thirdButton.isVisible = true
}

private fun CtaPremiumNotContactedAlneLixBinding.animateCheckmarkV30(
    postAnimation: () -> Unit,
    animationLock: AnimLock?,
) {
    (fifthButton.background as Animatable).start()

    // The cast above needs fifthButton's background to implement Animatable, or it throws before
    // any visibility changes.
    fifthButton.isVisible = true
    secondButton.isInvisible = true
    thirdButton.isInvisible = true

    ViewAnimator.animate(fifthButton)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop {
            finishCheckmarkV30(postAnimation, animationLock)
        }
        .start()
}

private fun CtaPremiumNotContactedAlneLixBinding.finishCheckmarkV30(
    postAnimation: () -> Unit,
    animationLock: AnimLock?,
) {
    // Callback first, then fifthButton is hidden, then the lock is released, so the lock covers
    // postAnimation.
    postAnimation()
    fifthButton.isInvisible = true
    animationLock?.release()
}



fun NotContactedVipAlneLixBinding.animateNowAndConnect(
    animationLock: AnimLock?,
    postAnimation: () -> Unit,
) {
    // In this chain secondButton is hidden, thirdButton pulses, fourthButton grows and fades, and
    // actionButton carries the Animatable background. startPreConnectAnimationRevamp runs the same
    // views on this binding but takes no postAnimation.
    animationLock?.lock()
    ViewAnimator.animate(this@animateNowAndConnect.groupViewsForAnimation)
        .fadeOut()
        .duration(150L)
        .onStop {
            runNowConnectStepV10(postAnimation, animationLock)
        }
        .start()
}

private fun NotContactedVipAlneLixBinding.runNowConnectStepV10(
    postAnimation: () -> Unit,
    animationLock: AnimLock?,
) {
    LayoutHelpers.toggleVisibility(view = groupViewsForAnimation)
    secondButton.isInvisible = true
    thirdButton.isVisible = true

    ViewAnimator.animate(thirdButton)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop {
            // Reveals fourthButton between the pulse and its own grow-and-fade step.
            showLabelV10()
        }
        .thenAnimate(fourthButton)
        .scale(1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f,
            1.32f, 1.35f, 1.37f, 1.4f, 1.42f, 1.45f, 1.47f, 1.5f, 1.52f,
            1.55f, 1.57f, 1.6f, 1.7f, 1.8f, 1.9f, 2f
        )
        .fadeOut()
        .duration(250L)
        .onStop {
            animateCheckmarkV10(postAnimation, animationLock)
        }
        .start()
}

private fun NotContactedVipAlneLixBinding.showLabelV10() {
    fourthButton.isVisible = true
}

private fun NotContactedVipAlneLixBinding.animateCheckmarkV10(
    postAnimation: () -> Unit,
    animationLock: AnimLock?,
) {
    (actionButton.background as Animatable).start()

    actionButton.isVisible = true
    thirdButton.isInvisible = true
    fourthButton.isInvisible = true

    ViewAnimator.animate(actionButton)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop {
            finishCheckmarkV10(postAnimation, animationLock)
        }
        .start()
}

private fun NotContactedVipAlneLixBinding.finishCheckmarkV10(
    postAnimation: () -> Unit,
    animationLock: AnimLock?,
) {
    // As in the other chains, the callback runs before actionButton is hidden and the lock is
    // released.
    postAnimation()
    actionButton.isInvisible = true
    animationLock?.release()
}



internal fun CtaRevampNotContactedProfileViewBinding.startPreConnectAnimation(
    animLock: AnimLock?,
) {
    // Three separate 150 ms fades start together. They are not joined by thenAnimate, so each
    // onStop fires on its own, and only the textViewConnectNow chain goes on to the pulse, the
    // checkmark and the lock release. No postAnimation callback is taken here.
    ViewAnimator.animate(textViewLikeThisProfileStatic)
        .fadeOut()
        .duration(150L)
        .onStop {
            fadeOutTextViewLikeThisProfile()
        }
        .start()

    ViewAnimator.animate(btnFreeAccess)
        .fadeOut()
        .duration(150L)
        .onStop {
            fadeOutBtnFreeAccess()
        }
        .start()

    // Only this chain reaches finishSecondCheckmark, where animLock is released.
    ViewAnimator.animate(textViewConnectNow)
        .fadeOut()
        .duration(150L)
        .onStop {
            runConnectNowFadeStep(animLock)
        }
        .start()
}

/**
 * tvLikeThisProfile, tvAlneLix and btnAlneLix share one chain. Only the tvConnectNow
 * chain leads to the release in finishConnectCheckmark.
 */
internal fun NotContactedAlneLixBinding2.startPreConnectAnimation(
    animLock: AnimLock?,
) {
    ViewAnimator.animate(tvLikeThisProfile, tvAlneLix, btnAlneLix)
        .fadeOut()
        .duration(150L)
        .onStop {
            fadeOutLikeThisProfile()
        }
        .start()

    // This fade runs in parallel with the one above. Both last 150 ms, and the code does not fix
    // which onStop callback fires first.
    ViewAnimator.animate(tvConnectNow)
        .fadeOut()
        .duration(150L)
        .onStop {
            runConnectNowStep(animLock)
        }
        .start()
}

private fun CtaRevampNotContactedProfileViewBinding.fadeOutTextViewLikeThisProfile() {
    LayoutHelpers.toggleVisibility(textViewLikeThisProfileStatic)
}

private fun CtaRevampNotContactedProfileViewBinding.fadeOutBtnFreeAccess() {
    LayoutHelpers.toggleVisibility(btnFreeAccess)
}

private fun NotContactedAlneLixBinding2.runConnectNowStep(animLock: AnimLock?) {
    // tvConnectNow has finished fading by this point. btnPrimary goes INVISIBLE, and btnConnect
    // takes the 100 ms pulse.
    LayoutHelpers.toggleVisibility(tvConnectNow)
    btnPrimary.isInvisible = true
    btnConnect.isVisible = true

    ViewAnimator.animate(btnConnect)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop {
            // btnMessage has to be visible before its 1.1 to 2 times grow and fade starts.
            showConnectNowLabel()
        }
        .thenAnimate(btnMessage)
        .scale(1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f,
            1.32f, 1.35f, 1.37f, 1.4f, 1.42f, 1.45f, 1.47f, 1.5f, 1.52f,
            1.55f, 1.57f, 1.6f, 1.7f, 1.8f, 1.9f, 2f
        )
        .fadeOut()
        .duration(250L)
        .onStop {
            animateConnectCheckmark(animLock)
        }
        .start()
}

private fun NotContactedAlneLixBinding2.showConnectNowLabel() {
    btnMessage.isVisible = true
}

private fun NotContactedAlneLixBinding2.animateConnectCheckmark(animLock: AnimLock?) {
    (groupActions.background as Animatable).start()

    // groupActions carries the Animatable background started above. It stays opaque for 450 ms and
    // then fades over 100 ms.
    groupActions.isVisible = true
    btnConnect.isInvisible = true
    btnMessage.isInvisible = true

    ViewAnimator.animate(groupActions)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop {
            finishConnectCheckmark(animLock)
        }
        .start()
}

private fun NotContactedAlneLixBinding2.finishConnectCheckmark(animLock: AnimLock?) {
    // No callback runs in this chain: groupActions is hidden, then the lock is freed.
    groupActions.isInvisible = true
    animLock?.release()
}

private fun CtaRevampNotContactedProfileViewBinding.runConnectNowFadeStep(
    animLock: AnimLock?,
) {
    // In this chain fourthButton is hidden, firstButton pulses, secondButton grows and fades, and
    // thirdButton carries the Animatable background.
    LayoutHelpers.toggleVisibility(textViewConnectNow)
    fourthButton.isInvisible = true
    firstButton.isVisible = true

    ViewAnimator.animate(this.firstButton)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop {
            // Reveals secondButton just before its grow-and-fade step begins.
            showSecondLabel()
        }
        .thenAnimate(this.secondButton)
        .scale(1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f,
            1.32f, 1.35f, 1.37f, 1.4f, 1.42f, 1.45f, 1.47f, 1.5f, 1.52f,
            1.55f, 1.57f, 1.6f, 1.7f, 1.8f, 1.9f, 2f
        )
        .fadeOut()
        .duration(250L)
        .onStop {
            animateSecondCheckmark(animLock)
        }
        .start()
}

private fun CtaRevampNotContactedProfileViewBinding.showSecondLabel() {
    secondButton.isVisible = true
}

private fun CtaRevampNotContactedProfileViewBinding.animateSecondCheckmark(
    animLock: AnimLock?,
) {
    (thirdButton.background as Animatable).start()

    // thirdButton's background must implement Animatable for the cast above to succeed.
    thirdButton.isVisible = true
    firstButton.isInvisible = true
    secondButton.isInvisible = true

    ViewAnimator.animate(thirdButton)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop {
            finishSecondCheckmark(animLock)
        }
        .start()
}

private fun CtaRevampNotContactedProfileViewBinding.finishSecondCheckmark(animLock: AnimLock?) {
    // Hiding first and releasing last keeps the lock held until thirdButton is INVISIBLE.
    thirdButton.isInvisible = true
    animLock?.release()
}

private fun NotContactedAlneLixBinding2.fadeOutLikeThisProfile() {
    // Each view faded together in startPreConnectAnimation gets its own toggleVisibility call,
    // since the fade changed only their alpha.
    LayoutHelpers.toggleVisibility(tvLikeThisProfile)
    LayoutHelpers.toggleVisibility(tvAlneLix)
    LayoutHelpers.toggleVisibility(btnAlneLix)
}



internal fun NotContactedVipAlneLixBinding.startPreConnectAnimationRevamp(
    animationLock: AnimLock?,
) {
    // The same views and timings as animateNowAndConnect on this binding. The lock is taken before
    // the 150 ms fade of groupViewsForAnimation.
    animationLock?.lock()
    ViewAnimator.animate(this@startPreConnectAnimationRevamp.groupViewsForAnimation)
        .fadeOut()
        .duration(150L)
        .onStop {
            runRevampStep(animationLock)
        }
        .start()
}

private fun NotContactedVipAlneLixBinding.runRevampStep(
    animationLock: AnimLock?,
) {
    LayoutHelpers.toggleVisibility(view = groupViewsForAnimation)
    secondButton.isInvisible = true
    thirdButton.isVisible = true

    ViewAnimator.animate(thirdButton)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop {
            // fourthButton is made visible only after thirdButton's 100 ms pulse ends.
            showRevampLabel()
        }
        .thenAnimate(this.fourthButton)
        .scale(1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f,
            1.32f, 1.35f, 1.37f, 1.4f, 1.42f, 1.45f, 1.47f, 1.5f, 1.52f,
            1.55f, 1.57f, 1.6f, 1.7f, 1.8f, 1.9f, 2f
        )
        .fadeOut()
        .duration(250L)
        .onStop {
            animateRevampCheckmark(animationLock)
        }
        .start()
}

private fun NotContactedVipAlneLixBinding.showRevampLabel() {
    fourthButton.isVisible = true
}

private fun NotContactedVipAlneLixBinding.animateRevampCheckmark(
    animationLock: AnimLock?,
) {
    (this.actionButton.background as Animatable).start()

    // actionButton is shown while thirdButton and fourthButton go INVISIBLE, keeping their layout
    // space.
    actionButton.isVisible = true
    thirdButton.isInvisible = true
    fourthButton.isInvisible = true

    // After the 450 ms delay, actionButton fades over 100 ms, and only then does the final step
    // run.
    ViewAnimator.animate(actionButton)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop {
            finishRevampCheckmark(animationLock)
        }
        .start()
}

private fun NotContactedVipAlneLixBinding.finishRevampCheckmark(
    animationLock: AnimLock?,
) {
    actionButton.isInvisible = true
    // Released last, so the lock stays held until actionButton is INVISIBLE.
    animationLock?.release()
}
