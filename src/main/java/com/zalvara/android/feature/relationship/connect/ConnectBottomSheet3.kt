package com.zalvara.android.feature.relationship.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R

/**
 * The connect sheet once the member has sent three connects (in no file: written from ConnectSheetPresenter): the
 * draft is editable, and "Don't ask again" tells the presenter to send it as the default from now on.
 */
class ConnectBottomSheet3 : BottomSheetDialogFragment() {

    private var onDraftSent: ((String, Boolean) -> Unit)? = null

    fun setOnDraftSent(listener: (String, Boolean) -> Unit) {
        onDraftSent = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val message = EditText(context).apply { setText(requireArguments().getString(DRAFT)) }
            val asDefault = CheckBox(context).apply { setText(R.string.connect_sheet_dont_ask) }
            addView(message)
            addView(asDefault)
            addView(Button(context).apply {
                setText(R.string.connect_sheet_send)
                setOnClickListener {
                    onDraftSent?.invoke(message.text.toString(), asDefault.isChecked)
                    dismiss()
                }
            })
        }

    companion object {
        private const val DRAFT = "draft_message"

        fun newInstance(draftMessage: String) = ConnectBottomSheet3().apply { arguments = bundleOf(DRAFT to draftMessage) }
    }
}
