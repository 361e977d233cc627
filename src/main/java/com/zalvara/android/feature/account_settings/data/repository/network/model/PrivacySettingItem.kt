package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * One option of the contact-number privacy (the phone settings' list): its id, the label shown and stored as the
 * member's phone status, and whether it is selected or disabled. No file names the JSON keys: the plain ones.
 */
data class PrivacySettingItem(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("is_selected") val isSelected: Boolean?,
    @SerializedName("is_disabled") val isDisabled: Boolean?,
    @SerializedName("tooltip") val tooltip: String?
)

/** The contact-number privacy options and the ids of those the member can't choose. */
data class PrivacyPhoneSettingsLayer(
    @SerializedName("list") val list: List<PrivacySettingItem>?,
    @SerializedName("disabled") val disabled: List<String>?
)
