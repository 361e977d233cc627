/*
 * Singleton ScreenEvent case; exhaustive when over ScreenEvent must handle it.
 */
package accountsettings.action

object OnBackPressed : ScreenEvent()
