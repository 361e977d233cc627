package com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models

import com.google.gson.annotations.SerializedName

/** The VIP consultant answer: the consultant's details. */
data class GetCallConsultantDetResponse(@SerializedName("data") val data: GetCallConsultantDetResponseData?)

/** The consultant the member can call: the name and the number. */
data class GetCallConsultantDetResponseData(
    @SerializedName("name") val name: String?,
    @SerializedName("contactno") val contactno: String?
)
