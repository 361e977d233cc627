/*
 * Singleton ScreenEvent case holding no data, one shared instance.
 */
package accountsettings.action

object OnPause : ScreenEvent()
