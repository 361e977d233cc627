/*
 * UiEffect carrying an optional date string, where null is an allowed value.
 */
package accountsettings.action

data class OpenHideDeleteScreen(val hideProfileTillDate: String?) : UiEffect()
