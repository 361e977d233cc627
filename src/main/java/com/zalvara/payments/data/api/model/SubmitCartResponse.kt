package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName

/** The answer to a submitted cart. */
data class SubmitCartResponse(@SerializedName("success") val success: Boolean)
