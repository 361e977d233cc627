package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The notification settings' answer (notification/android) that the logout check reads: its status, the error's
 * status value and the expiry date; the member's alert channels, which the notification settings page shows and posts
 * back. No file names the keys: the plain ones.
 */
data class LogoutSettingModel(
    @SerializedName("post_setting_status") val postSettingStatus: String?,
    @SerializedName("data") val data: Data?,
    @SerializedName("expdt") val expdt: String?,
    @SerializedName("settings") val settings: AlertChannels? = null
) {
    data class Data(@SerializedName("error") val error: Error?)

    data class Error(@SerializedName("status_val") val statusVal: String?)
}

/** The channels the member is alerted on (the notification settings page's switches); a channel not answered is on. */
data class AlertChannels(
    @SerializedName("push") val push: Boolean = true,
    @SerializedName("email") val email: Boolean = true,
    @SerializedName("sms") val sms: Boolean = true,
    @SerializedName("whatsapp") val whatsapp: Boolean = true,
    @SerializedName("calls") val calls: Boolean = true
)
