package com.zalvara.android.data.network.models.request;

import com.google.gson.Gson;

import java.util.List;

/**
 * The base of the query models sent in batch items.
 */
public class QueryModel {

    /** The list as one JSON array string, for example ["count","contact_pending_total"]. */
    protected String stringifyArray(List<String> list) {
        return new Gson().toJson(list);
    }
}
