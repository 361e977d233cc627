/*
 * ScreenEvent with a deeplink flag and an entry source that may be null.
 */
package accountsettings.action

data class Start(
    val isFromDeeplinking: Boolean,
    val entryFrom: String?
) : ScreenEvent()
