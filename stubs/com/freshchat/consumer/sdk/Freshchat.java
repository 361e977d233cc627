// Stand-in for the Freshchat SDK (com.github.freshchat:freshchat-android), which no registry
// serves. There is no support-chat server here: the SDK instance is only set up for the context, and its pushes
// are told apart but not shown.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {
    private static Freshchat instance;

    private final Context context;

    private Freshchat(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat(context);
        return instance;
    }

    /** Freshchat's own pushes name it as their source; there is no support-chat server here to show them from. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat_user".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}
