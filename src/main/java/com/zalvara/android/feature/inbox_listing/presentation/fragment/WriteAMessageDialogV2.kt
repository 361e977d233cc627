package com.zalvara.android.feature.inbox_listing.presentation.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import engagement.callToAction.state.Message

/**
 * The write-a-message dialog of the reminder (in no file: written from its callers, the CTA views): the draft is
 * shown editable; Send hands the text on, closing it tells the listener.
 */
class WriteAMessageDialogV2 : DialogFragment() {

    interface MessageListener {
        fun onMessageConfirmed(message: Message)
        fun onCloseDialog()
    }

    private var message: String = ""
    private var listener: MessageListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setText(message) }
        return AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val text = input.text.toString()
                listener?.onMessageConfirmed(Message(text, text == message))
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCloseDialog() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCloseDialog()
    }

    companion object {
        fun newInstance(message: String, listener: MessageListener) = WriteAMessageDialogV2().apply {
            this.message = message
            this.listener = listener
        }
    }
}
