package com.zalvara.android.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * Says why a call to a profile can't start (MeetCallLauncher): outside the profile's preferred time, or the
 * profile takes no calls of that type. OK runs the confirm action (the launcher saves the call as not allowed)
 * and closes the sheet.
 */
class CannotMeetBottomSheet : BottomSheetDialogFragment() {

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_meet_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val name = args.getString("profile_name").orEmpty()
        val type = getString(if (args.getSerializable("call_type") == CallType.Voice) R.string.call_voice else R.string.call_video)
        view.findViewById<TextView>(R.id.sheetMessage).text =
            if (args.getBoolean("not_allowed")) getString(R.string.cannot_meet_settings, name, type)
            else getString(R.string.cannot_meet_time, name, args.getString("preferred_time").orEmpty())
        view.findViewById<TextView>(R.id.sheetPositive).apply {
            setText(R.string.cannot_meet_ok)
            setOnClickListener { onConfirm?.invoke(); dismiss() }
        }
        view.findViewById<View>(R.id.sheetNegative).visibility = View.GONE
    }

    class Factory {
        /** notAllowed is false only when the profile's preferred time is the reason. */
        fun create(profileName: String, profileGender: String, preferredTime: String?, notAllowed: Boolean, callType: CallType?) =
            CannotMeetBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("profile_name", profileName)
                    putString("profile_gender", profileGender)
                    putString("preferred_time", preferredTime)
                    putBoolean("not_allowed", notAllowed)
                    putSerializable("call_type", callType)
                }
            }
    }

    companion object {
        val factory = Factory()
    }
}
