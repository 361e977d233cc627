@file:JvmName("PhoneSettingsMapper")

package app.settings.mapping

import app.settings.model.AllSettingsModel
import app.settings.model.ListData2
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacyPhoneSettingsLayer

/**
 * Only the first privacy entry is read. Each field becomes null when the privacy data or any step
 * of the nested path is null.
 */
fun PhoneSettingBaseResponse.toPhoneSettings(): AllSettingsModel {
    return AllSettingsModel(
        fenvoVoResponse = this.toFenvoVo(),
        settingItems = this.toSettingItems(),
        disabledSettings = this.phoneSettings.data.privacyPhoneSettingsLayer?.disabled,
        quickConnect = this.privacy.data?.get(0)?.privacy?.phone,
        dateFormat = this.privacy.data?.get(0)?.privacy?.dateOfBirthFormat,
        connectNow = this.privacy.data?.get(0)?.obvoFenSettingsResponse?.obvoFen
    )
}

fun PhoneSettingBaseResponse.toFenvoVo(): FenvoVoResponse? {
    return this.fenvoVoResponse.data
}

/**
 * Never returns null. A missing layer or list gives an empty list, and items keep the response
 * order.
 */
fun PhoneSettingBaseResponse.toSettingItems(): List<ListData2> {
    val settingItems: MutableList<ListData2> = ArrayList()
    val privacyPhoneSettingsLayer: PrivacyPhoneSettingsLayer? =
        this.phoneSettings.data.privacyPhoneSettingsLayer
    if (privacyPhoneSettingsLayer != null) {
        privacyPhoneSettingsLayer.list?.forEach {
            settingItems.add(
                ListData2(it.id, it.text, it.isSelected, it.isDisabled, it.tooltip)
            )
        }
    }
    return settingItems
}
