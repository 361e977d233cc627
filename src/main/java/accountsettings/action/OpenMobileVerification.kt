/*
 * UiEffect singleton with no fields, so it carries no data at all.
 */
package accountsettings.action

object OpenMobileVerification : UiEffect()
