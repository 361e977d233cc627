/*
 * Data-free ScreenEvent singleton, one case of the sealed event set.
 */
package accountsettings.action

object OnStop : ScreenEvent()
