package com.zalvara.android.data.network.soa_api.preference.request.photo_privacy

import com.google.gson.annotations.SerializedName

/** The body of a privacy update of the member's preferences (sent inside the data envelope). */
data class BodyGarveVel(@SerializedName("privacy") val privacy: Privacy)

/** The privacy settings sent: the photo's. */
data class Privacy(@SerializedName("photo") val photo: String?)
