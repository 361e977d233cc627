/*
 * Groups a tpe object with oscode; omitted arguments become a fresh tpe object and empty oscode.
 */
package com.zalvara.android.data.number_verification

data class VerifyOtpRequestMetaDataModel(
    val tpe: VerifyOtpRequestMetadataTpeModel = VerifyOtpRequestMetadataTpeModel(),
    val oscode: String = ""
)
