/*
 * Singleton ScreenEvent with no payload, compared by identity or is.
 */
package accountsettings.action

object OnStart : ScreenEvent()
