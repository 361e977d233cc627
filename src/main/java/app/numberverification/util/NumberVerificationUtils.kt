package app.numberverification.util

import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

/**
 * The stored phone privacy options as the number verification screen lists them.
 */
fun toPrivacySelections(layer: PrivacyPhoneSettingsLayer): List<PrivacySelection> =
    layer.list.orEmpty().map {
        PrivacySelection(
            title = it.text.orEmpty(),
            description = it.tooltip.orEmpty(),
            isSelected = it.selected,
            isCheckAvailable = it.disabled != true
        )
    }
