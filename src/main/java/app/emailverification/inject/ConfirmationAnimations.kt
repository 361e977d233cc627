package app.emailverification.inject

import android.view.View
import app.databinding.EmailVerificationLayerBinding
import wl.d_2

/**
 * hideOldViews runs only from the block handed to n, so the old views stay visible until then.
 */
fun EmailVerificationLayerBinding.confirmationEmailSent() {
    d_2.h(ctaView, confirmButton)
        .g()
        .e(500)
        .n { hideOldViews() }
        .y()
}

/**
 * INVISIBLE keeps each view's layout space, so the footer does not shift when these disappear.
 */
private fun EmailVerificationLayerBinding.hideOldViews() {
    group.visibility = View.INVISIBLE
    ctaView.visibility = View.INVISIBLE
    confirmButton.visibility = View.INVISIBLE

    d_2.h(footerText)
        .f()
        .e(500)
        .n { showNewView() }
        .y()
}

private fun EmailVerificationLayerBinding.showNewView() {
    footerText.visibility = View.VISIBLE
}
