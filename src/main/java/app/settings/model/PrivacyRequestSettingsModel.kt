/*
 * Both fields default to null, so an instance can be built without arguments.
 */
package app.settings.model

data class PrivacyRequestSettingsModel(
    val hideTillDate: String? = null,
    val horoscopeStatus: HoroscopeStatusDetails? = null
)
