package com.zalvara.android.feature.chat.chat.data.connection;

/** The legacy chat connection's state, one for the app. No chat server connection is made in the build, so it stays unconnected. */
public final class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();
    private boolean connected;

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return connected;
    }
}
