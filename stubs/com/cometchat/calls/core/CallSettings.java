// Stand-in for the CometChat calls SDK's CallSettings (not served): how a call session is shown and whom it reports to.
package com.cometchat.calls.core;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.cometchat.calls.listeners.CometChatCallsEventsListener;

/**
 * Keeps only the audio-only flag, audio mode and listener from its builder. The builder drops the
 * activity and container it is given, which the CometChat SDK keeps for showing the call.
 */
public class CallSettings {
    private final boolean audioOnly;
    private final String defaultAudioMode;
    private final CometChatCallsEventsListener eventListener;

    private CallSettings(boolean audioOnly, String defaultAudioMode, CometChatCallsEventsListener eventListener) {
        this.audioOnly = audioOnly;
        this.defaultAudioMode = defaultAudioMode;
        this.eventListener = eventListener;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public String getDefaultAudioMode() {
        return defaultAudioMode;
    }

    public CometChatCallsEventsListener getEventListener() {
        return eventListener;
    }

    public static class CallSettingsBuilder {
        private boolean audioOnly;
        private String defaultAudioMode;
        private CometChatCallsEventsListener eventListener;

        public CallSettingsBuilder(Activity activity, RelativeLayout container) {
        }

        public CallSettingsBuilder setIsAudioOnly(boolean audioOnly) {
            this.audioOnly = audioOnly;
            return this;
        }

        public CallSettingsBuilder setDefaultAudioMode(String mode) {
            this.defaultAudioMode = mode;
            return this;
        }

        public CallSettingsBuilder setEventListener(CometChatCallsEventsListener listener) {
            this.eventListener = listener;
            return this;
        }

        public CallSettings build() {
            return new CallSettings(audioOnly, defaultAudioMode, eventListener);
        }
    }
}
