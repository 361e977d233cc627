/*
 * A bottom sheet that offers three exits: the cancel button, the connect button and the leading
 * icon. Cancel and the leading icon dismiss the sheet at once and then run onFirstAction or
 * onThirdAction. Connect first plays an animation that swaps the two buttons for a progress view,
 * and only when that animation stops, after a further 350 ms, does it dismiss and run
 * onFirstAction. Callers must set the lambdas before the user taps, since each is read only at
 * click time.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import app.databinding.BulConnectBottomSheetBinding
import app.contact2.runDelayed
import com.github.florent37.viewanimator.ViewAnimator

class ConfirmConnectsBottomSheet : BottomSheetDialogFragment() {
    var onFirstAction: (() -> Unit)? = null
    var onThirdAction: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = BulConnectBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.run {
            cancelButton.setOnClickListener(this@ConfirmConnectsBottomSheet::onFirstButtonClick)
            connectButton.setOnClickListener {
                startAnimation()
            }
            leadingIcon.setOnClickListener(this@ConfirmConnectsBottomSheet::onThirdButtonClick)
        }
        return binding.root
    }

    private fun onFirstButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // dismissAllowingStateLoss does not throw if the host has already saved its state. The
        // callback runs after the dismiss request.
        dismissAllowingStateLoss()
        onFirstAction?.invoke()
    }

    /**
     * Fades out both buttons and fades in the progress view, starting after 50 ms and lasting 100
     * ms. Dismissal is chained to the animation's stop.
     */
    fun BulConnectBottomSheetBinding.startAnimation() {
        ViewAnimator
            .animate(connectButton, cancelButton)
            .fadeOut()
            .andAnimate(progressButton)
            .fadeIn()
            .startDelay(50L)
            .duration(100L)
            .onStop { hideAfterDelay() }
            .start()
    }

    private fun BulConnectBottomSheetBinding.hideAfterDelay() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not jump during
        // the delay.
        connectButton.visibility = View.INVISIBLE
        progressButton.hide()
        runDelayed(350L) {
            dismissAllowingStateLoss()
            onFirstAction?.invoke()
        }
    }

    private fun onThirdButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissAllowingStateLoss()
        onThirdAction?.invoke()
    }
}
