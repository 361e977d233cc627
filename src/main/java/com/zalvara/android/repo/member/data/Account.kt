/*
 * Holds a member's account state read by Gson; @SerializedName maps snake_case JSON keys, while
 * unannotated properties match keys by their own names.
 */
package com.zalvara.android.repo.member.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Account(
        val hidden: Boolean,
        @SerializedName("hide_till") val hideTill: Long,
        @SerializedName("is_premium") val isPremium: Boolean,
        val memberlogin: String,
        @SerializedName("membership_display_name") val membershipDisplayName: String,
        @SerializedName("renew_membership") val renewMembership: Boolean,
        val status: String,
        @SerializedName("valid_till") val validTill: Long,
        @SerializedName("profile_activated") val profile_activated: Long,
        @SerializedName("posted_by") val postedBy: String?
)
