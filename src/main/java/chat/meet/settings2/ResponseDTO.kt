/*
 * Validator output wrapping the settings after their setting value may have been corrected.
 */
package chat.meet.settings2

import com.zalvara.android.feature.chat.meet.model.VideoSettings

data class ResponseDTO(
    val validatedSettings: VideoSettings
)
