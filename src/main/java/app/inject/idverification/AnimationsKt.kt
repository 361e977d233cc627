/*
 * Plays a two-stage intro on the binding: the left icon pops in with an overshoot after a
 * half-second delay, and only then does the Lottie view start playing. The completion listener is
 * attached right away, but it fires only when the Lottie animation ends.
 */
package app.inject.idverification

import android.animation.Animator
import android.view.animation.OvershootInterpolator
import app.databinding.LottieAnimationBinding
import com.github.florent37.viewanimator.ViewAnimator

fun LottieAnimationBinding.initiateAnimation(onComplete: () -> Unit) {
    // Hidden first so the icon stays invisible during the 500 ms start delay before it scales and
    // fades in.
    leftIcon.alpha = 0f
    ViewAnimator.animate(leftIcon)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(250)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .start()
        .onStop {
            // Runs after the icon animation stops, so the Lottie animation always follows the icon
            // pop.
            startAnimation(this)
        }

    animationView.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Tied to the Lottie animation's end, not the icon's.
            onComplete()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    });
}

private fun startAnimation(binding: LottieAnimationBinding) {
    binding.animationView.playAnimation()
}
