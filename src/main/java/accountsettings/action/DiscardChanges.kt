/*
 * Declares a stateless ScreenEvent singleton, so every reference shares one instance.
 */
package accountsettings.action

object DiscardChanges : ScreenEvent()
