// Stand-in for the CometChat chat SDK's Conversation (not served): a conversation, its last message and unread count.
package com.cometchat.chat.models;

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
}
