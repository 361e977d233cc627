// Stand-in for the CometChat chat SDK's BaseMessage (not served): a message to a receiver, with its
// metadata and, once the service has it, its id, sender, times and raw JSON.
package com.cometchat.chat.models;

import org.json.JSONObject;

public class BaseMessage {
    private final String receiverUid;
    private final String receiverType;
    private final String type;
    private int id;
    private User sender;
    private long sentAt;
    private long updatedAt;
    private JSONObject metadata;
    JSONObject rawMessage;

    protected BaseMessage(String receiverUid, String type, String receiverType) {
        this.receiverUid = receiverUid;
        this.type = type;
        this.receiverType = receiverType;
    }

    public int getId() {
        return id;
    }

    public User getSender() {
        return sender;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public String getType() {
        return type;
    }

    /** Seconds since the epoch; 0 until sent. */
    public long getSentAt() {
        return sentAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public JSONObject getMetadata() {
        return metadata;
    }

    public void setMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    /** The message as the service sends it; null for a message made here. */
    public JSONObject getRawMessage() {
        return rawMessage;
    }
}
