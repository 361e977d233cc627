/*
 * Declares a UiEffect singleton that carries no data, so every reference shares one instance.
 */
package accountsettings.action

object ExitScreen : UiEffect()
