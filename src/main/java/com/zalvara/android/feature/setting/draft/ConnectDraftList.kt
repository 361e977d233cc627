package com.zalvara.android.feature.setting.draft

import com.google.gson.annotations.SerializedName

/** The connectDraftList entry of the batch: the canned connect messages. */
data class ConnectDraftList(@SerializedName("message") val message: List<CannedMessages>?)
