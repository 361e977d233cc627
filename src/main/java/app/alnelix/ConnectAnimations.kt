/*
 * Runs multi-stage "connect" animations for several binding types with ViewAnimator, each stage
 * starting the next from an onStop callback. An entry point fades out a group or texts for 150 ms.
 * A stage then swaps visible views, pulses one to 1.04x for 100 ms, and grows a second to 2x while
 * fading it for 250 ms. Next an Animatable background starts on a final view, which fades after a
 * 450 ms delay. Every chain ends by hiding that view and calling release on the optional
 * TransitionLock, about 1050 ms (150 + 100 + 250 + 450 + 100) after the entry point.
 */
package app.alnelix

import android.graphics.drawable.Animatable
import android.view.View
import app.databinding.ConnectNowBinding
import app.databinding.NotContactedAlneLixProfileBinding
import app.databinding.NowAndConnectBinding
import app.databinding.AlneLixBinding
import app.databinding.VipAlneLixBinding
import app.relationship.factory.LayoutHelpers
import com.github.florent37.viewanimator.ViewAnimator

/**
 * Runs from the pulse's onStop, so the second button is visible before thenAnimate starts growing
 * it.
 */
private fun showSecondButton(binding: NowAndConnectBinding) {
    binding.secondButton.visibility = View.VISIBLE
}

/**
 * Final step of the NowAndConnect chain. thirdButton's background must be an Animatable drawable,
 * otherwise the cast throws ClassCastException.
 */
private fun animateThirdButton(
    binding: NowAndConnectBinding,
    postAnimation: () -> Unit,
    lock: TransitionLock?
) {
    val icon = binding.thirdButton.background as Animatable
    icon.start()
    binding.thirdButton.visibility = View.VISIBLE
    // The earlier buttons are hidden so only the animated icon shows during its 450 ms hold and
    // 100 ms fade.
    binding.firstButton.visibility = View.INVISIBLE
    binding.secondButton.visibility = View.INVISIBLE
    ViewAnimator.animate(binding.thirdButton)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop { onThirdButtonAnimationEnd(postAnimation, binding, lock) }
        .start()
}

private fun onThirdButtonAnimationEnd(
    postAnimation: () -> Unit,
    binding: NowAndConnectBinding,
    lock: TransitionLock?
) {
    // postAnimation runs before the icon is hidden and before release, so the caller's work
    // happens while the lock is still held.
    postAnimation()
    binding.thirdButton.visibility = View.INVISIBLE
    lock?.release()
}

/**
 * Same three-step sequence as the NowAndConnect stage, applied to secondView, thirdView and
 * fourthView.
 */
private fun animateAlneLixStage(
    binding: AlneLixBinding,
    postAnimation: () -> Unit,
    lock: TransitionLock?
) {
    LayoutHelpers.toggleVisibility(binding.groupViewsForAnimation)
    binding.firstView.visibility = View.INVISIBLE
    binding.secondView.visibility = View.VISIBLE
    // The first keyframes give a 100 ms pulse up to 1.04x. The 25 chained keyframes then grow
    // thirdView from 1.1x to 2.0x while it fades over 250 ms.
    ViewAnimator.animate(binding.secondView)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop { showThirdView(binding) }
        .thenAnimate(binding.thirdView)
        .scale(
            1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f, 1.32f,
            1.35f, 1.37f, 1.40f, 1.42f, 1.45f, 1.47f, 1.50f, 1.52f, 1.55f, 1.57f,
            1.60f, 1.70f, 1.80f, 1.90f, 2.00f
        )
        .fadeOut()
        .duration(250L)
        .onStop { animateFourthView(binding, postAnimation, lock) }
        .start()
}

private fun showThirdView(binding: AlneLixBinding) {
    binding.thirdView.visibility = View.VISIBLE
}

