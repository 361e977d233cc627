/*
 * Contract that maps a SettingsRequest to a SettingsResponse in one synchronous call.
 */
package chat.meet.settings

interface SettingsUpdater {
    fun update(requestDTO: SettingsRequest): SettingsResponse
}
