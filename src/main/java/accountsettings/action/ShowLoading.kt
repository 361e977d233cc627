/*
 * Payload-free ScreenEvent singleton, a single shared instance with no fields.
 */
package accountsettings.action

object ShowLoading : ScreenEvent()
