/*
 * Fades out the call-to-action and confirm button over 500 ms, then hides them and fades in the
 * footer text, with each stage started from the previous animation's onStop callback.
 */
package app.emailverification.inject

import android.view.View
import app.databinding.EmailVerificationLayerBinding
import com.github.florent37.viewanimator.ViewAnimator

fun EmailVerificationLayerBinding.confirmationEmailSent() {
    ViewAnimator.animate(ctaView, confirmButton)
        .fadeOut()
        .duration(500)
        .onStop { hideOldViews() }
        .start()
}

private fun EmailVerificationLayerBinding.hideOldViews() {
    // INVISIBLE keeps the hidden views' layout space, so nothing shifts during the fade-in.
    group.visibility = View.INVISIBLE
    ctaView.visibility = View.INVISIBLE
    confirmButton.visibility = View.INVISIBLE

    ViewAnimator.animate(footerText)
        .fadeIn()
        .duration(500)
        .onStop { showNewView() }
        .start()
}

private fun EmailVerificationLayerBinding.showNewView() {
    footerText.visibility = View.VISIBLE
}
