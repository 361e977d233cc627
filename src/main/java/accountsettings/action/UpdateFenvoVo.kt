/*
 * ScreenEvent carrying a nullable description string, where null is a permitted value.
 */
package accountsettings.action

data class UpdateFenvoVo(val description: String?) : ScreenEvent()
