// Stand-in for the CometChat chat SDK's MessagesRequest (not served): pages back through a
// conversation's messages. No chat server is reachable, so a fetch is refused.
package com.cometchat.chat.core;

import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.BaseMessage;

import java.util.List;

public class MessagesRequest {
    private final String uid;
    private final int limit;

    private MessagesRequest(String uid, int limit) {
        this.uid = uid;
        this.limit = limit;
    }

    public void fetchPrevious(CometChat.CallbackListener<List<BaseMessage>> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static class MessagesRequestBuilder {
        private String uid;
        private int limit = 30;

        public MessagesRequestBuilder setUID(String uid) {
            this.uid = uid;
            return this;
        }

        public MessagesRequestBuilder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public MessagesRequest build() {
            return new MessagesRequest(uid, limit);
        }
    }
}
