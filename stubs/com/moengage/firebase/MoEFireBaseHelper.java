// Stand-in for MoEngage's Firebase push module (no registry serves the MoEngage SDK). There is no
// MoEngage server or campaign renderer here: the helper only keeps the push token it is given and
// the last push payload handed to it.
package com.moengage.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private volatile String pushToken;
    private volatile Map<String, String> lastPayload;

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushToken(Context context, String token) {
        pushToken = token;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        lastPayload = new HashMap<>(payload);
    }
}
