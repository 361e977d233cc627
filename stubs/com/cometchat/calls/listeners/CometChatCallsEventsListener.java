// Stand-in for the CometChat calls SDK's CometChatCallsEventsListener (not served): what a running call reports.
package com.cometchat.calls.listeners;

import com.cometchat.calls.exceptions.CometChatException;
import com.cometchat.calls.model.AudioMode;
import com.cometchat.calls.model.CallSwitchRequestInfo;
import com.cometchat.calls.model.RTCMutedUser;
import com.cometchat.calls.model.RTCRecordingInfo;
import com.cometchat.calls.model.RTCUser;

import java.util.ArrayList;

public interface CometChatCallsEventsListener {
    void onUserJoined(RTCUser user);

    void onUserListChanged(ArrayList<RTCUser> userList);

    void onUserLeft(RTCUser user);

    void onUserMuted(RTCMutedUser mutedUser);

    void onCallEnded();

    void onCallEndButtonPressed();

    void onError(CometChatException e);

    void onAudioModeChanged(ArrayList<AudioMode> audioModes);

    void onCallSwitchedToVideo(CallSwitchRequestInfo callSwitchInfo);

    void onRecordingToggled(RTCRecordingInfo recordingInfo);
}
