// Stand-in for the Freshchat SDK (com.github.freshchat:freshchat-android), which no registry
// serves. There is no support-chat server here: the SDK instance is only set up for the context.
package com.freshchat.consumer.sdk;

import android.content.Context;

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
}
