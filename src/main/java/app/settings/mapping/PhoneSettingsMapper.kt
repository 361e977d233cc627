/*
 * Builds the phone-settings screen model from one network response. toPhoneSettings gathers fields
 * from its phoneSettings, privacy and fenvoVoResponse parts, and uses the two helpers below for
 * the nested data and the item list.
 */
@file:JvmName("PhoneSettingsMapper")

package app.settings.mapping

import app.settings.model.AllSettingsModel
import app.settings.model.ListData
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacyPhoneSettingsLayer

fun PhoneSettingBaseResponse.toPhoneSettings(): AllSettingsModel {
    return AllSettingsModel(
        fenvoVo = this.toFenvoVo(),
        phoneSettingList = this.toSettingItems(),
        disabledList = this.phoneSettings.data.privacyPhoneSettingsLayer?.disabled,
        contactId = this.privacy.data?.get(0)?.privacy?.phone,
        dateOfBirthFormat = this.privacy.data?.get(0)?.privacy?.dateOfBirthFormat,
        connectSettings = this.privacy.data?.get(0)?.obvoFenSettingsResponse?.obvoFen
    )
}

fun PhoneSettingBaseResponse.toFenvoVo(): FenvoVoResponse? {
    return this.fenvoVoResponse.data
}

/**
 * The items keep the order of the layer's list. The result is an empty list when the layer or its
 * list is null.
 */
fun PhoneSettingBaseResponse.toSettingItems(): List<ListData> {
    val settingItems: MutableList<ListData> = ArrayList()
    val privacyPhoneSettingsLayer: PrivacyPhoneSettingsLayer? =
        this.phoneSettings.data.privacyPhoneSettingsLayer
    if (privacyPhoneSettingsLayer != null) {
        privacyPhoneSettingsLayer.list?.forEach {
            settingItems.add(
                ListData(it.id, it.label, it.isSelected, it.isDisabled, it.tooltip)
            )
        }
    }
    return settingItems
}
