/*
 * ScreenEvent singleton holding no data, so all references share one instance.
 */
package accountsettings.action

object SaveChanges : ScreenEvent()
