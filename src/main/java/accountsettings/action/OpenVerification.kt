/*
 * UiEffect object with no state, so all uses refer to one instance.
 */
package accountsettings.action

object OpenVerification : UiEffect()
