/*
 * Converts a phone privacy list setting into its network layer model: toPhoneSettingsLayer builds
 * the layer, filling its list through toListData and copying the disabled list across unchanged.
 */
package app.privacy2

import app.settings.model.PrivacyPhoneListSetting
import com.zalvara.android.data.network.models.privacyPhoneSetting.ListData
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer

/**
 * Maps the phone privacy setting model to the network model.
 */
internal fun PrivacyPhoneListSetting.toPhoneSettingsLayer(): PrivacyPhoneSettingsLayer =
    PrivacyPhoneSettingsLayer().also { layer ->
        layer.list = toListData()
        layer.disabled = disabledList
    }

/**
 * Returns an empty list when list is null, and turns a null disabled or selected flag on an item
 * into false.
 */
internal fun PrivacyPhoneListSetting.toListData(): MutableList<ListData> =
    mutableListOf<ListData>().also { list ->
        this.list?.forEach { item ->
            list.add(
                ListData().apply {
                    id = item.textId
                    text = item.phoneStatus
                    disabled = item.isDisabled ?: false
                    tooltip = item.toolTip
                    selected = item.isSelected ?: false
                }
            )
        }
    }
