/*
 * Plays one-shot entrance animations on several data-binding layouts, plus a reusable overlay
 * sequence for any three views of one type. Each start* extension builds a ViewAnimator chain in
 * which andAnimate steps run alongside the step before and thenAnimate steps wait for it to
 * finish. When a chain stops, a matching private finish* helper removes the faded button and asks
 * the remaining button to show a tooltip through showConnectNotice.
 */
package app.alnelix

import android.view.View
import app.databinding.CancelledAlneLixBinding
import app.databinding.NotContactedAlneLixBinding4
import app.databinding.NotContactedAlneLixProfileBinding
import app.databinding.PremiumNotContactedAlneLixBinding
import app.databinding.AlneLixBinding
import app.ui.tooltip.showTooltip
import com.github.florent37.viewanimator.ViewAnimator
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.extensions.checkAndMakeViewInvisible
import com.zalvara.android.utils.extensions.checkAndMakeViewVisible
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

/**
 * Runs from the onboarding chain's onStop after thirdButton has faded out, so GONE also removes it
 * from layout and secondButton gets the tooltip; the other finish* helpers follow this pattern for
 * their own bindings.
 */
private fun CancelledAlneLixBinding.finishOnboardingCta() {
    thirdButton.visibility = View.GONE // hard cutoff
    secondButton.showConnectNotice()
}

private fun NotContactedAlneLixBinding4.finishSlideOutCta() {
    secondaryButton.visibility = View.GONE // hard cutoff
    primaryButton.showConnectNotice()
}

private fun NotContactedAlneLixProfileBinding.finishSlideInCta() {
    buttonFive.visibility = View.GONE // hard cutoff
    buttonFour.showConnectNotice()
}

private fun PremiumNotContactedAlneLixBinding.finishFadeInCta() {
    closeButton.visibility = View.GONE // hard cutoff
    fourthButton.showConnectNotice()
}

private fun AlneLixBinding.finishAltFadeInCta() {
    closeButton.visibility = View.GONE // hard cutoff
    fourthButton.showConnectNotice()
}

/**
 * Hides flPhotoRequest and shows the overlay before animating, then returns the already-started
 * animator. flPhotoRequest stays hidden until the chain stops, when it is shown again and
 * onAnimationEnd runs, so the caller's callback fires after the whole sequence.
 */
fun <T : View> buildOverlayAnimation(
    flPhotoRequest: T,
    alneLixOverlayView: T,
    alneLixSentTag: T,
    onAnimationEnd: () -> Unit
): ViewAnimator =
    flPhotoRequest.checkAndMakeViewInvisible()
        .also { alneLixOverlayView.visibility = View.VISIBLE }
        .let {
            // Four steps run one after another, in milliseconds: the tag drops to alpha 0 in 1,
            // the overlay fades in over 500, waits 2000 and fades out over 500, then the tag
            // returns in 1, about 3002 in total.
            ViewAnimator.animate(alneLixSentTag)
                .duration(1)
                .alpha(0f)
                .thenAnimate(alneLixOverlayView)
                .duration(500)
                .alpha(1f)
                .thenAnimate(alneLixOverlayView)
                .startDelay(2000)
                .duration(500)
                .alpha(0f)
                .thenAnimate(alneLixSentTag)
                .duration(1)
                .alpha(1f)
                .start()
                .onStop {
                    alneLixOverlayView.setVisibility(View.GONE)
                    flPhotoRequest.checkAndMakeViewVisible()
                    onAnimationEnd()
                }
        }

fun CancelledAlneLixBinding.startOnboardingAnimation() {

    val displayWidth = root.resources.displayMetrics.widthPixels

    // The parallel groups slide in from an offset and land on the current translationX of the view
    // given as the end value; on a 1080 px wide screen the second group starts at 135 px and the
    // third at 270 px. Then thirdButton fades out over 1500 ms before finishOnboardingCta runs.
    ViewAnimator.animate(firstButton, subtitleText)
        .duration(700)
        .alpha(1f)
        .andAnimate(secondButton, footerText, thirdButton)
        .translationX(displayWidth.toFloat() / 8f, firstButton.translationX)
        .alpha(1f)
        .andAnimate(titleText)
        .translationX(displayWidth.toFloat() / 4f, secondButton.translationX)
        .alpha(1f)
        .thenAnimate(thirdButton)
        .duration(1500)
        .fadeOut()
        .start()
        .onStop {
            finishOnboardingCta()
        }
}

