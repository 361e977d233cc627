/*
 * ScreenEvent carrying one Boolean flag, with value equality from the data class.
 */
package accountsettings.action

data class LogoutSetting(val isLogout: Boolean) : ScreenEvent()
