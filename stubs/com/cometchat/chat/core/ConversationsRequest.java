// Stand-in for the CometChat chat SDK's ConversationsRequest (not served): pages through the
// logged-in user's conversations. No chat server is reachable: a fetch answers the conversations
// that a run or test gave with serve() (the chat server's JSON), a page of `limit` at a time, and
// is refused while none were given.
package com.cometchat.chat.core;

import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ConversationsRequest {
    private static List<Conversation> served;
    private final int limit;
    private int next;

    private ConversationsRequest(int limit) {
        this.limit = limit;
    }

    /** The conversations that fetches answer, newest first, as the server's JSON; null refuses fetches again. */
    public static void serve(JSONArray conversations) throws JSONException {
        served = null;
        if (conversations == null) return;
        List<Conversation> all = new ArrayList<>();
        for (int i = 0; i < conversations.length(); i++) all.add(Conversation.fromJson(conversations.getJSONObject(i)));
        served = all;
    }

    public void fetchNext(CometChat.CallbackListener<List<Conversation>> listener) {
        if (served == null) {
            listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
            return;
        }
        int end = Math.min(next + limit, served.size());
        List<Conversation> page = new ArrayList<>(served.subList(Math.min(next, end), end));
        next = end;
        listener.onSuccess(page);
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
