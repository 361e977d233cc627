/*
 * Holds a member's country, state and city, with two flags read from snake_case JSON keys.
 */
package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false, and city defaults to empty.
 */
data class Location(

                                val country   : String,
    @SerializedName("is_nriplus") val isNriplus : Boolean = false,
    @SerializedName("is_saarc"  ) val isSaarc   : Boolean = false,
                                val state     : String,
                                val city      : String = ""
)
