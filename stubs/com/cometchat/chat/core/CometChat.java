// Stand-in for the CometChat chat SDK (com.cometchat:chat-sdk-android), which no registry serves.
// No chat server can be reached here: init succeeds, a login is kept in this process (no server checks
// its token or tells its user's id), what would go to the server (messages, receipts, push registration,
// joining a call) is refused, and the connection state is kept only in this process. A call that the member
// makes goes out with a session id of its own, and no one answers it: only a test's own call
// (answerOutgoingCall, endActiveCall) reports the other side's answer and hang-up to the call listeners.
package com.cometchat.chat.core;

import android.content.Context;

import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.MediaMessage;
import com.cometchat.chat.models.TextMessage;
import com.cometchat.chat.models.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CometChat {

    public abstract static class CallbackListener<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(CometChatException e);
    }

    public interface ConnectionListener {
        void onConnected();

        void onConnecting();

        void onDisconnected();

        void onFeatureThrottled();

        void onConnectionError(CometChatException e);
    }

    /** What arrives from the chat service; each callback does nothing unless overridden. */
    public abstract static class MessageListener {
        public void onTextMessageReceived(TextMessage message) {
        }

        public void onMediaMessageReceived(MediaMessage message) {
        }
    }

    private static boolean initialized;
    private static boolean connected;
    private static User loggedInUser;
    private static String loggedInAuthToken;
    private static final Map<String, ConnectionListener> connectionListeners = new LinkedHashMap<>();
    /** What happens to the member's calls; each callback does nothing unless overridden. */
    public abstract static class CallListener {
        public void onIncomingCallReceived(Call call) {
        }

        public void onOutgoingCallAccepted(Call call) {
        }

        public void onOutgoingCallRejected(Call call) {
        }

        public void onIncomingCallCancelled(Call call) {
        }

        public void onCallEnded(Call call) {
        }
    }

    private static final Map<String, CallListener> callListeners = new LinkedHashMap<>();
    private static Call outgoingCall;
    private static final Map<String, MessageListener> messageListeners = new LinkedHashMap<>();
    private static Call activeCall;

    public static void init(Context context, String appId, AppSettings appSettings, CallbackListener<String> listener) {
        initialized = true;
        listener.onSuccess("Init completed");
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setSource(String resource, String platform, String language) {
    }

    public static void login(String authToken, CallbackListener<User> listener) {
        loggedInAuthToken = authToken;
        loggedInUser = new User(null);
        listener.onSuccess(loggedInUser);
    }

    public static void logout(CallbackListener<String> listener) {
        loggedInUser = null;
        loggedInAuthToken = null;
        listener.onSuccess("Logged out");
    }

    public static User getLoggedInUser() {
        return loggedInUser;
    }

    public static String getUserAuthToken() {
        return loggedInAuthToken;
    }

    public static void connect() {
        connected = true;
        for (ConnectionListener listener : connectionListeners.values()) listener.onConnected();
    }

    public static void disconnect() {
        connected = false;
        for (ConnectionListener listener : connectionListeners.values()) listener.onDisconnected();
    }

    public static void addConnectionListener(String tag, ConnectionListener listener) {
        connectionListeners.put(tag, listener);
    }

    public static void removeConnectionListener(String tag) {
        connectionListeners.remove(tag);
    }

    public static void addCallListener(String tag, CallListener listener) {
        callListeners.put(tag, listener);
    }

    public static void removeCallListener(String tag) {
        callListeners.remove(tag);
    }

    public static void registerTokenForPushNotification(String token, CallbackListener<String> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static void initiateCall(Call call, CallbackListener<Call> listener) {
        call.setSessionId(UUID.randomUUID().toString());
        outgoingCall = call;
        listener.onSuccess(call);
    }

    public static void acceptCall(String sessionId, CallbackListener<Call> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    /** Cancels the member's outgoing call with this session id. */
    public static void rejectCall(String sessionId, String status, CallbackListener<Call> listener) {
        Call call = takeCall(sessionId);
        if (call == null) listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
        else listener.onSuccess(call);
    }

    /** Ends the member's call with this session id, outgoing or joined. */
    public static void endCall(String sessionId, CallbackListener<Call> listener) {
        rejectCall(sessionId, "ended", listener);
    }

    private static Call takeCall(String sessionId) {
        for (Call call : new Call[] {outgoingCall, activeCall}) {
            if (call != null && call.getSessionId() != null && call.getSessionId().equals(sessionId)) {
                if (call == outgoingCall) outgoingCall = null;
                if (call == activeCall) activeCall = null;
                return call;
            }
        }
        return null;
    }

    /** For a test: the other side answers the member's outgoing call, which becomes the active call. */
    public static void answerOutgoingCall() {
        activeCall = outgoingCall;
        outgoingCall = null;
        for (CallListener listener : new ArrayList<>(callListeners.values())) listener.onOutgoingCallAccepted(activeCall);
    }

    /** For a test: the other side hangs up the active call. */
    public static void endActiveCall() {
        Call call = activeCall;
        activeCall = null;
        for (CallListener listener : new ArrayList<>(callListeners.values())) listener.onCallEnded(call);
    }

    public static void addMessageListener(String tag, MessageListener listener) {
        messageListeners.put(tag, listener);
    }

    public static void removeMessageListener(String tag) {
        messageListeners.remove(tag);
    }

    public static void sendMessage(TextMessage message, CallbackListener<TextMessage> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static void sendMediaMessage(MediaMessage message, CallbackListener<MediaMessage> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static void markAsDelivered(int messageId, String receiverId, String receiverType, String senderId,
                                       CallbackListener<Void> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static void markAsRead(int messageId, String receiverId, String receiverType, String senderId,
                                  CallbackListener<Void> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    /** The call in progress: the member's call once the other side answered it (no incoming call can be joined here). */
    public static Call getActiveCall() {
        return activeCall;
    }

    public static void clearActiveCall() {
        activeCall = null;
    }
}