private fun animateFourthView(
    binding: AlneLixBinding,
    postAnimation: () -> Unit,
    lock: TransitionLock?
) {
    // fourthView's background must be Animatable for this cast to succeed.
    val icon = binding.fourthView.background as Animatable
    icon.start()
    binding.fourthView.visibility = View.VISIBLE
    binding.secondView.visibility = View.INVISIBLE
    binding.thirdView.visibility = View.INVISIBLE
    ViewAnimator.animate(binding.fourthView)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop { onFourthViewAnimationEnd(postAnimation, binding, lock) }
        .start()
}

private fun onFourthViewAnimationEnd(
    postAnimation: () -> Unit,
    binding: AlneLixBinding,
    lock: TransitionLock?
) {
    // Same order as onThirdButtonAnimationEnd: callback, then hide, then release.
    postAnimation()
    binding.fourthView.visibility = View.INVISIBLE
    lock?.release()
}

/**
 * Calls lock before the 150 ms fade; onActionButtonAnimationEnd releases it at the end of the
 * chain.
 */
fun VipAlneLixBinding.startPreConnectAnimation(animationLock: TransitionLock?) {
    animationLock?.lock()
    ViewAnimator.animate(this.groupViewsForAnimation)
        .fadeOut()
        .duration(150L)
        .onStop { animateGroupForConnect(this, animationLock) }
        .start()
}

/**
 * Three independent 150 ms fades start together. Only the textViewConnectNow fade continues into
 * the button chain; the other two just toggle their views when done.
 */
fun ConnectNowBinding.startPreConnectAnimation(animLock: TransitionLock?) {
    ViewAnimator.animate(textViewLikeThisProfileStatic)
        .fadeOut()
        .duration(150L)
        .onStop { hideLikeThisProfileText(this) }
        .start()
    ViewAnimator.animate(btnFreeAccess)
        .fadeOut()
        .duration(150L)
        .onStop { hideFreeAccessBox(this) }
        .start()
    ViewAnimator.animate(textViewConnectNow)
        .fadeOut()
        .duration(150L)
        .onStop { animateTextConnectNow(this, animLock) }
        .start()
}

/**
 * The three views share one 150 ms fade, while tvConnectNow's parallel fade continues into the
 * chain.
 */
fun NotContactedAlneLixProfileBinding.startPreConnectAnimation(animLock: TransitionLock?) {
    ViewAnimator.animate(tvLikeThisProfile, tvAlneLix, btnAlneLix)
        .fadeOut()
        .duration(150L)
        .onStop { hideLikeProfileTexts(this) }
        .start()
    ViewAnimator.animate(tvConnectNow)
        .fadeOut()
        .duration(150L)
        .onStop { animateConnectNowButton(this, animLock) }
        .start()
}

private fun hideLikeThisProfileText(binding: ConnectNowBinding) {
    // Called only after the 150 ms fade has finished.
    LayoutHelpers.toggleVisibility(binding.textViewLikeThisProfileStatic)
}

private fun hideFreeAccessBox(binding: ConnectNowBinding) {
    LayoutHelpers.toggleVisibility(binding.btnFreeAccess)
}

/**
 * Swaps buttonOne for buttonTwo and pulses it, then reveals and grows buttonThree, then moves on
 * to buttonSix.
 */
private fun animateConnectNowButton(
    binding: NotContactedAlneLixProfileBinding,
    lock: TransitionLock?
) {
    LayoutHelpers.toggleVisibility(binding.tvConnectNow)
    binding.buttonOne.visibility = View.INVISIBLE
    binding.buttonTwo.visibility = View.VISIBLE
    ViewAnimator.animate(binding.buttonTwo)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop { showConnectNowView(binding) }
        .thenAnimate(binding.buttonThree)
        .scale(
            1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f, 1.32f,
            1.35f, 1.37f, 1.40f, 1.42f, 1.45f, 1.47f, 1.50f, 1.52f, 1.55f, 1.57f,
            1.60f, 1.70f, 1.80f, 1.90f, 2.00f
        )
        .fadeOut()
        .duration(250L)
        .onStop { onConnectNowAnimationStart(binding, lock) }
        .start()
}

