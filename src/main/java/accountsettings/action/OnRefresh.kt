/*
 * Data-free ScreenEvent singleton; sealed parent keeps its subtypes in this module.
 */
package accountsettings.action

object OnRefresh : ScreenEvent()
