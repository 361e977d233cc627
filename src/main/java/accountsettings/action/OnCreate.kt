/*
 * Singleton ScreenEvent with no fields; every reference shares one instance.
 */
package accountsettings.action

object OnCreate : ScreenEvent()
