package com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model

import com.google.gson.annotations.SerializedName

/** The email update's answer data; the mapper reads its success (no file gives the JSON key: the plain one). */
data class UpdateEmailNetworkModel(@SerializedName("success") val success: Boolean = false)
