/*
 * UiEffect carrying a prior selection id, 0 when the caller omits it.
 */
package accountsettings.action

data class ShowDateOfBirthDialog(val prevSelectedDobBtn: Int = 0) : UiEffect()
