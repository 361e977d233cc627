/*
 * Makes the setting field agree with the video and voice flags: it becomes "none" when neither
 * flag is true, and a "none" setting is swapped for a recommended value when either is.
 */
package chat.meet.settings2

class VideoSettingsValidatorImpl: VideoSettingsValidator {

    override fun validate(requestDTO: RequestDTO): ResponseDTO {
        val updatedSettings = requestDTO.updatedSettings
        val settingsConfig = requestDTO.settingsConfig

        val isVideoOrVoiceEnabled = updatedSettings.videoEnable == true || updatedSettings.voiceEnable == true

        val validatedSettings = if (isVideoOrVoiceEnabled.not()) {
            updatedSettings.copy(setting = "none")
        } else {
            if (updatedSettings.setting == "none") {
                // Takes the first value of the first recommended item, and keeps "none" when the
                // config, a recommended item or its value list is missing.
                val recommendedSetting = settingsConfig?.firstOrNull { it.isRecommended }?.value?.get(0)
                    ?: updatedSettings.setting
                updatedSettings.copy(setting = recommendedSetting)
            } else {
                // Its already a valid setting not none
                updatedSettings
            }
        }

        return ResponseDTO(validatedSettings)
    }
}
