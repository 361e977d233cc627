/*
 * Reads the number after any "+" and before any "|" as a Long, returning null for null,
 * placeholder or non-numeric input.
 */
package app.registration.validation2

fun String?.parsePhoneNumber(): Long? = parseLeadingNumber()

// Capture leading number
private fun String?.parseLeadingNumber(): Long? {
    if (this == null) return null
    return try {
        val raw = if (contains("+")) substringAfter("+") else this
        if (raw.lowercase() == "placeholder") return null
        // For example "+91|x" becomes "91|x", then 91.
        raw.split("|").first().toLong()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        null
    }
}