private fun showConnectNowView(binding: NotContactedAlneLixProfileBinding) {
    binding.buttonThree.visibility = View.VISIBLE
}

/**
 * Runs when buttonThree's growth ends. It starts buttonSix's Animatable background, hides buttons
 * two and three, and fades buttonSix after 450 ms.
 */
private fun onConnectNowAnimationStart(
    binding: NotContactedAlneLixProfileBinding,
    lock: TransitionLock?
) {
    val icon = binding.buttonSix.background as Animatable
    icon.start()
    binding.buttonSix.visibility = View.VISIBLE
    binding.buttonTwo.visibility = View.INVISIBLE
    binding.buttonThree.visibility = View.INVISIBLE
    ViewAnimator.animate(binding.buttonSix)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop { onConnectNowAnimationEnd(binding, lock) }
        .start()
}

/**
 * This chain takes no postAnimation callback; release is its last step.
 */
private fun onConnectNowAnimationEnd(
    binding: NotContactedAlneLixProfileBinding,
    lock: TransitionLock?
) {
    binding.buttonSix.visibility = View.INVISIBLE
    lock?.release()
}

/**
 * Fades thirdButton in a pulse, grows and fades fourthButton, then plays actionButton's animated
 * icon.
 */
private fun animateGroupForConnect(binding: VipAlneLixBinding, lock: TransitionLock?) {
    LayoutHelpers.toggleVisibility(binding.groupViewsForAnimation)
    binding.secondButton.visibility = View.INVISIBLE
    binding.thirdButton.visibility = View.VISIBLE
    ViewAnimator.animate(binding.thirdButton)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop { showFourthButton(binding) }
        .thenAnimate(binding.fourthButton)
        .scale(
            1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f, 1.32f,
            1.35f, 1.37f, 1.40f, 1.42f, 1.45f, 1.47f, 1.50f, 1.52f, 1.55f, 1.57f,
            1.60f, 1.70f, 1.80f, 1.90f, 2.00f
        )
        .fadeOut()
        .duration(250L)
        .onStop { animateActionButton(binding, lock) }
        .start()
}

private fun showFourthButton(binding: VipAlneLixBinding) {
    binding.fourthButton.visibility = View.VISIBLE
}

private fun animateActionButton(binding: VipAlneLixBinding, lock: TransitionLock?) {
    // actionButton's background must be an Animatable drawable for this cast.
    val icon = binding.actionButton.background as Animatable
    icon.start()
    binding.actionButton.visibility = View.VISIBLE
    binding.thirdButton.visibility = View.INVISIBLE
    binding.fourthButton.visibility = View.INVISIBLE
    ViewAnimator.animate(binding.actionButton)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop { onActionButtonAnimationEnd(binding, lock) }
        .start()
}

/**
 * Releases the lock taken in startPreConnectAnimation, roughly 1050 ms after it was taken.
 */
private fun onActionButtonAnimationEnd(binding: VipAlneLixBinding, lock: TransitionLock?) {
    binding.actionButton.visibility = View.INVISIBLE
    lock?.release()
}

/**
 * actionFour is hidden and actionOne shown before the pulse; then actionTwo grows and actionThree
 * carries the animated icon.
 */
private fun animateTextConnectNow(binding: ConnectNowBinding, lock: TransitionLock?) {
    LayoutHelpers.toggleVisibility(binding.textViewConnectNow)
    binding.actionFour.visibility = View.INVISIBLE
    binding.actionOne.visibility = View.VISIBLE
    ViewAnimator.animate(binding.actionOne)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop { showActionTwo(binding) }
        .thenAnimate(binding.actionTwo)
        .scale(
            1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f, 1.32f,
            1.35f, 1.37f, 1.40f, 1.42f, 1.45f, 1.47f, 1.50f, 1.52f, 1.55f, 1.57f,
            1.60f, 1.70f, 1.80f, 1.90f, 2.00f
        )
        .fadeOut()
        .duration(250L)
        .onStop { animateActionThree(binding, lock) }
        .start()
}

