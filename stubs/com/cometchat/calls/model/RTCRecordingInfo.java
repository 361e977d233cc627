// Stand-in for the CometChat calls SDK's RTCRecordingInfo (not served): whether a call recording started.
package com.cometchat.calls.model;

public class RTCRecordingInfo {
    private final Boolean recordingStarted;

    public RTCRecordingInfo(Boolean recordingStarted) {
        this.recordingStarted = recordingStarted;
    }

    public Boolean getRecordingStarted() {
        return recordingStarted;
    }
}
