/*
 * Reveals each binding's message and action views together through ViewAnimator, over 400 ms after
 * a 500 ms delay. The fade variant keeps full scale and eases opacity. The pop variants scale up
 * from 0 with an overshoot.
 */
package app.drarovex

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.databinding.VerifyPhoneCtaViewBinding
import app.databinding.VerifyPhoneDetailCtaBinding
import app.databinding.VerifyPhoneDrCtaBinding
import com.github.florent37.viewanimator.ViewAnimator

fun VerifyPhoneCtaViewBinding.fadeInTexts() {
    // Setting alpha to 0 here hides both views for the 500 ms delay before the animation takes
    // over.
    val views = arrayOf(messageView, ctaButton)
    views.forEach { view ->
        view.alpha = 0f
    }

    ViewAnimator.animate(messageView, ctaButton)
        .scale(1f)
        .alpha(0f, 1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(AccelerateDecelerateInterpolator())
        .start()
}

fun VerifyPhoneDetailCtaBinding.popInTexts() {
    val views = arrayOf(messageText, actionButton)
    views.forEach { view ->
        view.alpha = 0f
    }

    // Only the end alpha is given, so the views fade from the 0 applied above while they grow.
    ViewAnimator.animate(messageText, actionButton)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .start()
}

fun VerifyPhoneDrCtaBinding.popInSecondaryTexts() {
    val views = arrayOf(messageText, actionButton)
    views.forEach { view ->
        view.alpha = 0f
    }

    ViewAnimator.animate(messageText, actionButton)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .start()
}
