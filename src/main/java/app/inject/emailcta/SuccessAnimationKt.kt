/*
 * Plays a success transition on a progress-action binding while holding a transition lock. The
 * entry point locks, cross-fades the action button into the progress button, then shows the icon
 * and title and starts the icon's animated drawable; its end listener releases the lock 350 ms
 * later and calls onComplete after two seconds.
 */
package app.inject.emailcta

import android.graphics.drawable.Animatable2
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.ProgressActionBinding
import app.alnelix.TransitionLock
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.animation.setListener
import com.github.florent37.viewanimator.ViewAnimator

private fun ProgressActionBinding.hideAndStartAnimation(animationLock: TransitionLock, onComplete: () -> Unit) {
    actionButton.visibility = View.INVISIBLE
    progressButton.hide()

    ViewUtils.postDelayed(350L) {
        progressButton.visibility = View.GONE
        iconImage.visibility = View.VISIBLE
        titleText.visibility = View.VISIBLE

        val avd = iconImage.drawable
        if (avd is Animatable2Compat)
            avd.setListener {
                ViewUtils.postDelayed(350L) { animationLock.release() }

                // Both delays start at the drawable's end, so onComplete follows the release by
                // 1,650 ms.
                ViewUtils.postDelayed(1_000L * 2) { onComplete() }
            }
        else
            (avd as Animatable2).setListener {
                ViewUtils.postDelayed(350L) { animationLock.release() }

                ViewUtils.postDelayed(1_000L * 2) { onComplete() }
            }

       when(avd){
           is  Animatable2Compat -> avd.start();
           else -> (avd as Animatable2).start()
       }
    }
}

fun ProgressActionBinding.startSuccessAnimation(animationLock: TransitionLock, onComplete: () -> Unit) {
    // Locked first so the lock stays held through the fades and the icon animation.
    animationLock.lock()

    ViewAnimator.animate(actionButton)
        .fadeOut()
        .andAnimate(progressButton)
        .fadeIn()
        .startDelay(50L)
        .duration(100L)
        .onStop { hideAndStartAnimation(animationLock, onComplete) }
        .start()
}
