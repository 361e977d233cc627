/*
 * Plays a success sequence on a progress button under a TransitionLock. The button fades out as
 * the progress view fades in, then the progress animation plays. After 350 ms the icon appears and
 * runs its animated drawable, and once that ends the lock is released at 350 ms and onComplete
 * runs at 450 ms.
 */
package app.ui.widget

import android.graphics.drawable.Animatable2
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.animation.setListener
import app.databinding.ProgressButtonBinding5
import app.alnelix.TransitionLock
import com.github.florent37.viewanimator.ViewAnimator

fun ProgressButtonBinding5.startSuccessAnimation(
    animationLock: TransitionLock,
    onComplete: () -> Unit
) {
    // Held from here until the icon animation's end listener releases it.
    animationLock.lock()

    // The cross-fade starts after 50 ms and lasts 100 ms, and its end starts the next stage.
    ViewAnimator.animate(primaryButton)
        .fadeOut()
        .andAnimate(progressButton)
        .fadeIn()
        .startDelay(50)
        .duration(100)
        .onStop { hideAndPlay(animationLock, onComplete) }
        .start()
}

private fun ProgressButtonBinding5.hideAndPlay(
    animationLock: TransitionLock,
    onComplete: () -> Unit
) {
    primaryButton.visibility = View.INVISIBLE
    progressButton.playAnimation()

    // Gives the progress animation 350 ms before the icon replaces it.
    ViewUtils.postDelayed(350) {
        progressButton.visibility = View.GONE
        iconView.visibility = View.VISIBLE

        val drawable = iconView.drawable
        // Compat and platform drawables need different listener types, so each kind is started
        // separately.
        if (drawable is Animatable2Compat) {
            drawable.setListener {
                // The lock is released 100 ms before onComplete runs.
                ViewUtils.postDelayed(350) { animationLock.release() }
                ViewUtils.postDelayed(450) { onComplete() }
            }
            drawable.start()
        } else {
            // Any other drawable is expected to be a platform Animatable2
            (drawable as Animatable2).setListener(
                onAnimationEnd = {
                    ViewUtils.postDelayed(350) { animationLock.release() }
                    ViewUtils.postDelayed(450) { onComplete() }
                }
            )
            drawable.start()
        }
    }
}
