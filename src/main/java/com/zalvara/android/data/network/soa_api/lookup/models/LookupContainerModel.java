package com.zalvara.android.data.network.soa_api.lookup.models;

import com.google.gson.annotations.SerializedName;

/**
 * The lookup fields-options answer as LookupPersistenceHelper reads it: its version (a number
 * sent as text) and the privacy options.
 */
public class LookupContainerModel {

    @SerializedName("version")
    private String version;

    @SerializedName("privacy_options")
    private PrivacyOptions privacy_options;

    public String getVersion() {
        return version;
    }

    public PrivacyOptions getPrivacy_options() {
        return privacy_options;
    }
}
