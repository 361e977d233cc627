package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.SerializedName

/** The member's own contact details as the batch's memberContact entry returns them. */
data class UserContactsRespdata(@SerializedName("details") val details: Details?)
