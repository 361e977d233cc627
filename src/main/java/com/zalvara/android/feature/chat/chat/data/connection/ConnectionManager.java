package com.zalvara.android.feature.chat.chat.data.connection;

import androidx.lifecycle.MutableLiveData;

import com.zalvara.android.feature.chat.chat.db.models.MessagesData;

/**
 * The legacy chat connection's state, one for the app. No chat server connection is made in the build, so it stays
 * unconnected; its publisher, which the message repository observes, carries each packet that comes in (a message
 * or a typing status), and with no chat server none comes.
 */
public final class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();
    private boolean connected;
    private final MutableLiveData<MessagesData> publisher = new MutableLiveData<>();

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return connected;
    }

    public MutableLiveData<MessagesData> getPublisher() {
        return publisher;
    }

    /**
     * Sends a chat code (a block, say) to a profile's chat. With no chat server connection nothing goes out: the
     * packet is dropped while unconnected.
     */
    public void sendSpecialMessage(String to, String messageId, String from, String profileId, String code) {
    }
}
