// Stand-in for the CometChat calls SDK's RTCUser (not served): a participant of a call.
package com.cometchat.calls.model;

public class RTCUser {
    private final String uid;

    public RTCUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
