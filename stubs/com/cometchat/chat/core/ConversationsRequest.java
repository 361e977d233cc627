// Stand-in for the CometChat chat SDK's ConversationsRequest (not served): pages through the
// logged-in user's conversations. No chat server is reachable, so a fetch is refused.
package com.cometchat.chat.core;

import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.Conversation;

import java.util.List;

public class ConversationsRequest {
    private final int limit;

    private ConversationsRequest(int limit) {
        this.limit = limit;
    }

    public void fetchNext(CometChat.CallbackListener<List<Conversation>> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static class ConversationsRequestBuilder {
        private int limit = 30;

        public ConversationsRequestBuilder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public ConversationsRequest build() {
            return new ConversationsRequest(limit);
        }
    }
}
