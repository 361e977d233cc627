package com.zalvara.android.data.network.models.response.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The invitations section of a count reply: its counters sit under "data".
 */
public class CountResponseSubInboxModel {

    @Expose
    @SerializedName("data")
    private CountResponseInboxKeysModel data;

    public CountResponseInboxKeysModel getData() {
        return data;
    }
}
