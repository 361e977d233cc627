package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The country check of the batch: whether the member's country has blue tick and astro chat. */
data class CountryCheckResponse(
    @SerializedName("blueTick") val blueTick: Boolean,
    @SerializedName("zaltedor") val zaltedor: Boolean
)
