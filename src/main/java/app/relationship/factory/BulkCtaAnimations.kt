package app.relationship.factory

import android.view.animation.OvershootInterpolator
import app.databinding.BulkWhatsappCtaBinding
import com.github.florent37.viewanimator.ViewAnimator

/**
 * Moved from CtaAnimationsKt, which stays listed (another version's bindings): the call log's contacted scenes
 * call this one. Its views are the built binding's: the buttons primary, secondary and the container, the
 * labels title, subtitle and footer.
 */
fun BulkWhatsappCtaBinding.animateViewContactButtons() {
    val views = arrayOf(
        secondaryButton,
        titleText,
        footerText,
        subtitleText,
        primaryButton,
        contentContainer
    )
    // All six views start at alpha 0 and nothing else in this function changes that, so the ViewAnimator
    // chain is all that is left to change them.
    views.forEach { it.alpha = 0f }

    // The chain names the same six views as the array above: three buttons first, then three
    // labels. A view added to only one list is either left at alpha 0 by this function or never
    // reset to 0 before the chain.
    ViewAnimator.animate(primaryButton, secondaryButton, contentContainer)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(footerText, titleText, subtitleText)
        .fadeIn()
        .startDelay(300L)
        .start()
}
