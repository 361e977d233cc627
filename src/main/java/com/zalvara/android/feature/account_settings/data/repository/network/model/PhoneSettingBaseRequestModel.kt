package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.request.batch.BatchItem

/**
 * The settings batch (POST api/batch/{memberlogin}): a GET of each of the member's resources that the settings page
 * reads. No file names the entries or their paths: the plain ones, as the answer's keys (PhoneSettingBaseResponse).
 */
class PhoneSettingBaseRequestModel(memberLogin: String) {
    @SerializedName("phone_settings") val phoneSettings = get("/preferences/$memberLogin/phone-settings")
    @SerializedName("privacy") val privacy = get("/preferences/$memberLogin")
    @SerializedName("fenvo_vo") val fenvoVo = get("/payment/$memberLogin/auto-subscription")

    private fun get(url: String) = BatchItem<Any>().apply {
        method = "get"
        relativeUrl = url
    }
}
