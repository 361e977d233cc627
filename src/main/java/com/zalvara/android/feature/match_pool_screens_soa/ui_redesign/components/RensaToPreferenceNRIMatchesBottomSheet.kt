/*
 * Shows a single-button confirmation bottom sheet in a title-less style, with its layout inflated
 * through view binding. The host registers a callback with setOnConfirm before showing the sheet.
 * Tapping the positive button runs that callback, if one is set, and then dismisses the sheet. The
 * callback is held only in a field, so a sheet that the system recreates comes back without it.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import databinding.PreferenceNriMatchesBottomSheetBinding

class RensaToPreferenceNRIMatchesBottomSheet :
    BottomSheetDialogFragment() {

    /**
     * Stays null until setOnConfirm is called; while it is null, confirming only dismisses the
     * sheet.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = PreferenceNriMatchesBottomSheetBinding.inflate(layoutInflater, container, false)

        setOnClickListener(binding)

        return binding.root
    }

    private fun setOnClickListener(binding: PreferenceNriMatchesBottomSheetBinding) {
        binding.btnPositive.setOnClickListener {
            handleConfirmClick(it)
        }
    }

    private fun handleConfirmClick(view: View) {
        onConfirm?.let {
            it.invoke()
        }
        dismiss()
    }

    fun setOnConfirm(listener: (() -> Unit)?) {
        this.onConfirm = listener
    }
}
