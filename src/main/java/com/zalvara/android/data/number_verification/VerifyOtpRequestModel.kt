/*
 * Pairs the verify payload with its metadata, both nullable; the one-argument constructor supplies
 * default metadata rather than null.
 */
package com.zalvara.android.data.number_verification

data class VerifyOtpRequestModel(
    val data: VerifyOtpRequestDataModel? = null,
    val metadata: VerifyOtpRequestMetaDataModel? = null
) {
    constructor(data: VerifyOtpRequestDataModel) : this(data, VerifyOtpRequestMetaDataModel())
}
