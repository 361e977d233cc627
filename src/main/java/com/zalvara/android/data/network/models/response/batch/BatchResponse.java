/*
 * Gson maps one JSON object onto a set of keyed sections. Eight of them share the type argument T,
 * and one, get_toggleStatus, always binds to ToggleStatusBodyModel. Each field is read or replaced
 * only through its getter and setter, and a key absent from the JSON leaves its field null.
 */
package com.zalvara.android.data.network.models.response.batch;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.UpdateToggleStatus.ToggleStatusBodyModel;

/**
 * T is resolved only when Gson is handed the full parameterized type, such as
 * BatchResponse<List<X>>. Given the raw class, Gson builds the T fields as its own generic maps
 * and lists instead, and using them as a model class then fails at run time with a
 * ClassCastException.
 */
public class BatchResponse<T> {

    @SerializedName("preferred")
    private T preferred;
    @SerializedName("pending")
    private T pending;
    @SerializedName("req_accepted")
    private T req_accepted;
    @SerializedName("req_data")
    private T req_data;
    @SerializedName("most_preferred")
    private T most_preferred;
    @SerializedName("featured")
    private T featured;
    /**
     * Unlike the other keys, this one ignores T, so the toggle status keeps one fixed shape
     * whatever T a batch is parsed with.
     */
    @SerializedName("get_toggleStatus")
    private ToggleStatusBodyModel get_toggleStatus;
    @SerializedName("discovery_unviewed")
    private T discovery_unviewed;
    @SerializedName("discovery_viewed")
    private T discovery_viewed;

    public T getPreferred() {
        return preferred;
    }

    public T getPending() {
        return pending;
    }

    public T getReq_accepted() {
        return req_accepted;
    }

    public T getReq_data() {
        return req_data;
    }

    public T getMost_preferred() {
        return most_preferred;
    }

    public T getFeatured() {
        return featured;
    }

    public ToggleStatusBodyModel getGet_toggleStatus() {
        return get_toggleStatus;
    }

    public T getDiscovery_unviewed() {
        return discovery_unviewed;
    }

    public T getDiscovery_viewed() {
        return discovery_viewed;
    }

    public void setPreferred(T preferred) {
        this.preferred = preferred;
    }

    public void setPending(T pending) {
        this.pending = pending;
    }

    public void setReq_accepted(T req_accepted) {
        this.req_accepted = req_accepted;
    }

    public void setReq_data(T req_data) {
        this.req_data = req_data;
    }

    public void setMost_preferred(T most_preferred) {
        this.most_preferred = most_preferred;
    }

    public void setFeatured(T featured) {
        this.featured = featured;
    }

    public void setGet_toggleStatus(ToggleStatusBodyModel get_toggleStatus) {
        this.get_toggleStatus = get_toggleStatus;
    }

    public void setDiscovery_unviewed(T discovery_unviewed) {
        this.discovery_unviewed = discovery_unviewed;
    }

    public void setDiscovery_viewed(T discovery_viewed) {
        this.discovery_viewed = discovery_viewed;
    }
}
