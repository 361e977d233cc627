// Stand-in for the CometChat chat SDK's TextMessage (not served).
package com.cometchat.chat.models;

public class TextMessage extends BaseMessage {
    private final String text;

    public TextMessage(String receiverUid, String text, String receiverType) {
        super(receiverUid, "text", receiverType);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
