// Stand-in for the CometChat calls SDK (com.cometchat:calls-sdk-android), which no registry serves.
// No call server can be reached: init succeeds, a call token is refused, the media controls keep
// their state in this process.
package com.cometchat.calls.core;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cometchat.calls.exceptions.CometChatException;
import com.cometchat.calls.model.GenerateToken;

public class CometChatCalls {

    public abstract static class CallbackListener<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(CometChatException e);
    }

    private static boolean audioMuted;
    private static boolean videoPaused;
    private static String audioMode;

    public static void init(Context context, CallAppSettings settings, CallbackListener<String> listener) {
        listener.onSuccess("Init completed");
    }

    public static void generateToken(String sessionId, String authToken, CallbackListener<GenerateToken> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No call server is reachable"));
    }

    public static void startSession(String token, CallSettings settings, RelativeLayout view, CallbackListener<String> listener) {
        listener.onError(new CometChatException("ERR_NO_SERVER", "No call server is reachable"));
    }

    public static void endSession() {
    }

    public static void switchCamera() {
    }

    public static void muteAudio(boolean muted) {
        audioMuted = muted;
    }

    public static void pauseVideo(boolean paused) {
        videoPaused = paused;
    }

    public static void setAudioMode(String mode) {
        audioMode = mode;
    }
}
