package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The notification settings' answer (notification/android) that the logout check reads: its status, the error's
 * status value and the expiry date. No file names the keys: the plain ones.
 */
data class LogoutSettingModel(
    @SerializedName("post_setting_status") val postSettingStatus: String?,
    @SerializedName("data") val data: Data?,
    @SerializedName("expdt") val expdt: String?
) {
    data class Data(@SerializedName("error") val error: Error?)

    data class Error(@SerializedName("status_val") val statusVal: String?)
}
