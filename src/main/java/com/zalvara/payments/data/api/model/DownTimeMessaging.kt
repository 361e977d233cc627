package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName

/** The down-time notices of the modes of payment. */
data class DownTimeMessaging(
    @SerializedName("mode_of_payment") val modeOfPayment: List<DownTimeMOP>?
)
