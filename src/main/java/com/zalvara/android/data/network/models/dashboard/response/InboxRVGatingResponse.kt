package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The inbox RV gating experiment of the batch. */
data class InboxRVGatingResponse(@SerializedName("inboxRvGating") val inboxRvGating: ExperimentBucketData) {
    data class ExperimentBucketData(@SerializedName("bucket") val bucket: String)
}
