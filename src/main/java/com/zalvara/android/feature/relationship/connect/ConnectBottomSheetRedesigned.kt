/*
 * Shows a bottom sheet with one text field, prefilled from the DRAFT argument that newInstance
 * stores, and one button. The button passes the field's current text to the listener set with
 * setOnConnectSent, then dismisses. If no listener has been set, a tap only dismisses the sheet.
 */
package com.zalvara.android.feature.relationship.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R

/**
 * The premium member's first connect sheet (in no file: written from ConnectSheetPresenter, which builds it with the
 * draft): the draft is editable, and Connect hands the text on.
 */
open class ConnectBottomSheetRedesigned : BottomSheetDialogFragment() {

    /**
     * The listener lives only in the fragment instance, not in the arguments bundle, so a sheet
     * recreated by the system has none until it is set again.
     */
    private var onConnectSent: ((String) -> Unit)? = null

    fun setOnConnectSent(listener: (String) -> Unit) {
        onConnectSent = listener
    }

    /**
     * This field is protected and assigned in onCreateView, so a subclass can reach the built
     * field. Reading it before the view exists throws.
     */
    protected lateinit var message: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            message = EditText(context).apply { setText(requireArguments().getString(DRAFT)) }
            addView(message)
            addView(Button(context).apply {
                setText(R.string.connect_sheet_send)
                setOnClickListener {
                    onConnectSent?.invoke(message.text.toString())
                    dismiss()
                }
            })
        }

    companion object {
        /**
         * Unlike the keys of the other connect sheets, this key is public, so code outside the
         * class can read the draft under the same key.
         */
        const val DRAFT = "draft_message"

        fun newInstance(draftMessage: String) = ConnectBottomSheetRedesigned().apply { arguments = bundleOf(DRAFT to draftMessage) }
    }
}
