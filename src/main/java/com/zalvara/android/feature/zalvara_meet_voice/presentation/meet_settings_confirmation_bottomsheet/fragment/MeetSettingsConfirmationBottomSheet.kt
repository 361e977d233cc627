package com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * Confirms that the member turns calls of a type off (after the meet settings sheet's Turn off): Turn off runs the
 * confirm action, Go back reopens the settings sheet.
 */
class MeetSettingsConfirmationBottomSheet : BottomSheetDialogFragment() {

    private var onConfirm: (() -> Unit)? = null
    private var onReopen: (() -> Unit)? = null

    fun setOnConfirmAction(action: () -> Unit) {
        onConfirm = action
    }

    fun setOnReopenAction(action: () -> Unit) {
        onReopen = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_meet_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val callType = requireArguments().getSerializable("call_type") as CallType
        val type = getString(if (callType == CallType.Voice) R.string.call_voice else R.string.call_video)
        view.findViewById<TextView>(R.id.sheetMessage).text = getString(R.string.meet_optout_title, type)
        view.findViewById<TextView>(R.id.sheetPositive).apply {
            setText(R.string.meet_optout_confirm)
            setOnClickListener { dismiss(); onConfirm?.invoke() }
        }
        view.findViewById<TextView>(R.id.sheetNegative).apply {
            setText(R.string.meet_optout_back)
            setOnClickListener { dismiss(); onReopen?.invoke() }
        }
    }

    companion object {
        fun newInstance(callType: CallType) = MeetSettingsConfirmationBottomSheet().apply {
            arguments = Bundle().apply { putSerializable("call_type", callType) }
        }
    }
}
