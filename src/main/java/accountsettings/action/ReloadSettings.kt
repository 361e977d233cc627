/*
 * ScreenEvent singleton without a payload, so every reference points at one instance.
 */
package accountsettings.action

object ReloadSettings : ScreenEvent()
