/*
 * Stateless ScreenEvent singleton; repeated emissions cannot be told apart.
 */
package accountsettings.action

object OnRetry : ScreenEvent()
