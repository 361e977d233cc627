/*
 * Singleton ScreenEvent case; carries nothing, so all emissions look identical.
 */
package accountsettings.action

object OnResume : ScreenEvent()
