package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** The account state of a profile: login, membership, who posted it, hidden or screened. */
data class Account(
    @SerializedName("astro_profile") val astro_profile: Boolean,
    val hidden: Boolean,
    val memberlogin: String,
    val membership: List<String>,
    @SerializedName("membership_tag") val membershipTag: String,
    @SerializedName("posted_by") val postedBy: String,
    val screened: Boolean,
    val status: String? = null,
    val isPromoted: Boolean = false,
)
