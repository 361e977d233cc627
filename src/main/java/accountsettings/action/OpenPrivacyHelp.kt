/*
 * UiEffect singleton holding no data, so every reference is the same instance.
 */
package accountsettings.action

object OpenPrivacyHelp : UiEffect()
