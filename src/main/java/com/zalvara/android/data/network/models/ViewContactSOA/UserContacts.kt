/*
 * Gson model of a contact response: a result code, a request count, an optional
 * UserContactsRespdata payload and an error object. The null default on data applies when the
 * object is built in Kotlin.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.response.soa_models.Error

data class UserContacts(

    @Expose
    @SerializedName("code")
    val code: Int,

    @Expose
    @SerializedName("request_count")
    val requestCount: Int,

    @Expose
    @SerializedName("data")
    val data: UserContactsRespdata? = null,

    @Expose
    @SerializedName("error")
    val error: Error

)
