/*
 * Shows a yes or no bottom sheet whose text places the draft from the arguments into a string
 * resource. The tapped answer goes to the listener set with setOnResult, and the sheet then
 * dismisses. Only a Boolean comes back, never the draft text.
 */
package com.zalvara.android.feature.relationship.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R

/**
 * Asks whether the connect message is to be the default from now on (in no file: written from
 * ConnectSheetPresenter): Yes or No is handed on.
 */
class MessageConfirmationBottomSheet : BottomSheetDialogFragment() {

    private var onResult: ((Boolean) -> Unit)? = null

    fun setOnResult(listener: (Boolean) -> Unit) {
        onResult = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // requireArguments throws if the sheet was built without an arguments bundle, as it
            // would be if newInstance were bypassed.
            addView(TextView(context).apply { text = getString(R.string.connect_sheet_keep_default, requireArguments().getString(DRAFT)) })
            // Each pair ties the Boolean given to the listener to its button label, so Yes yields
            // true and No yields false. The buttons are added in list order, Yes first.
            listOf(true to R.string.connect_sheet_yes, false to R.string.connect_sheet_no).forEach { (answer, label) ->
                addView(Button(context).apply {
                    setText(label)
                    setOnClickListener {
                        onResult?.invoke(answer)
                        dismiss()
                    }
                })
            }
        }

    companion object {
        private const val DRAFT = "draft_message"

        fun newInstance(draftMessage: String) = MessageConfirmationBottomSheet().apply { arguments = bundleOf(DRAFT to draftMessage) }
    }
}
