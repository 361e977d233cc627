/*
 * Carries a profile's brief facts; age, height, mother tongue and location are the only non-null
 * fields.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** The one-line facts shown under a profile's name. */
data class BriefInfo(
    @SerializedName("match_count") val matchCount: Int? = null,
    val age: String,
    val height: String,
    val profession: String? = null,
    @SerializedName("mother_tongue") val motherTongue: String,
    val location: String,
    val caste: String? = null,
    val religion: String? = null,
    @SerializedName("annual_income") val annualIncome: String? = null,
    @SerializedName("distance_info") val distanceInfo: String? = null,
) {
    /**
     * Declared outside the constructor, these flags are ignored by equals, hashCode and copy; a
     * copy resets them to false.
     */
    var shouldShowChatText: Boolean = false
    var shouldShowMatch: Boolean = false
    var isNri: Boolean = false
}
