package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * The update's answer: `data.cfflag` false asks the member to confirm (the warning dialog), true says it is saved;
 * `message` is what the screen shows (keys in no file, the plain ones).
 */
data class ContactFilterUpdateResponse(@SerializedName("data") val data: Data? = null) {
    data class Data(
        @SerializedName("cfflag") val cfflag: Boolean = false,
        @SerializedName("message") val message: String? = null,
    )
}
