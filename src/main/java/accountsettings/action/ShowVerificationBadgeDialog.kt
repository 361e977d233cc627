/*
 * UiEffect carrying a prior selection id, defaulting to 0 when omitted.
 */
package accountsettings.action

data class ShowVerificationBadgeDialog(val prevSelectedVerificationBtn: Int = 0) : UiEffect()
