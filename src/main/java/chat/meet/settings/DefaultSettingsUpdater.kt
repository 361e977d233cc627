/*
 * Works out which video setting to return for a change request. Normally that is the requested new
 * value. When the user opts out while voice or video is on, it is a fallback chosen from the
 * config list instead.
 */
package chat.meet.settings

class DefaultSettingsUpdater : SettingsUpdater {


    override fun update(requestDTO: SettingsRequest): SettingsResponse {

        val setting = requestDTO.setting
        val configs = requestDTO.settingsConfig

        // The first config flagged showWarning supplies the warning value; with no such item, or
        // with null configs, it is the literal none.
        val warningValue = configs?.firstOrNull { it.showWarning == true }?.value ?: "none"
        // When no item is flagged recommended, the warning value is used.
        val recommendedSetting =
            configs?.firstOrNull { it.isRecommended == true }?.value ?: warningValue

        val voiceEnabled = setting?.voiceEnable ?: false
        val videoEnabled = setting?.videoEnable ?: false

        val optingOutAndEnabled =
            requestDTO.isOptingOut && (videoEnabled || voiceEnabled)

        // Opting out with voice or video on keeps the current setting, unless it is the warning one
        val updatedSettings = when {
            optingOutAndEnabled -> {
                if (setting?.setting != warningValue) {
                    setting?.setting ?: warningValue
                } else {
                    // Example: the current setting equals the warning value, so the recommended
                    // value replaces it.
                    recommendedSetting
                }
            }
            else -> requestDTO.newSetting
        }

        // With no current setting in the request, the response carries null whatever was computed.
        val returns =  setting?.copy(setting = updatedSettings)

        return SettingsResponse(returns)
    }

}
