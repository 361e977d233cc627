// Stand-in for the CometChat chat SDK's Conversation (not served): a conversation, its last message and unread count.
package com.cometchat.chat.models;

import org.json.JSONObject;

public class Conversation {
    private final String conversationId;
    private final BaseMessage lastMessage;
    private final int unreadMessageCount;

    public Conversation(String conversationId, BaseMessage lastMessage, int unreadMessageCount) {
        this.conversationId = conversationId;
        this.lastMessage = lastMessage;
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getConversationId() {
        return conversationId;
    }

    public BaseMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /** A conversation as the chat server's JSON gives it: conversationId, unreadMessageCount and the raw lastMessage. */
    public static Conversation fromJson(JSONObject json) {
        JSONObject raw = json.optJSONObject("lastMessage");
        BaseMessage last = null;
        if (raw != null) {
            last = new BaseMessage(raw.optString("receiver"), raw.optString("type"), raw.optString("receiverType"));
            last.rawMessage = raw;
        }
        return new Conversation(json.optString("conversationId"), last, json.optInt("unreadMessageCount"));
    }
}
