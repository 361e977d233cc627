package com.zalvara.android.data.network.models.recent;

/** A recent chat profile with its last message. */
public class ProfileMiniDetailRecentModel {
    private Message message;

    public Message getMessage() {
        return message;
    }
}
