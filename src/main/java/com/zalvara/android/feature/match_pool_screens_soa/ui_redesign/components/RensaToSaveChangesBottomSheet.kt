/*
 * Shows a two-choice bottom sheet for saving or discarding changes, styled without a title. Hosts
 * register the save and discard callbacks through the two setters. The save button runs the save
 * callback and the don't button runs the discard callback; either path then dismisses the sheet.
 * Both callbacks are plain fields and may be null, in which case a tap only closes the sheet.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import databinding.SaveChangesBottomSheetBinding

class RensaToSaveChangesBottomSheet : BottomSheetDialogFragment() {
    private var onSaveClick: (() -> Unit)? = null
    private var onDiscardClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = SaveChangesBottomSheetBinding.inflate(layoutInflater, container, false)
        setOnClickListener(binding)
        return binding.root
    }

    private fun setOnClickListener(binding: SaveChangesBottomSheetBinding) {
        binding.btnSave.setOnClickListener {
            handleSaveClick(it)
        }
        binding.btnDont.setOnClickListener {
            handleDiscardClick(it)
        }

    }

    /**
     * The callback runs before dismiss, so the host acts while the sheet is still showing.
     */
    private fun handleSaveClick(view: View) {
        onSaveClick?.let {
            it.invoke()
        }
        dismiss()
    }

    private fun handleDiscardClick(view: View) {
        onDiscardClick?.let {
            it.invoke()
        }
        dismiss()
    }

    fun setOnSaveClick(listener: (() -> Unit)?) {
        this.onSaveClick = listener
    }

    fun setOnDiscardClick(listener: (() -> Unit)?) {
        this.onDiscardClick = listener
    }

}
