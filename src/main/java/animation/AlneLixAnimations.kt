/*
 * Builds staged fade and slide animations with ViewAnimator. One function flashes an overlay over
 * a tag and reports back through a callback. Several binding extensions fade groups of buttons and
 * text in, with most sliding in from one-eighth and one-quarter of the screen width. When each
 * chain stops, its paired private reset hides the view that faded out last. It then hands a chosen
 * button to showHintIfVisible, which shows a tooltip only if that button is drawn on screen.
 */
package animation

import android.view.View

import com.gujaratishaadi.android.R
import com.zalvara.android.utils.extensions.checkAndMakeViewInvisible
import com.zalvara.android.utils.extensions.checkAndMakeViewVisible
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

import app.databinding.CancelledAlneLixBinding2
import app.databinding.CtaPremiumNotContactedBinding
import app.databinding.CtaPremiumNotContactedAlneLixBinding
import app.databinding.CtaRevampNotContactedDrBinding
import app.databinding.NotContactedAlneLixBinding2
import app.databinding.NotContactedVipAlneLixBinding

import app.ui.tooltip.showTooltip

import com.github.florent37.viewanimator.ViewAnimator

/**
 * The steps run in order: the tag hides in 1 ms, the overlay fades in over 500 ms, waits 2000 ms,
 * fades out over 500 ms, and the tag returns in 1 ms. That is about 3 seconds from start to
 * onStop.
 */
fun <T : View> animateAlneLixOverlay(
    flPhotoRequest: T?,
    alneLixOverlayView: T,
    alneLixSentTag: T,
    onAnimationEnd: () -> Unit
): ViewAnimator {

    // The optional photo view stays hidden while the overlay plays and is restored in onStop. When
    // it is null, both steps are skipped.
    flPhotoRequest?.checkAndMakeViewInvisible()
    // The overlay must be VISIBLE before the chain starts, or its alpha fade would not be seen.
    alneLixOverlayView.visibility = View.VISIBLE

    // The started animator is returned so the caller keeps a handle on the running chain.
    return ViewAnimator.animate(alneLixSentTag)
        .duration(1L)
        .alpha(0f)
        .thenAnimate(alneLixOverlayView)
        .duration(500L)
        .alpha(1f)
        .thenAnimate(alneLixOverlayView)
        .startDelay(2000L)
        .duration(500L)
        .alpha(0f)
        .thenAnimate(alneLixSentTag)
        .duration(1L)
        .alpha(1f)
        .start()
        .onStop {
            // The overlay is set to GONE after its final fade so it takes no layout space.
            // onAnimationEnd runs last, after all views are restored.
            alneLixOverlayView.visibility = View.GONE
            flPhotoRequest?.checkAndMakeViewVisible()
            onAnimationEnd()
        }
}



/**
 * Example on a 1080 px wide screen: btnShortlist, tvLocation and btnBlock slide from 135 px, and
 * tvAge and cbSelect slide from 270 px. Each ends at the translationX that btnPrimary or
 * btnShortlist had when the chain was built. After that, btnBlock fades out over 1500 ms.
 */
fun NotContactedAlneLixBinding2.animateCardIn() {
    // The width in pixels, as a float, is the base for the slide start offsets.
    val screenWidth = root.resources.displayMetrics.widthPixels.toFloat()
    //first step
    ViewAnimator.animate(btnPrimary, tvName)  // prepare for animation
        .duration(700)
        .alpha(1f)
        .andAnimate(btnShortlist,tvLocation,btnBlock)
        .translationX(screenWidth / 8, btnPrimary.translationX)
        .alpha(1f)
        .andAnimate(tvAge,cbSelect)// fade-in effect
        .translationX(screenWidth / 4, btnShortlist.translationX)
        .alpha(1f)
        .thenAnimate(btnBlock)
        .duration(1500)
        .fadeOut()
        .start()
        .onStop {
            resetPostOnboardingCtaCard(this)
        }
}

/**
 * btnBlock is the view faded out in the last step, so setting it to GONE also removes it from
 * layout before the hint is shown.
 */
private fun resetPostOnboardingCtaCard(binding: NotContactedAlneLixBinding2) {
    binding.btnBlock.visibility = View.GONE
    showHintIfVisible(binding.btnShortlist)
}

// Display the hint when the view is visible on screen
private fun showHintIfVisible(targetView: View) {
    // An off-screen or undrawn target gets no tooltip.
    if (!targetView.isDrawnAndVisibleOnScreen()) return
    // The hint text, 3000L and an empty callback are passed to showTooltip.
    showTooltip(
        targetView,
        targetView.context.getString(R.string.get_2x_more_response),
        3000L,
        {},
    )
}

