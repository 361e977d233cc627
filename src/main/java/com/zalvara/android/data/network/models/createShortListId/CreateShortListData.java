package com.zalvara.android.data.network.models.createShortListId;

import com.google.gson.annotations.SerializedName;

/** A shortlist: the name sent, the id the server answers with. */
public class CreateShortListData {
    @SerializedName("list_name")
    private String listName;
    private String id;

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getId() {
        return id;
    }
}
