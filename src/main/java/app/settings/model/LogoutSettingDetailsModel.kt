/*
 * Holds three string fields, each nullable, so callers must handle absence.
 */
package app.settings.model

data class LogoutSettingDetailsModel(
    val status: String?,
    val errorData: String?,
    val expdt: String?
)
