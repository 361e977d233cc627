/*
 * Gson maps snake_case JSON keys onto these profile fields, and the gender string is turned into a
 * GenderEnum on demand, which both the male and female checks build on.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** The name, age and gender part of a profile. */
data class Basic @JvmOverloads constructor(
    val age: Int,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val gender: String,
    val username: String,
    @SerializedName("vip_name") val vipName: String? = null,
    val displayNameChat: String? = null,
    @SerializedName("nick_name") val nickName: String? = null,
) {
    /** The name a profile card shows. */
    val cardName: String get() = displayName

    /**
     * Recomputed from the gender string on every access.
     */
    val genderEnum: GenderEnum get() = GenderEnum.getEnum(gender)

    fun isMale() = genderEnum == GenderEnum.MALE

    /**
     * Anything that does not resolve to MALE counts as female here.
     */
    fun isFemale() = !isMale()
}