fun NotContactedAlneLixBinding4.startSlideOutAnimation() {
    val displayWidth = root.resources.displayMetrics.widthPixels

    // morphButton slides left from minus a tenth of the width, for example -108 px on a 1080 px
    // screen, to primaryButton's current translationX; secondaryButton fades out afterwards.
    ViewAnimator.animate(secondaryButton, primaryButton, morphButton)
        .duration(100)
        .alpha(1f)
        .andAnimate(morphButton)
        .duration(1000)
        .translationX(-(displayWidth.toFloat() / 10f), primaryButton.translationX)
        .thenAnimate(secondaryButton)
        .duration(1500)
        .fadeOut()
        .start()
        .onStop {
            finishSlideOutCta()
        }
}

fun NotContactedAlneLixProfileBinding.startSlideInAnimation() {
    val displayWidth = root.resources.displayMetrics.widthPixels

    ViewAnimator.animate(buttonOne, textOne)
        .duration(700)
        .alpha(1f)
        .andAnimate(buttonFour, textThree, buttonFive)
        .translationX(displayWidth.toFloat() / 8f, buttonOne.translationX)
        .alpha(1f)
        .andAnimate(textTwo, checkBox)
        .translationX(displayWidth.toFloat() / 4f, buttonFour.translationX)
        .alpha(1f)
        .thenAnimate(buttonFive)
        .duration(1500)
        .fadeOut()
        .start()
        .onStop {
            finishSlideInCta()
        }
}

fun PremiumNotContactedAlneLixBinding.startFadeInAnimation() {

    val displayWidth = root.resources.displayMetrics.widthPixels

    // actionGroup is zeroed before the chain starts, and the chain animates the individual
    // children rather than the group itself.
    actionGroup.alpha = 0f

    ViewAnimator.animate(firstButton, firstText)
        .duration(700)
        .alpha(1f)
        .andAnimate(sixthButton, thirdText)
        .translationX(displayWidth.toFloat() / 8f, firstButton.translationX)
        .alpha(1f)
        .andAnimate(fourthButton, secondText, closeButton)
        .translationX(displayWidth.toFloat() / 4f, sixthButton.translationX)
        .alpha(1f)
        .thenAnimate(closeButton)
        .duration(1500)
        .alpha(0f)
        .start()
        .onStop {
            finishFadeInCta()
        }
}

/**
 * Same sequence and offsets as startFadeInAnimation, applied to AlneLixBinding.
 */
fun AlneLixBinding.startAltFadeInAnimation() {

    val displayWidth = root.resources.displayMetrics.widthPixels

    actionGroup.alpha = 0f

    ViewAnimator.animate(firstButton, firstText)
        .duration(700)
        .alpha(1f)
        .andAnimate(sixthButton, thirdText)
        .translationX(displayWidth.toFloat() / 8f, firstButton.translationX)
        .alpha(1f)
        .andAnimate(fourthButton, secondText, closeButton)
        .translationX(displayWidth.toFloat() / 4f, sixthButton.translationX)
        .alpha(1f)
        .thenAnimate(closeButton)
        .duration(1500)
        .alpha(0f)
        .start()
        .onStop {
            finishAltFadeInCta()
        }
}

private fun View.showConnectNotice() {
    // Skips the tooltip when the button is not drawn and on screen, for example if it scrolled
    // away before the chain finished.
    if (!isDrawnAndVisibleOnScreen())
        return

    val string = context.getString(R.string.get_2x_more_response)
    showTooltip(string, 3000L) {}
}
