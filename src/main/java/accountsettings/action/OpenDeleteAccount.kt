/*
 * UiEffect singleton with no payload, so all references share one instance.
 */
package accountsettings.action

object OpenDeleteAccount : UiEffect()
