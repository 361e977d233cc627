/*
 * Singleton UiEffect without data; every use refers to one instance.
 */
package accountsettings.action

object ShowLoader : UiEffect()
