/*
 * Data-free singleton ScreenEvent; removing it changes every exhaustive when.
 */
package accountsettings.action

object OnClose : ScreenEvent()
