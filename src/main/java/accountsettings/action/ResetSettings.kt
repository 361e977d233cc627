/*
 * Stateless ScreenEvent object, with one instance serving every use in the program.
 */
package accountsettings.action

object ResetSettings : ScreenEvent()
