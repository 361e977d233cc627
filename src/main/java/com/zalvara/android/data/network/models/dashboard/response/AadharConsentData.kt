package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The consents entry of the batch: the member's Aadhaar consent. */
data class AadharConsentData(@SerializedName("consent") val consent: String?)
