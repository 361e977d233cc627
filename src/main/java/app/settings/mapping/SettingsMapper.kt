/*
 * Maps the request-settings response into horoscope-status options and hide-profile settings.
 * toHideProfileSettings uses toPrivacySettings for its horoscope part, so a missing data block
 * gives null labels and dates, not a failure.
 */
@file:JvmName("SettingsMapper")

package app.settings.mapping

import app.settings.model.HoroscopeStatusDetails
import app.settings.model.HoroscopeStatusOption
import app.settings.model.PrivacyRequestSettingsModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.RequestGetSettingsModel

fun RequestGetSettingsModel.toPrivacySettings(): HoroscopeStatusDetails {

    val displayOptionData = data?.horoscopeStatus?.displayOption
    // This option is always marked selected, whatever the response holds. The other two options
    // copy their flag from the response, and that flag may be null.
    val visibleToAll = HoroscopeStatusOption(
        statusLabel = displayOptionData?.visibleToAll?.label,
        isSelected = true
    )
    val whenIContact = HoroscopeStatusOption(
        statusLabel = displayOptionData?.whenIContact?.label,
        isSelected = displayOptionData?.whenIContact?.isSelected
    )
    val hideMyNumber = HoroscopeStatusOption(
        statusLabel = displayOptionData?.hideMyNumber?.label,
        isSelected = displayOptionData?.hideMyNumber?.isSelected
    )
    return HoroscopeStatusDetails(
        visibleToAll = visibleToAll,
        whenIContact = whenIContact,
        hideMyNumber = hideMyNumber
    )
}

fun RequestGetSettingsModel.toHideProfileSettings(): PrivacyRequestSettingsModel {
    // The hide-until date comes from hideDeleteStatus. The horoscope part is rebuilt from the same
    // response.
    val hideDeleteStatus = this.data?.hideDeleteStatus
    return PrivacyRequestSettingsModel(
        hideTillDate = hideDeleteStatus?.hideProfileTillDate,
        horoscopeStatus = this.toPrivacySettings()
    )
}
