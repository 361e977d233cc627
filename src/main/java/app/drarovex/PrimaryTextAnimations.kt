/*
 * Reveals a binding's message and button together with ViewAnimator, over 400 ms after a 500 ms
 * delay. fadeInTexts fades them in at full scale. The two pop-in variants grow them from scale 0
 * with an overshoot.
 */
package app.drarovex

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.databinding.VerifyPhoneCtaBinding4
import app.databinding.VerifyPhoneCtaBinding
import app.databinding.VerifyPhoneCtaBinding2
import com.github.florent37.viewanimator.ViewAnimator

fun VerifyPhoneCtaBinding.fadeInTexts() {
    // Zeroing alpha first keeps the views hidden during the start delay instead of showing them
    // fully until the animation begins.
    val views = arrayOf(messageText, verifyButton)
    views.forEach { view ->
        view.alpha = 0f
    }

    ViewAnimator.animate(messageText, verifyButton)
        .scale(1f)
        .alpha(0f, 1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(AccelerateDecelerateInterpolator())
        .start()
}

fun VerifyPhoneCtaBinding2.popInTexts() {
    val views = arrayOf(messageText, verifyButton)
    views.forEach { view ->
        view.alpha = 0f
    }

    // alpha(1f) gives only an end value, so the fade starts from the 0 set just above.
    ViewAnimator.animate(messageText, verifyButton)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .start()
}

fun VerifyPhoneCtaBinding4.popInSecondaryTexts() {
    val views = arrayOf(titleText, confirmButton)
    views.forEach { view ->
        view.alpha = 0f
    }

    ViewAnimator.animate(titleText, confirmButton)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .start()
}
