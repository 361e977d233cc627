// Stand-in for the CometChat calls SDK (com.cometchat:calls-sdk-android), which no registry serves.
// No call server can be reached: init succeeds, a call token is refused (the sessions asked for are kept, as a
// backend stand-in keeps the requests it got), the media controls keep their state in this process.
package com.cometchat.calls.core;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.widget.RelativeLayout;

import com.cometchat.calls.exceptions.CometChatException;
import com.cometchat.calls.model.AudioMode;
import com.cometchat.calls.model.GenerateToken;

import java.util.ArrayList;
import java.util.List;

public class CometChatCalls {

    public abstract static class CallbackListener<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(CometChatException e);
    }

    private static boolean audioMuted;
    private static boolean videoPaused;
    private static String audioMode;
    private static Context appContext;
    private static final List<String> sessionsAsked = new ArrayList<>();

    public static void init(Context context, CallAppSettings settings, CallbackListener<String> listener) {
        appContext = context.getApplicationContext();
        listener.onSuccess("Init completed");
    }

    public static void generateToken(String sessionId, String authToken, CallbackListener<GenerateToken> listener) {
        sessionsAsked.add(sessionId);
        listener.onError(new CometChatException("ERR_NO_SERVER", "No call server is reachable"));
    }

    /** The sessions that a call token was asked for, oldest first. */
    public static List<String> sessionsAsked() {
        return sessionsAsked;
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

    /**
     * The device's audio routes: the earpiece and the speaker, and Bluetooth while a Bluetooth
     * output is connected; the one set by setAudioMode is marked selected.
     */
    public static void getAudioModes(CallbackListener<List<AudioMode>> listener) {
        List<String> routes = new ArrayList<>();
        if (appContext != null) {
            AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                int type = device.getType();
                if ((type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
                        && !routes.contains("BLUETOOTH")) {
                    routes.add("BLUETOOTH");
                }
            }
        }
        routes.add("SPEAKER");
        routes.add("EARPIECE");
        List<AudioMode> modes = new ArrayList<>();
        for (String route : routes) modes.add(new AudioMode(route, route.equals(audioMode)));
        listener.onSuccess(modes);
    }
}
