package com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The config answer's "quick_accepts" block: whether the layer shows.
 */
data class BelveVanConfigData(
    @SerializedName("should_show_layer")
    val shouldShowLayer: Boolean
)
