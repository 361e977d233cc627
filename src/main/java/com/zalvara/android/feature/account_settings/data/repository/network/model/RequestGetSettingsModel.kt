package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The display settings (my-zalvara/display-settings): who sees the horoscope, and till when the profile is hidden.
 * No file names the keys: the plain ones.
 */
data class RequestGetSettingsModel(@SerializedName("data") val data: DisplaySettings?) {
    data class DisplaySettings(
        @SerializedName("horoscope_status") val horoscopeStatus: HoroscopeDisplay?,
        @SerializedName("hide_delete_status") val hideDeleteStatus: HideDeleteStatus?
    )

    data class HoroscopeDisplay(@SerializedName("display_option") val displayOption: DisplayOptions?)

    data class DisplayOptions(
        @SerializedName("visible_to_all") val visibleToAll: DisplayOption?,
        @SerializedName("when_i_contact") val whenIContact: DisplayOption?,
        @SerializedName("hide_my_number") val hideMyNumber: DisplayOption?
    )

    data class DisplayOption(@SerializedName("label") val label: String?, @SerializedName("is_selected") val isSelected: Boolean?)

    data class HideDeleteStatus(@SerializedName("hide_profile_till_date") val hideProfileTillDate: String?)
}
