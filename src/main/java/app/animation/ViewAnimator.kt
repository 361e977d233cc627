package app.animation

import android.view.View
import app.databinding.CompletionLayoutBinding
import com.zalvara.android.utils.ViewUtils

fun CompletionLayoutBinding.animateToComplete(onComplete: () -> Unit) {
    wl.d_2
        .h(firstOutgoingView, secondOutgoingView)
        .e(400)
        .g()
        .a(0f)
        .A(incomingView)
        .e(400)
        .f()
        .a(1f)
        .n {
            onAnimationEnd(this@animateToComplete, onComplete)
        }
        .y()
}

/**
 * Visibility is set explicitly, so the end state holds after the animation.
 */
private fun onAnimationEnd(view: CompletionLayoutBinding, onComplete: () -> Unit) {
    view.firstOutgoingView.visibility = View.GONE
    view.secondOutgoingView.visibility = View.GONE
    view.incomingView.visibility = View.VISIBLE
    // onComplete runs 3000 ms after the views settle, not at animation end.
    ViewUtils.postDelayed(3000) { onComplete() }
}
