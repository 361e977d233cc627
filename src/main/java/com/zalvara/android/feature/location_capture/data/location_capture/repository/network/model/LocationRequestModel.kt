package com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model

import com.google.gson.annotations.SerializedName

/** The body of the geo-location post (LocationApiRepository); no file names its key: the plain "data". */
data class LocationRequestModel(
    @SerializedName("data")
    val data: Data
)
