/*
 * Plays the success transition on a circular progress button. First the action button fades out
 * while the progress view fades in. When that stops, the progress view is hidden, and the icon and
 * any non-empty message are shown. Then the icon's animated drawable runs. The TransitionLock is
 * locked at the start and released 350 ms after the icon animation ends. onComplete runs at 450
 * ms, so the lock is always released about 100 ms before the callback.
 */
package animation2

import app.databinding.CircularProgressButtonBinding2
import app.alnelix.TransitionLock
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.animation.setListener
import android.graphics.drawable.Animatable2
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.florent37.viewanimator.ViewAnimator

fun CircularProgressButtonBinding2.startSuccessAnimation(
    animationLock: TransitionLock,
    onComplete: () -> Unit
) {
    animationLock.lock()

    ViewAnimator.animate(actionButton)
        .fadeOut()
        .andAnimate(progressButton)
        .fadeIn()
        .startDelay(50)
        .duration(100)
        .onStop {
            showSuccessState(this, animationLock, onComplete)
        }
        .start()
}

private fun showSuccessState(
    binding: CircularProgressButtonBinding2,
    animationLock: TransitionLock,
    onComplete: () -> Unit
) {
    binding.actionButton.visibility = View.INVISIBLE
    binding.progressButton.hide()
    // This gives progressButton.hide() 350 ms before the view is set to GONE.
    ViewUtils.postDelayed(350L) {
        binding.progressButton.visibility = View.GONE
        binding.iconView.visibility = View.VISIBLE
        // A message set to null or "", for example by updateCta, leaves the message view hidden.
        if (!binding.messageText.text.isNullOrEmpty()) {
            binding.messageText.visibility = View.VISIBLE
        }

        // Once the icon animation ends, the lock is released before the completion callback runs
        val drawable = binding.iconView.drawable
        // AndroidX compat drawables and platform Animatable2 drawables get the same listener
        // timing.
        if (drawable is Animatable2Compat) {
            drawable.setListener {

                ViewUtils.postDelayed(350L) {
                    animationLock.release()
                }

                ViewUtils.postDelayed(450L) {
                    onComplete()
                }
            }
            drawable.start()
        } else {
            val animatable = drawable as Animatable2
            animatable.setListener {

                ViewUtils.postDelayed(350L) {
                    animationLock.release()
                }

                ViewUtils.postDelayed(450L) {
                    onComplete()
                }
            }
            animatable.start()
        }
    }
}
