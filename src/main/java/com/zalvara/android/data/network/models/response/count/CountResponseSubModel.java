package com.zalvara.android.data.network.models.response.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One discovery counter of the count reply: its "search" object carries the count.
 */
public class CountResponseSubModel {

    @Expose
    @SerializedName("search")
    private CountResponseInboxKeysModel search;

    public CountResponseInboxKeysModel getSearch() {
        return search;
    }
}