fun NotContactedVipAlneLixBinding.animateTileIn() {

    val screenWidth = root.resources.displayMetrics.widthPixels.toFloat()

    // groupView is made transparent before the chain starts, and the chain never animates it.
    groupView.setAlpha(0f)
    ViewAnimator.animate(secondButton, subtitleText)  // prepare for animation
        .duration(700)
        .alpha(1f)
        .andAnimate(firstButton,titleText)
        .translationX(screenWidth / 8, secondButton.translationX)
        .alpha(1f)
        .andAnimate(fifthButton,footerText,closeButton)// fade-in effect
        .translationX(screenWidth / 4, firstButton.translationX)
        .alpha(1f)
        .thenAnimate(closeButton)
        .duration(1500)
        .alpha(0f)
        .start()
        .onStop {
            // The reset runs only when the chain stops, so the hint appears after closeButton has
            // faded.
            resetPostOnboardingCtaTile(this)
        }
}

private fun resetPostOnboardingCtaTile(binding: NotContactedVipAlneLixBinding) {
    binding.closeButton.visibility = View.GONE
    showHintIfVisible(binding.fifthButton)
}

fun CtaPremiumNotContactedAlneLixBinding.animateRowIn() {
    val screenWidth = root.resources.displayMetrics.widthPixels.toFloat()

    // actionGroup is made transparent before the chain starts, and the chain never animates it.
    actionGroup.setAlpha(0f)
    ViewAnimator.animate(firstButton, titleText)  // prepare for animation
        .duration(700)
        .alpha(1f)
        .andAnimate(sixthButton,descriptionText)
        .translationX(screenWidth / 8, firstButton.translationX)
        .alpha(1f)
        .andAnimate(fourthButton,subtitleText,closeButton)// fade-in effect
        .translationX(screenWidth / 4, sixthButton.translationX)
        .alpha(1f)
        .thenAnimate(closeButton)
        .duration(1500)
        .alpha(0f)
        .start()
        .onStop {
            resetPostOnboardingCtaRow(this)
        }
}

private fun resetPostOnboardingCtaRow(binding: CtaPremiumNotContactedAlneLixBinding) {
    binding.closeButton.visibility = View.GONE
    showHintIfVisible(binding.fourthButton)
}

fun CtaPremiumNotContactedBinding.animateBannerIn() {
    val screenWidth = root.resources.displayMetrics.widthPixels.toFloat()

    // contentGroup is made transparent before the chain starts, and the chain never animates it.
    contentGroup.setAlpha(0f)
    ViewAnimator.animate(firstButton, titleText)  // prepare for animation
        .duration(700)
        .alpha(1f)
        .andAnimate(sixthButton,detailText)
        .translationX(screenWidth / 8, firstButton.translationX)
        .alpha(1f)
        .andAnimate(fourthButton,subtitleText,iconButton)// fade-in effect
        .translationX(screenWidth / 4, sixthButton.translationX)
        .alpha(1f)
        .thenAnimate(iconButton)
        .duration(1500)
        .alpha(0f)
        .start()
        .onStop {
            resetPostOnboardingCtaBanner(this)
        }
}

private fun resetPostOnboardingCtaBanner(binding: CtaPremiumNotContactedBinding) {
    binding.iconButton.visibility = View.GONE
    showHintIfVisible(binding.fourthButton)
}


/**
 * tertiaryButton slides in from one-eighth of the width with secondaryButton and then fades out
 * over 1500 ms. titleText alone slides from one-quarter.
 */
fun CancelledAlneLixBinding2.animateSlideIn() {
    val screenWidth = root.resources.displayMetrics.widthPixels.toFloat()

    ViewAnimator.animate(primaryButton, subtitleText)  // prepare for animation
        .duration(700)
        .alpha(1f)
        .andAnimate(secondaryButton,captionText,tertiaryButton)
        .translationX(screenWidth / 8, primaryButton.translationX)
        .alpha(1f)
        .andAnimate(titleText)// fade-in effect
        .translationX(screenWidth / 4, secondaryButton.translationX)
        .alpha(1f)
        .thenAnimate(tertiaryButton)
        .duration(1500)
        .fadeOut()
        .start()
        .onStop {
            resetPostOnboardingCtaSlide(this)
        }
}

private fun resetPostOnboardingCtaSlide(binding: CancelledAlneLixBinding2) {
    binding.tertiaryButton.visibility = View.GONE
    showHintIfVisible(binding.secondaryButton)
}


/**
 * Unlike the other extensions, morphButton slides in from the left. On a 1080 px screen it starts
 * at -108 px and moves over 1000 ms to primaryButton's translationX. secondaryButton then fades
 * out over 1500 ms.
 */
fun CtaRevampNotContactedDrBinding.animateSlideOut() {
    val screenWidth = root.resources.displayMetrics.widthPixels.toFloat()

    ViewAnimator.animate(secondaryButton, primaryButton, morphButton) //Group views
        .duration(100)
        .alpha(1f)
        .andAnimate(morphButton)
        .duration(1000)
        .translationX(-screenWidth / 10, primaryButton.translationX)
        .thenAnimate(secondaryButton)
        .duration(1500)
        .fadeOut()
        .start()
        .onStop {
            resetPostOnboardingCta(this)
        }
}

/**
 * The hint goes to primaryButton, the view the slide ended on.
 */
private fun resetPostOnboardingCta(binding: CtaRevampNotContactedDrBinding) {
    binding.secondaryButton.visibility = View.GONE
    showHintIfVisible(binding.primaryButton)
}
