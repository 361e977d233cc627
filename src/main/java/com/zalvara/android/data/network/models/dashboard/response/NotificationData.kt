package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The notifications entry of the batch: the count of unviewed notifications. */
data class NotificationData(@SerializedName("unviewed_count") val unviewedCount: String)
