/*
 * Wraps a single availability flag read from the JSON key available.
 */
package com.zalvara.android.repo.member.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Astro(
        @SerializedName("available") val available:Boolean
)
