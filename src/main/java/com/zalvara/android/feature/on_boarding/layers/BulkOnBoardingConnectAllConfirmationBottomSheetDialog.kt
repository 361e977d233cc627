/*
 * Shows a bottom sheet that asks the user to confirm sending connects. newInstance stores a count
 * and a select-all flag in the fragment arguments, and onViewCreated reads them back to pick the
 * title and wire the two buttons. The confirm path plays a fade animation, waits 350 ms, then 1000
 * ms, invokes onConfirm, and dismisses 300 ms later. The cancel path invokes onCancel and
 * dismisses at once. Callers must set both callbacks on the instance because they are not kept in
 * the arguments.
 */
package com.zalvara.android.feature.on_boarding.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import app.databinding.BulkOnboardingConfirmationBinding
import app.contact2.runDelayed
import com.github.florent37.viewanimator.ViewAnimator

class BulkOnBoardingConnectAllConfirmationBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var binding: BulkOnboardingConfirmationBinding

    /**
     * If this is null the sheet still dismisses. Otherwise it runs about 1350 ms after the exit
     * animation stops (350 + 1000) and about 300 ms before dismiss.
     */
    var onConfirm: (() -> Unit)? = null

    var onCancel: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BulkOnboardingConfirmationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to 0, so a sheet built without newInstance shows the count
        // title with 0.
        val count = arguments?.getInt("count") ?: 0
        // The let turns a null result, from missing arguments, into false.
        val isSelectAllEnabled = arguments?.getBoolean("isSelectAllEnabled", false).let { it == true }

        val titleLabel = when {
            isSelectAllEnabled -> getString(R.string.confirm_connects_to_matches)
            else -> getString(R.string.confirm_connects_to_count_matches, count)
        }

        binding.titleView.text = titleLabel

        binding.negativeButton.setOnClickListener(::onConfirmButtonClick)
        binding.positiveButton.setOnClickListener(::onCancelButtonClick)
    }

    private fun onConfirmButtonClick(view: View) {
        binding.startAnimation()
    }

    private fun onCancelButtonClick(view: View) {
        onCancel?.invoke()
        dismiss()
    }

    fun BulkOnboardingConfirmationBinding.startAnimation() {
        // Fades negativeButton and positiveButton out while submitButton fades in, with a 50 ms
        // start delay and 100 ms duration. onStop hands control to onExitAnimationEnd.
        ViewAnimator.animate(negativeButton, positiveButton).fadeOut().andAnimate(submitButton).fadeIn().startDelay(50L).duration(100L)
            .onStop { onExitAnimationEnd(this@startAnimation) }.start()
    }

    // Notifies the confirmation after a short pause, then closes the sheet
    private fun BulkOnboardingConfirmationBinding.confirmAndDismiss() {
        // Timing example from the end of the animation: 350 ms in onExitAnimationEnd plus 1000 ms
        // here gives onConfirm at about 1350 ms and dismiss at about 1650 ms.
        runDelayed(1000) {
            onConfirm?.invoke()
            runDelayed(300) {
                dismiss()
            }
        }
    }

    private fun onExitAnimationEnd(binding: BulkOnboardingConfirmationBinding) {
        binding.negativeButton.visibility = View.INVISIBLE
        binding.submitButton.hide()
        runDelayed(350) {
            binding.confirmAndDismiss()
        }
    }

    companion object {

        /**
         * The keys "count" and "isSelectAllEnabled" must match the ones onViewCreated reads.
         */
        fun newInstance(totalCount: Int, isSelectAllEnabled: Boolean): BulkOnBoardingConnectAllConfirmationBottomSheetDialog {
            return BulkOnBoardingConnectAllConfirmationBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt("count", totalCount)
                    putBoolean("isSelectAllEnabled", isSelectAllEnabled)
                }
            }
        }
    }
}
