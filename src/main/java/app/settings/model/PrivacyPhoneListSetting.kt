/*
 * Pairs a ListData list with a string list, and both default to null.
 */
package app.settings.model

data class PrivacyPhoneListSetting(
    val list: List<ListData>? = null,
    val disabledList:List<String>? = null
)
