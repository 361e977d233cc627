/*
 * Carries the server's status text and the verified flag.
 */
package com.zalvara.android.data.network.selfie_verification

data class VideoStatusResponseModel(var status: String?,var verified: Boolean)
