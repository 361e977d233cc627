/*
 * Outcome returned when the server code equals AppConstants.UPGRADE_CODE; it keeps that code.
 */
package chat.allowchat

data class ShowUpgradeNow(override val code: String) : CodeResult(code)
