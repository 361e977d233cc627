/*
 * Stateless ScreenEvent singleton, matched by is or identity in when.
 */
package accountsettings.action

object OnDestroy : ScreenEvent()
