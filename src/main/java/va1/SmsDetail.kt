/*
 * Pairs an SMS text with its date, both kept as plain strings.
 */
package va1

data class SmsDetail(
    val sms: String,
    val date: String
)
