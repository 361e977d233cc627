// Stand-in for the CometChat chat SDK's MediaMessage (not served): a file to send, and where the
// service keeps it once sent.
package com.cometchat.chat.models;

import java.io.File;

public class MediaMessage extends BaseMessage {
    private final File file;
    private String url;

    public MediaMessage(String receiverUid, File file, String messageType, String receiverType) {
        super(receiverUid, messageType, receiverType);
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    /** The sent file's address at the service; null until sent. */
    public String getUrl() {
        return url;
    }
}
