/*
 * Validator input: proposed video settings plus optional setting items searched for a recommended
 * value.
 */
package chat.meet.settings2

import com.zalvara.android.feature.chat.meet.model.SettingItem
import com.zalvara.android.feature.chat.meet.model.VideoSettings

data class RequestDTO(
    val updatedSettings: VideoSettings,
    val settingsConfig: List<SettingItem>?,
)
