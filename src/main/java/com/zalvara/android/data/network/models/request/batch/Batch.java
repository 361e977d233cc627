/*
 * Holds the sections of a batch request as Gson-mapped fields, one per batch type, each read and
 * written under the JSON key named by its BATCH_TYPE_ constant. Eight sections use BatchItem,
 * while dependency and get_toggleStatus use their own models. Any section absent from the JSON, or
 * never set, stays null and its getter returns null.
 */
package com.zalvara.android.data.network.models.request.batch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.DependancyModel.ToggleUpdateDependencyModel;
import com.zalvara.android.data.network.models.UpdateToggleStatus.ToggleStatusBodyModel;

public class Batch {
    public static final String BATCH_TYPE_FEATURED = "featured";
    public static final String BATCH_TYPE_MOST_PREFERRED = "most_preferred";
    public static final String BATCH_TYPE_RECENTLY_JOINED = "recently_joined";
    public static final String BATCH_TYPE_PENDING = "pending";
    public static final String BATCH_TYPE_PREFERRED = "preferred";
    public static final String BATCH_TYPE_REQ_DATA = "req_data";
    public static final String BATCH_TYPE_REQ_ACCEPTED = "req_accepted";
    public static final String BATCH_TYPE_DISCOVERY_UNVIEWED = "discovery_unviewed";
    public static final String BATCH_TYPE_DISCOVERY_VIEWED = "discovery_viewed";
    public static final String BATCH_TYPE_DEPENDENCY = "dependency";
    public static final String BATCH_TYPE_GET_TOGGLESTATUS = "get_toggleStatus";

    @SerializedName("featured")
    private BatchItem featured;

    @SerializedName("most_preferred")
    private BatchItem most_preferred;

    @SerializedName("pending")
    private BatchItem pending;

    @SerializedName("req_data")
    private BatchItem req_data;

    @SerializedName("req_accepted")
    private BatchItem req_accepted;

    @SerializedName("preferred")
    private BatchItem preferred;

    @SerializedName("discovery_unviewed")
    private BatchItem discovery_unviewed;

    @SerializedName("discovery_viewed")
    private BatchItem discovery_viewed;

    @Expose
    @SerializedName("dependency")
    private ToggleUpdateDependencyModel dependency;

    /**
     * The key keeps its mixed case and must stay identical to BATCH_TYPE_GET_TOGGLESTATUS for the
     * constant and the field to name the same section.
     */
    @SerializedName("get_toggleStatus")
    private ToggleStatusBodyModel get_toggleStatus;

    /**
     * Returns null when the JSON had no dependency object or when no setter has filled it.
     */
    public ToggleUpdateDependencyModel getDependency() {
        return dependency;
    }

    public BatchItem getDiscovery_unviewed() {
        return discovery_unviewed;
    }

    public BatchItem getDiscovery_viewed() {
        return discovery_viewed;
    }

    public BatchItem getFeatured() {
        return featured;
    }

    public ToggleStatusBodyModel getGet_toggleStatus() {
        return get_toggleStatus;
    }

    public BatchItem getMost_preferred() {
        return most_preferred;
    }

    public BatchItem getPending() {
        return pending;
    }

    public BatchItem getPreferred() {
        return preferred;
    }

    public BatchItem getReq_accepted() {
        return req_accepted;
    }

    public BatchItem getReq_data() {
        return req_data;
    }

    /**
     * Each setter replaces a whole section. Passing null leaves that key out of default Gson
     * output, since Gson omits null fields unless serializeNulls is set.
     */
    public void setDependency(ToggleUpdateDependencyModel dependency) {
        this.dependency = dependency;
    }

    public void setDiscovery_unviewed(BatchItem discovery_unviewed) {
        this.discovery_unviewed = discovery_unviewed;
    }

    public void setDiscovery_viewed(BatchItem discovery_viewed) {
        this.discovery_viewed = discovery_viewed;
    }

    public void setFeatured(BatchItem featured) {
        this.featured = featured;
    }

    public void setGet_toggleStatus(ToggleStatusBodyModel get_toggleStatus) {
        this.get_toggleStatus = get_toggleStatus;
    }

    public void setMost_preferred(BatchItem most_preferred) {
        this.most_preferred = most_preferred;
    }

    public void setPending(BatchItem pending) {
        this.pending = pending;
    }

    public void setPreferred(BatchItem preferred) {
        this.preferred = preferred;
    }

    public void setReq_accepted(BatchItem req_accepted) {
        this.req_accepted = req_accepted;
    }

    public void setReq_data(BatchItem req_data) {
        this.req_data = req_data;
    }
}
