package com.zalvara.android.data.network.models.recent;

import java.util.List;

/** The recent chats list as RecentChatsDeserializer reads it: one entry a chat profile. */
public class RecentChatsBaseModel {
    private List<ProfileMiniDetailRecentModel> data;

    public List<ProfileMiniDetailRecentModel> getData() {
        return data;
    }
}
