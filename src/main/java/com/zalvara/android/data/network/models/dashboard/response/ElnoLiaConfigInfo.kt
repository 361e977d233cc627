package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The page_type key fills bucket, and getElnoLiaConfig builds this same type from stored
 * preferences.
 */
data class ElnoLiaConfigInfo(
    @SerializedName("pending_days")
    val pendingDays: Int,
    @SerializedName("timer")
    val timer: Long,
    @SerializedName("page_type")
    val bucket: String?,
    @SerializedName("stop_page")
    val stoppageInfo: ElnoLiaStoppageInfo,
    @SerializedName("sticker")
    val stickerInfo: ElnoLiaStickerInfo,
    @SerializedName("payment_page")
    val paymentPageInfo: PaymentPageInfo
)
