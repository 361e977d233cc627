/*
 * A data-free UiEffect singleton, shared as a single instance wherever it is used.
 */
package accountsettings.action

object OpenSettings : UiEffect()
