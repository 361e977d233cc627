/*
 * Gson reads the contacts object into the nested Contacts class, whose total and used stay text
 * exactly as sent; nothing here converts or compares them.
 */
package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The membership's quotas: the contacts the member may view and has viewed.
 */
public class Quota {
    @SerializedName("contacts")
    @Expose
    private Contacts contacts;

    public Contacts getContacts() {
        return contacts;
    }

    /**
     * Either getter returns null when the answer leaves out its key.
     */
    public static class Contacts {
        @SerializedName("total")
        @Expose
        private String total;

        @SerializedName("used")
        @Expose
        private String used;

        public String getTotal() {
            return total;
        }

        public String getUsed() {
            return used;
        }
    }
}
