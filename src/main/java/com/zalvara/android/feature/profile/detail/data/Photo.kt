/*
 * Holds one photo's path per size and prefixes each with its domain name.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** One photo of a profile, in its sizes. */
data class Photo(
    @SerializedName("domain_name") val domainName: String? = null,
    val large: String? = null,
    val medium: String? = null,
    @SerializedName("semi_large") val semiLarge: String? = null,
    val small: String? = null,
    val original: String? = null,
    val status: String? = null,
) {
    /**
     * Outside the constructor, so copy resets it and equals ignores it.
     */
    var isProfilePhoto: Boolean = false

    /**
     * Null when that size is absent; a missing domain prefixes nothing.
     */
    val smallImage: String? get() = small?.let { (domainName ?: "") + it }
    val mediumImage: String? get() = medium?.let { (domainName ?: "") + it }
    val semiLargeImage: String? get() = semiLarge?.let { (domainName ?: "") + it }
}
