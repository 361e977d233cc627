/*
 * Plays a staged success animation on two kinds of button binding, using the same sequence for
 * each. A start function locks the TransitionLock, then cross-fades the plain button out and the
 * animated button in over 100 ms after a 50 ms delay. When that fade stops, the finish step plays
 * the animated button and, 350 ms later, swaps it for the icon and starts the icon's drawable
 * animation. When the drawable reports its end, the lock is released after 350 ms and onComplete
 * runs after 450 ms.
 */
package app.injection.verifyid

import android.graphics.drawable.Animatable2
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.animation.setListener
import app.databinding.MorphButtonBinding
import app.databinding.ProgressButtonBinding3
import app.alnelix.TransitionLock
import com.github.florent37.viewanimator.ViewAnimator

/**
 * The lock taken here is held through both stages and released only inside finishSuccessAnimation.
 */
fun ProgressButtonBinding3.startSuccessAnimation(animationLock: TransitionLock, onComplete: () -> Unit) {
    animationLock.lock()
    ViewAnimator
        .animate(cancelButton)
        .fadeOut()
        .andAnimate(submitButton)
        .fadeIn()
        .startDelay(50L)
        .duration(100L)
        .onStop { finishSuccessAnimation(animationLock, onComplete) }
        .start()
}

/**
 * INVISIBLE keeps cancelButton's layout space while submitButton plays.
 */
private fun ProgressButtonBinding3.finishSuccessAnimation(animationLock: TransitionLock, onComplete: () -> Unit) {
    cancelButton.visibility = View.INVISIBLE
    submitButton.playAnimation()
    ViewUtils.postDelayed(350L) {
        submitButton.visibility = View.GONE
        iconImage.visibility = View.VISIBLE
        // Once the icon animation ends, release the lock first and report completion shortly after.
        when (val drawable = iconImage.drawable) {
            is Animatable2Compat -> {
                // Taking the icon's end as t=0, the release runs at t+350 ms and onComplete at
                // t+450 ms, so onComplete runs after the lock is freed.
                drawable.setListener {
                    ViewUtils.postDelayed(350L) { animationLock.release() }
                    ViewUtils.postDelayed(450L) { onComplete() }
                }
                drawable.start()
            }

            else -> {
                (iconImage.drawable as Animatable2).apply {
                    setListener {
                        ViewUtils.postDelayed(350L) { animationLock.release() }
                        ViewUtils.postDelayed(450L) { onComplete() }
                    }
                    start()
                }
            }
        }
    }
}

/**
 * Same sequence as the ProgressButtonBinding3 version, with button fading out and morphButton
 * fading in.
 */
fun MorphButtonBinding.startSuccessAnimation(animationLock: TransitionLock, onComplete: () -> Unit) {
    animationLock.lock()
    ViewAnimator
        .animate(button)
        .fadeOut()
        .andAnimate(morphButton)
        .fadeIn()
        .startDelay(50L)
        .duration(100L)
        .onStop { finishSuccessAnimation(animationLock, onComplete) }
        .start()
}

/**
 * Mirrors the ProgressButtonBinding3 finish step using button, morphButton and iconView.
 */
private fun MorphButtonBinding.finishSuccessAnimation(animationLock: TransitionLock, onComplete: () -> Unit) {
    button.visibility = View.INVISIBLE
    morphButton.playAnimation()
    ViewUtils.postDelayed(350L) {
        morphButton.visibility = View.GONE
        iconView.visibility = View.VISIBLE
        // Once the icon animation ends, release the lock first and report completion shortly after.
        when (val drawable = iconView.drawable) {
            is Animatable2Compat -> {
                drawable.setListener {
                    ViewUtils.postDelayed(350L) { animationLock.release() }
                    ViewUtils.postDelayed(450L) { onComplete() }
                }
                drawable.start()
            }

            else -> {
                (iconView.drawable as Animatable2).apply {
                    setListener {
                        ViewUtils.postDelayed(350L) { animationLock.release() }
                        ViewUtils.postDelayed(450L) { onComplete() }
                    }
                    start()
                }
            }
        }
    }
}
