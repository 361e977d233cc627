/*
 * Input to SettingsUpdater.update: the requested new setting, the current VideoSettings, the
 * config list and an opt-out flag, with value equality over all four.
 */
package chat.meet.settings

import com.zalvara.android.feature.chat.meet.model.SettingItem
import com.zalvara.android.feature.chat.meet.model.VideoSettings

class SettingsRequest(
    val newSetting: String,
    val setting: VideoSettings?,
    val settingsConfig: List<SettingItem>?, val isOptingOut: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsRequest) return false

        if (newSetting != other.newSetting) return false
        if (setting != other.setting) return false
        // List equality compares elements in order, so the same items in another order make the
        // requests unequal.
        if (settingsConfig != other.settingsConfig) return false
        if (isOptingOut != other.isOptingOut) return false

        return true
    }

    override fun hashCode(): Int {
        var result = newSetting.hashCode()
        // Kotlin's nullable hashCode extension yields 0 when setting or settingsConfig is null.
        result = 31 * result + setting.hashCode()
        result = 31 * result + settingsConfig.hashCode()
        result = 31 * result + isOptingOut.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestDTO(newSetting=$newSetting, setting=$setting, settingsConfig=$settingsConfig, isOptingOut=$isOptingOut)"
    }
}
