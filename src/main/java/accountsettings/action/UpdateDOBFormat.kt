/*
 * ScreenEvent carrying a non-null format string, compared by value as a data class.
 */
package accountsettings.action

data class UpdateDOBFormat(val format: String) : ScreenEvent()
