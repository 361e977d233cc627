package com.zalvara.android.feature.chat.chat.data.connection;

import androidx.lifecycle.MutableLiveData;

import com.zalvara.android.feature.chat.chat.db.models.MessagesData;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jxmpp.jid.parts.Localpart;

import java.util.Locale;

/**
 * The legacy chat connection's state, one for the app: connected once the chat connection (SmackConnectionManager)
 * has authorized. Its publisher, which the message repository observes, carries each message that comes in from
 * the chat server (who sent it and, with a chat state, whether they are typing).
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
     * Sends a chat code (a block, say) to a profile's chat. No file says how its five strings make the chat server's
     * packet, so nothing goes out.
     */
    public void sendSpecialMessage(String to, String messageId, String from, String profileId, String code) {
    }

    /**
     * Reports a message of a profile's chat read (the read receipts send one per message). As with the chat codes, no
     * file says how its six strings make the chat server's packet, so nothing goes out.
     */
    public void sendReadReport(String to, String messageId, String time, String token, String from, String profileId) {
    }

    /** The chat connection has logged in (its state became AUTHENTICATED). */
    public void onAuthorized() {
        connected = true;
    }

    /**
     * Each stanza the chat connection receives: a message from a member is published; others are not. The sender is
     * the member login, upper case as the app keeps it: XMPP addresses come in lower case.
     */
    public void processPacket(Stanza packet) {
        if (!(packet instanceof Message) || packet.getFrom() == null) return;
        Localpart sender = packet.getFrom().getLocalpartOrNull();
        ExtensionElement state = packet.getExtension(ChatStateExtension.NAMESPACE);
        boolean typing = state instanceof ChatStateExtension && ((ChatStateExtension) state).getChatState() == ChatState.composing;
        publisher.postValue(new MessagesData(sender == null ? null : sender.toString().toUpperCase(Locale.ROOT), state != null, typing));
    }
}
