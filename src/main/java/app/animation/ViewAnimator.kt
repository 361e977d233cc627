/*
 * Fades the two outgoing views out together, then fades the incoming view in, each step 400 long.
 * When the chain stops, the visibilities are fixed and onComplete is handed to
 * ViewUtils.postDelayed with 3000.
 */
package app.animation

import android.view.View
import app.databinding.CompletionLayoutBinding
import com.zalvara.android.utils.ViewUtils

fun CompletionLayoutBinding.animateToComplete(onComplete: () -> Unit) {
    com.github.florent37.viewanimator.ViewAnimator
        .animate(firstOutgoingView, secondOutgoingView)
        .duration(400)
        .fadeOut()
        .alpha(0f)
        .thenAnimate(incomingView)
        .duration(400)
        .fadeIn()
        .alpha(1f)
        .onStop {
            onAnimationEnd(this@animateToComplete, onComplete)
        }
        .start()
}

private fun onAnimationEnd(view: CompletionLayoutBinding, onComplete: () -> Unit) {
    // GONE takes the faded views out of the layout as well as out of sight, so they take up no
    // space.
    view.firstOutgoingView.visibility = View.GONE
    view.secondOutgoingView.visibility = View.GONE
    view.incomingView.visibility = View.VISIBLE
    ViewUtils.postDelayed(3000) { onComplete() }
}
