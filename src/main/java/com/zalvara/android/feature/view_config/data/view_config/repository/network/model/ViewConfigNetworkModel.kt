package com.zalvara.android.feature.view_config.data.view_config.repository.network.model

import com.google.gson.annotations.SerializedName

/** The view config as the batch returns it: which dock entries are shown. */
data class ViewConfigNetworkModel(@SerializedName("dock") val dock: Map<String, Boolean>?)
