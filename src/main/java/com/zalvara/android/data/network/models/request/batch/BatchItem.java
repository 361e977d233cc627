package com.zalvara.android.data.network.models.request.batch;

import com.google.gson.annotations.SerializedName;

/**
 * One sub-request of a batch call as it is sent: its method, relative URL and query.
 */
public class BatchItem<T> {
    @SerializedName("method")
    private String method;

    @SerializedName("relative_url")
    private String relativeUrl;

    @SerializedName("query")
    private T query;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public void setRelativeUrl(String relativeUrl) {
        this.relativeUrl = relativeUrl;
    }

    public T getQuery() {
        return query;
    }

    public void setQuery(T query) {
        this.query = query;
    }
}
