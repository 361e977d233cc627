package com.zalvara.android.feature.inbox.received.inbox_request_cleanup.model

import com.google.gson.annotations.SerializedName

/**
 * The config answer's "inbox_full" block: whether the inbox-full nudge shows, its texts and the
 * request count from which it shows.
 */
data class InboxRequestCleanupConfigData(
    @SerializedName("should_show") val shouldShow: Boolean,
    @SerializedName("header_title") val headerTitle: String?,
    @SerializedName("header_sub_title") val headerSubTitle: String?,
    @SerializedName("threshold_limit") val thresholdLimit: Int?
)
