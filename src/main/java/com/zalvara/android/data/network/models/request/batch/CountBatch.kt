/*
 * Bundles one optional BatchItem of CountQueryModel per named list, and Gson writes each one under
 * the JSON key given in its annotation.
 */
package com.zalvara.android.data.network.models.request.batch

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object also needs any BatchItem and CountQueryModel that are set to
 * be serializable.
 */
class CountBatch :Serializable{
    @SerializedName("invitations")
    var invitations: BatchItem<CountQueryModel>? = null
    @SerializedName("shortlist")
    var shortlist:BatchItem<CountQueryModel>?=null
    @SerializedName("near_me")
    var near_me:BatchItem<CountQueryModel>?=null
    @SerializedName("broader")
    var broader:BatchItem<CountQueryModel>?=null
    @SerializedName("recently_joined")
    var recently_joined:BatchItem<CountQueryModel>?=null
    @SerializedName("preferred")
    var preferred:BatchItem<CountQueryModel>?=null

    @SerializedName("discovery_recent_visitors_unviewed")
    var discovery_recent_visitors_unviewed:BatchItem<CountQueryModel>?=null
    @SerializedName("discovery_recent_visitors_viewed")
    var discovery_recent_visitors_viewed:BatchItem<CountQueryModel>?=null
    @SerializedName("discovery_newly_joined_viewed")
    var discovery_newly_joined_viewed:BatchItem<CountQueryModel>?=null
    @SerializedName("discovery_newly_joined_unviewed")
    var discovery_newly_joined_unviewed:BatchItem<CountQueryModel>?=null

    @SerializedName("discovery_premium")
    var discovery_premium:BatchItem<CountQueryModel>?=null

    /**
     * Builds a new Gson on each call; Gson skips null fields by default, so with only shortlist
     * set the output is just {"shortlist":...}.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

}
