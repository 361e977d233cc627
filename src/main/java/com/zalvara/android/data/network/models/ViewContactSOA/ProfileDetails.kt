/*
 * Gson model of a response that carries a result code, a request count and a list of member
 * records.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.repo.member.data.MemberData

data class ProfileDetails(

    @Expose
    @SerializedName("code")
    val code: Int,
    @Expose
    @SerializedName("request_count")
    val requestCount: Int,
    @Expose
    @SerializedName("data")
    val data: List<MemberData>
)
