package com.zalvara.android.data.network.zend_api.enquiry_new.models

import com.google.gson.annotations.SerializedName

/** The answer to a VIP enquiry: its status (200 when taken) and the fields' errors otherwise. */
data class EnquirynewResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("errors") val errors: Errors?
) {
    /** The error of each field the enquiry sent, if any. */
    data class Errors(
        @SerializedName("firstname") val firstname: String?,
        @SerializedName("phoneNo") val phoneNo: String?
    )
}
