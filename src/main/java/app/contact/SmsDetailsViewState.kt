/*
 * One SMS entry, with its text and its date both kept as plain strings.
 */
package app.contact

data class SmsDetailsViewState(
        val sms: String,
        val date: String
)
