package com.zaltedor.astrollogers_listing.ui.listing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.SelectChannelBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

/**
 * The call's channel sheet (bottomsheet_select_channel, in no file: written from SelectChannelBinding): a row's call on
 * the teldetra listing opens it over the listing page, and its audio or video call asks the page for that session.
 */
class SelectChannelBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SelectChannelBinding.inflate(inflater, container, false).apply {
            btnAudioCall.setOnClickListener { choose(Mode.AUDIO_CALL) }
            btnVideoCall.setOnClickListener { choose(Mode.VIDEO_CALL) }
            ivClose.setOnClickListener { dismiss() }
        }.root

    private fun choose(mode: Mode) {
        (parentFragment as TeldetraListingFragment).onChannelSelected(mode)
        dismiss()
    }

    companion object {
        const val TAG = "SelectChannelBottomSheet"
    }
}
