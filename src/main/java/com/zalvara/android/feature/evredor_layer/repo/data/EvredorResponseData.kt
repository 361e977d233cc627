package com.zalvara.android.feature.evredor_layer.repo.data

import com.google.gson.annotations.SerializedName

/** The evredor layer's answer: the offer under "data". */
data class EvredorResponseData(@SerializedName("data") val data: EvredorResponseModel)
