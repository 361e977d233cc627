/*
 * Turns a country code option string into a Long, returning null for null, placeholder or
 * non-numeric input.
 */
package app.missingdetails.validation

fun parsePhoneNumber(phoneNumber: String?): Long? = parseNumberOrNull(value = phoneNumber)

// Drops a leading "+" and reads the number before the first "|"
private fun parseNumberOrNull(value: String?): Long? =
    try {
        value?.let { phoneNumber ->
            (if (phoneNumber.startsWith("+")) phoneNumber.substringAfter("+") else phoneNumber)
                .takeUnless { it.lowercase() == "placeholder" }
                ?.split("|")
                ?.first()
                ?.toLong()
        }
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        null
    }
