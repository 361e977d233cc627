package com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MeetSettingsConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * Confirms that the member turns calls of a type off (after the meet settings sheet's Turn off), on the tree's
 * MeetSettingsConfirmationBinding: Turn off runs the confirm action, Go back reopens the settings sheet, the close
 * only closes.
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
        MeetSettingsConfirmationBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.getBinding<MeetSettingsConfirmationBinding>(view)!!
        val callType = requireArguments().getSerializable("call_type") as CallType
        val type = getString(if (callType == CallType.Voice) R.string.call_voice else R.string.call_video)
        binding.titleText.text = getString(R.string.meet_optout_title, type)
        // The binding's secondary button is the layout's Turn off (btn_confirm), its primary one Go back (btn_cancel).
        binding.secondaryButton.setOnClickListener { dismiss(); onConfirm?.invoke() }
        binding.primaryButton.setOnClickListener { dismiss(); onReopen?.invoke() }
        binding.closeImage.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(callType: CallType) = MeetSettingsConfirmationBottomSheet().apply {
            arguments = Bundle().apply { putSerializable("call_type", callType) }
        }
    }
}
