/*
 * Shows a configurable two-button warning bottom sheet whose title, description and both button
 * labels come from string resource ids. Create it with newInstance, which stores the four ids in
 * the arguments bundle. onCreateView reads them back under the same keys and resolves them with
 * getString, so the texts are rebuilt when the fragment is recreated. Click callbacks are set
 * separately through the two setters and held only in fields; each button runs one callback, if
 * set, and then dismisses the sheet.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import databinding.WarningBottomSheetBinding

class RensaToWarningBottomSheet :
    BottomSheetDialogFragment() {

    private var onPositiveClick: (() -> Unit)? = null
    private var onNegativeClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = WarningBottomSheetBinding.inflate(layoutInflater, container, false)
        setOnClickListener(binding)

        // Without arguments, as when the sheet is built by the bare constructor, the layout keeps
        // its own texts. With arguments, every key must hold a valid string id, because a missing
        // key reads as 0 and getString cannot resolve it.
        arguments?.let { bundle ->
            binding.tvTitle.text = getString(bundle.getInt("title"))
            binding.tvDesc.text = getString(bundle.getInt("subtitle"))
            binding.btnPositive.text = getString(bundle.getInt("positive_cta"))
            binding.btnNegative.text = getString(bundle.getInt("negative_text"))
        }
        return binding.root
    }

    private fun setOnClickListener(binding: WarningBottomSheetBinding) {
        binding.btnNegative.setOnClickListener {
            handlePositiveClick(it)
        }
        binding.btnPositive.setOnClickListener {
            handleNegativeClick(it)
        }
    }

    private fun handlePositiveClick(view: View) {
        onPositiveClick?.let {
            it.invoke()
        }
        dismiss()
    }

    private fun handleNegativeClick(view: View) {
        onNegativeClick?.let {
            it.invoke()
        }
        dismiss()
    }

    fun setOnPositiveClick(listener: (() -> Unit)?) {
        this.onPositiveClick = listener
    }

    fun setOnNegativeClick(listener: (() -> Unit)?) {
        this.onNegativeClick = listener
    }


    companion object {
        fun newInstance(
            title: Int,
            subtitle: Int,
            positiveCta: Int,
            negativeText: Int,
        ): RensaToWarningBottomSheet {
            val warningBottomSheet =
                RensaToWarningBottomSheet()

            // These key names must match the ones read back in onCreateView.
            val arg = Bundle().apply {
                putInt("title", title)
                putInt("subtitle", subtitle)
                putInt("positive_cta", positiveCta)
                putInt("negative_text", negativeText)
            }

            warningBottomSheet.arguments = arg

            return warningBottomSheet
        }
    }
}
