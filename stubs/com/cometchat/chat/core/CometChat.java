// Stand-in for the CometChat chat SDK (com.cometchat:chat-sdk-android), which no registry serves.
// No chat server can be reached here: init succeeds, a login is kept in this process (no server checks
// its token or tells its user's id), what would go to the server (calls, messages, receipts, push
// registration) is refused, and the connection state is kept only in this process.
package com.cometchat.chat.core;

import android.content.Context;

import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.MediaMessage;
import com.cometchat.chat.models.TextMessage;
import com.cometchat.chat.models.User;

import java.util.LinkedHashMap;
import java.util.Map;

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
    private static final Map<String, Object> callListeners = new LinkedHashMap<>();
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

    public static void removeCallListener(String tag) {
        callListeners.remove(tag);
    }

    public static void registerTokenForPushNotification(String token, CallbackListener<String> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static void initiateCall(Call call, CallbackListener<Call> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static void acceptCall(String sessionId, CallbackListener<Call> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static void rejectCall(String sessionId, String status, CallbackListener<Call> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
    }

    public static void endCall(String sessionId, CallbackListener<Call> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No chat server is reachable"));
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

    /** The call joined by acceptCall; none can be joined here. */
    public static Call getActiveCall() {
        return activeCall;
    }

    public static void clearActiveCall() {
        activeCall = null;
    }
}
