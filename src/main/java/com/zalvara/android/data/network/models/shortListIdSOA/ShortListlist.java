package com.zalvara.android.data.network.models.shortListIdSOA;

/** One of the member's shortlists. */
public class ShortListlist {
    private String listid;

    public String getListid() {
        return listid;
    }
}
