// Stand-in for the CometChat chat SDK's CometChatException (not served).
package com.cometchat.chat.exceptions;

public class CometChatException extends Exception {
    private final String code;

    public CometChatException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
