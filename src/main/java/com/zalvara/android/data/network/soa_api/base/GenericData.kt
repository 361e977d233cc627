package com.zalvara.android.data.network.soa_api.base

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the SOA requests and responses: {"data": ...}.
 */
data class GenericData<T>(@SerializedName("data") val data: T)
