package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.callevio.MeetVOIPTracker
import app.di5.InjectorHolder
import app.meet.settings2.MeetTrackingHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.launch

/**
 * The meet settings sheet that a call to a profile opens while the member's calls of that type are off
 * (MeetSettingsGate, MeetSettingsSheets): Allow turns them on in the member's meet settings (the settings' view model,
 * app.meet.settings4.MeetSettingsViewModel) and lets the call go on (result false); Turn off asks for the confirmation
 * sheet (result true).
 */
class ZalvaraMeetSettingsBottomSheetFragment : BottomSheetDialogFragment(), MeetTrackingHelper {

    val meetTrackerVOIP: MeetVOIPTracker by lazy { InjectorHolder.injector.meetTrackerVOIP() }

    private var onConfirmationResult: ((Boolean) -> Unit)? = null

    private val callType get() = requireArguments().getSerializable("call_type") as CallType

    fun setOnConfirmationResult(result: (Boolean) -> Unit) {
        onConfirmationResult = result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_meet_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val type = getString(if (callType == CallType.Voice) R.string.call_voice else R.string.call_video)
        view.findViewById<TextView>(R.id.sheetMessage).text = getString(R.string.meet_settings_title, type)
        view.findViewById<TextView>(R.id.sheetPositive).apply {
            setText(R.string.meet_settings_allow)
            setOnClickListener {
                trackPrivacySubmit(callType)
                val settings = InjectorHolder.injector.meetSettingsViewModel()
                val repo = InjectorHolder.injector.meetingSettingsRepo()
                // The activity's scope: the sheet is gone before the saved settings are read.
                requireActivity().lifecycleScope.launch {
                    val saved = repo.getVideoSettings().data ?: VideoSettings()
                    settings.updateState(if (callType == CallType.Voice) saved.copy(voiceEnable = true) else saved.copy(videoEnable = true))
                }
                dismiss()
                onConfirmationResult?.invoke(false)
            }
        }
        view.findViewById<TextView>(R.id.sheetNegative).apply {
            setText(R.string.meet_settings_turn_off)
            setOnClickListener { onConfirmationResult?.invoke(true) }
        }
    }

    companion object {
        fun newInstance(callType: CallType) = ZalvaraMeetSettingsBottomSheetFragment().apply {
            arguments = Bundle().apply { putSerializable("call_type", callType) }
        }
    }
}
