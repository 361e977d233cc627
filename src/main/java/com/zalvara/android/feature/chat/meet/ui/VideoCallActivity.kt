package com.zalvara.android.feature.chat.meet.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.data.CallDetails
import voicecall.CallState
import voicecall.VoiceCallViewModel
import viewmodel2.ViewModelFactory

/**
 * The call screen that a call to a profile opens (MeetCallLauncher, "call_details"): it makes the call through the
 * app's meet manager and shows the call's states (VoiceCallViewModel) with the callee's name; End call ends the call,
 * and closes the screen once the call is over.
 */
open class VideoCallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meet_call)
        val details = intent.getSerializableExtra("call_details") as CallDetails
        val name = details.profileDetails?.name ?: details.profileId.orEmpty()
        val meetManager = InjectorHolder.injector.zalvaraMeetManager()
        val viewModel = ViewModelProvider(this, ViewModelFactory { VoiceCallViewModel(meetManager) })[VoiceCallViewModel::class.java]
        val title = findViewById<TextView>(R.id.callTitle)
        viewModel.state.observe(this) { state ->
            title.text = getString(when (state) {
                is CallState.IncomingCallState -> R.string.call_incoming
                is CallState.OutgoingCallState -> R.string.call_calling
                is CallState.CallConnectingState -> R.string.call_connecting
                is CallState.CallConnectedState -> R.string.call_connected
                is CallState.CallEndedState -> R.string.call_not_taken
                is CallState.CallEndedSuccessState -> R.string.call_ended
            }, name)
        }
        findViewById<TextView>(R.id.endCall).setOnClickListener {
            val state = viewModel.state.value
            if (state is CallState.CallEndedState || state is CallState.CallEndedSuccessState) finish() else meetManager.endCall()
        }
        if (savedInstanceState == null) meetManager.startCall(details)
    }
}
