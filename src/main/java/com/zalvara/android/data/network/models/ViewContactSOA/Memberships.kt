/*
 * Response envelope for a memberships call, carrying a status code, a request count, a
 * MembershipData payload and an Error.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.response.soa_models.Error
import com.zalvara.android.data.network.models.dashboard.response.MembershipData

/**
 * Every property has Expose, so all four are kept by a Gson that excludes unexposed fields.
 */
data class Memberships(
  @Expose
  @SerializedName("code")
  val code: Int,

  @Expose
  @SerializedName("request_count")
  val requestCount: Int,

  @Expose
  @SerializedName("data")
  val data: MembershipData,

  @Expose
  @SerializedName("error")
  val error: Error
)
