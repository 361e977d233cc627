/*
 * Pairs a request payload with metadata, both null by default; the one-argument constructor fills
 * in a default-built metadata object instead.
 */
package com.zalvara.android.data.number_verification

data class RequestModel(
    val data: RequestDataModel? = null,
    val metadata: RequestMetaDataModel? = null
) {
    constructor(data: RequestDataModel) : this(data, RequestMetaDataModel())
}
