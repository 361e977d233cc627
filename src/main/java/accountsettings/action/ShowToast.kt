/*
 * UiEffect holding message text; two instances are equal when texts match.
 */
package accountsettings.action

data class ShowToast(val message: String) : UiEffect()
