// Stand-in for the CometChat calls SDK's RTCMutedUser (not served): who was muted, and by whom.
package com.cometchat.calls.model;

public class RTCMutedUser {
    private final RTCUser muted;
    private final RTCUser mutedBy;

    public RTCMutedUser(RTCUser muted, RTCUser mutedBy) {
        this.muted = muted;
        this.mutedBy = mutedBy;
    }

    public RTCUser getMuted() {
        return muted;
    }

    public RTCUser getMutedBy() {
        return mutedBy;
    }
}
