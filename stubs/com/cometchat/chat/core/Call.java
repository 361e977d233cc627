// Stand-in for the CometChat chat SDK's Call (not served): a call to a receiver, with metadata.
package com.cometchat.chat.core;

import com.cometchat.chat.models.User;

import org.json.JSONObject;

public class Call {
    private final String receiverUid;
    private final String receiverType;
    private final String type;
    private JSONObject metadata;
    private String sessionId;
    private User sender;

    public Call(String receiverUid, String receiverType, String type) {
        this.receiverUid = receiverUid;
        this.receiverType = receiverType;
        this.type = type;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    /** The service's id of the call; null until the call is initiated. */
    public String getSessionId() {
        return sessionId;
    }

    void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public User getSender() {
        return sender;
    }

    public JSONObject getMetadata() {
        return metadata;
    }

    public void setMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }
}
