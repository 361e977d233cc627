/*
 * Singleton UiEffect case with no data; match it with is.
 */
package accountsettings.action

object ClearInput : UiEffect()
