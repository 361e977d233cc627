package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.IxbeNorWarningSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The warning that the single-choice partner preference page shows (PpNavigationEffect.ShowWarning) when a first pick
 * would narrow a preference that is open to all: Confirm applies the pick, Cancel keeps the preference open.
 */
class IxbeNorWarningBottomSheet : BottomSheetDialogFragment() {

    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = IxbeNorWarningSheetBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener { onConfirm?.invoke(); dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