private fun showActionTwo(binding: ConnectNowBinding) {
    binding.actionTwo.visibility = View.VISIBLE
}

private fun animateActionThree(binding: ConnectNowBinding, lock: TransitionLock?) {
    // Requires actionThree's background to be Animatable.
    val icon = binding.actionThree.background as Animatable
    icon.start()
    binding.actionThree.visibility = View.VISIBLE
    binding.actionOne.visibility = View.INVISIBLE
    binding.actionTwo.visibility = View.INVISIBLE
    ViewAnimator.animate(binding.actionThree)
        .fadeOut()
        .duration(100L)
        .startDelay(450L)
        .onStop { onActionThreeAnimationEnd(binding, lock) }
        .start()
}

/**
 * Ends the ConnectNow chain with the release; there is no postAnimation step here.
 */
private fun onActionThreeAnimationEnd(binding: ConnectNowBinding, lock: TransitionLock?) {
    binding.actionThree.visibility = View.INVISIBLE
    lock?.release()
}

/**
 * Called once, after the shared fade of these three views ends.
 */
private fun hideLikeProfileTexts(binding: NotContactedAlneLixProfileBinding) {
    LayoutHelpers.toggleVisibility(binding.tvLikeThisProfile)
    LayoutHelpers.toggleVisibility(binding.tvAlneLix)
    LayoutHelpers.toggleVisibility(binding.btnAlneLix)
}

/**
 * Calls lock, fades the group for 150 ms, then hands off to animateNowAndConnectStage, carrying
 * postAnimation through to the last step.
 */
fun NowAndConnectBinding.animateNowAndConnect(
    animationLock: TransitionLock?,
    postAnimation: () -> Unit
) {
    animationLock?.lock()
    ViewAnimator.animate(this.groupViewsForAnimation)
        .fadeOut()
        .duration(150L)
        .onStop { animateNowAndConnectStage(this, postAnimation, animationLock) }
        .start()
}

/**
 * Same entry sequence as the NowAndConnect overload, leading into animateAlneLixStage.
 */
fun AlneLixBinding.animateNowAndConnect(
    animationLock: TransitionLock?,
    postAnimation: () -> Unit
) {
    animationLock?.lock()
    ViewAnimator.animate(this.groupViewsForAnimation)
        .fadeOut()
        .duration(150L)
        .onStop { animateAlneLixStage(this, postAnimation, animationLock) }
        .start()
}

private fun animateNowAndConnectStage(
    binding: NowAndConnectBinding,
    postAnimation: () -> Unit,
    lock: TransitionLock?
) {
    // The group is toggled only after its fade completes, and fifthButton is swapped for
    // firstButton before the pulse begins.
    LayoutHelpers.toggleVisibility(binding.groupViewsForAnimation)
    binding.fifthButton.visibility = View.INVISIBLE
    binding.firstButton.visibility = View.VISIBLE
    ViewAnimator.animate(binding.firstButton)
        .scale(1.01f, 1.02f, 1.03f, 1.04f)
        .duration(100L)
        .onStop { showSecondButton(binding) }
        .thenAnimate(binding.secondButton)
        .scale(
            1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.30f, 1.32f,
            1.35f, 1.37f, 1.40f, 1.42f, 1.45f, 1.47f, 1.50f, 1.52f, 1.55f, 1.57f,
            1.60f, 1.70f, 1.80f, 1.90f, 2.00f
        )
        .fadeOut()
        .duration(250L)
        .onStop { animateThirdButton(binding, postAnimation, lock) }
        .start()
}
