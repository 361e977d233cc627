/*
 * ScreenEvent singleton with no payload, so one instance is shared by every use.
 */
package accountsettings.action

object OpenHelp : ScreenEvent()
