/*
 * Shows the matched member's name and starts that member's call in the call engine, drawing it
 * into the page's call container. The arguments bundle built by sessionArguments carries the
 * CallDetails, which the fragment reads lazily. onViewCreated starts the session with this
 * fragment as the engine's event listener. onUserJoined marks the call as connected. When the
 * member presses end, onCallEndButtonPressed sends CallEnded, carrying that flag, to the
 * FenteRioViewModel held by the parent fragment. Injection in onAttach has to come first, because
 * onViewCreated needs callManager.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.fenririx.FenteRioCallState
import app.fenririx.FenteRioViewModel
import app.di5.InjectorHolder
import app.meet.CometChatCallManager
import com.cometchat.calls.core.CallSettings
import com.cometchat.calls.exceptions.CometChatException
import com.cometchat.calls.listeners.CometChatCallsEventsListener
import com.cometchat.calls.model.AudioMode
import com.cometchat.calls.model.CallSwitchRequestInfo
import com.cometchat.calls.model.RTCMutedUser
import com.cometchat.calls.model.RTCRecordingInfo
import com.cometchat.calls.model.RTCUser
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.CallEndReason

/**
 * A live event's call with the member it matched (FenteRioSessionFragmentFactory makes it for each match): it shows
 * the other member and starts the call in the call engine's session, drawn into the page. Written from its callers
 * (in no file): the factory's newInstance and the live injector's injectInto...CallSessionFragment. When the member
 * ends the call in the engine, the room's view model (its container page's) gets CallEnded for the session.
 */
open class FenteRioMigratedCallSessionFragment : Fragment(R.layout.fragment_fenterio_call_session),
    CometChatCallsEventsListener {

    /**
     * Set by the injector in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callManager: CometChatCallManager
    /**
     * Turns true on the first onUserJoined and is never reset. It is not saved with the instance
     * state, so after the fragment is recreated it starts false again.
     */
    private var hasCallConnected = false
    /**
     * Read once, on first use; a fragment built without newInstance has no arguments, so
     * requireArguments throws here.
     */
    private val callDetails by lazy { requireArguments().getSerializable(CALL_DETAILS) as CallDetails }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the view exists, so callManager is ready by the time onViewCreated starts
        // the session.
        InjectorHolder.injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null profile or name leaves the name view empty.
        view.findViewById<TextView>(R.id.tvProfileName).text = callDetails.profileDetails?.name
        // The session starts only on first creation; a recreated fragment (for example after
        // rotation) does not start it again.
        if (savedInstanceState == null) {
            val callView = view.findViewById<RelativeLayout>(R.id.callContainer)
            // Audio-only only when the call type is Voice; any other type gets a video call.
            val settings = CallSettings.CallSettingsBuilder(requireActivity(), callView)
                .setIsAudioOnly(callDetails.data == CallType.Voice)
                .setEventListener(this)
                .build()
            // A null session id is passed on as an empty string.
            callManager.startCallSession(callDetails.sessionId.orEmpty(), settings, callView)
        }
    }

    override fun onUserJoined(user: RTCUser?) { hasCallConnected = true }
    override fun onCallEndButtonPressed() {
        // The view model is scoped to the parent fragment, so this reaches the same instance the
        // container page uses; requireParentFragment throws if this fragment is hosted straight in
        // an activity.
        ViewModelProvider(requireParentFragment())[FenteRioViewModel::class.java]
            .onAction(FenteRioCallState.CallEnded(callDetails.sessionId.orEmpty(), hasCallConnected, CallEndReason.MEMBER_ENDED))
    }
    /**
     * The remaining engine events do nothing here; in particular onCallEnded sends nothing, so
     * only the end button reports CallEnded.
     */
    override fun onUserListChanged(userList: ArrayList<RTCUser>?) {}
    override fun onUserLeft(user: RTCUser?) {}
    override fun onUserMuted(mutedUser: RTCMutedUser?) {}
    override fun onCallEnded() {}
    override fun onError(e: CometChatException?) {}
    override fun onAudioModeChanged(audioModes: ArrayList<AudioMode>?) {}
    override fun onCallSwitchedToVideo(callSwitchInfo: CallSwitchRequestInfo?) {}
    override fun onRecordingToggled(recordingInfo: RTCRecordingInfo?) {}

    companion object {
        // The arguments' keys: the plain ones that newInstance's parameter names imply.
        const val CALL_DETAILS = "call_details"

        /**
         * Internal so FenteRioNewCallSessionFragment's newInstance builds the same bundle; of
         * these keys, this class reads only CALL_DETAILS.
         */
        internal fun sessionArguments(
            callDetails: CallDetails,
            reconnectTimeoutSeconds: Long,
            vendorSessionId: String?,
            eventId: String,
            endStateReferrer: String?,
        ) = bundleOf(
            CALL_DETAILS to callDetails,
            "reconnect_timeout_seconds" to reconnectTimeoutSeconds,
            "vendor_session_id" to vendorSessionId,
            "event_id" to eventId,
            "end_state_referrer" to endStateReferrer,
        )

        fun newInstance(
            callDetails: CallDetails,
            reconnectTimeoutSeconds: Long,
            vendorSessionId: String?,
            eventId: String,
            endStateReferrer: String?,
        ) = FenteRioMigratedCallSessionFragment().apply {
            // Setting the arguments before the fragment is attached is what lets callDetails
            // resolve later.
            arguments = sessionArguments(callDetails, reconnectTimeoutSeconds, vendorSessionId, eventId, endStateReferrer)
        }
    }
}
