package com.zalvara.android.feature.relationship.views

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import engagement.callToAction.state.Message

/**
 * The premium member's message for an accept or a reminder (in no file: written from BaseRelationshipView, its
 * caller): the draft is shown editable, and Send hands the edited text on to the listener.
 */
class PremiumMessageDialog : DialogFragment() {

    fun interface MessageConfirmListener {
        fun onMessageConfirmed(message: Message)
    }

    private var message: String = ""
    private var listener: MessageConfirmListener? = null

    fun setMessage(message: String) {
        this.message = message
    }

    fun setMessageConfirmListener(listener: MessageConfirmListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setText(message) }
        return AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val text = input.text.toString()
                listener?.onMessageConfirmed(Message(text, text == message))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
