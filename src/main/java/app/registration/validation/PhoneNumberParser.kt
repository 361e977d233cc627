package app.registration.validation

import java.util.Locale

/**
 * Phone number parse would parse phone number to long
 */
object PhoneNumberParser {

    /**
     * Simple method to impl value from ui to long for validation user
     */
    fun parsePhoneNumber(s: String?): Long? {
        return s.toPhoneNumberOrNull()
    }

    /**
     * Parse valid phone number
     */
    private fun String?.toPhoneNumberOrNull(): Long? {
        return if (this == null) null
        else {
            try {
                // For a non-null String, toString() returns the same text.
                var number = toString()

                // Strips one leading "+", so "+12|x" parses to 12.
                if (number.startsWith("+"))
                    number = this.substringAfter("+")

                // "placeholder" in any letter case means no selection.
                if (number.lowercase(Locale.ROOT) == "placeholder") {
                    return null
                }

                // Only the text before the first "|" is parsed. Non-numeric text or values outside
                // the Long range throw and give null.
                number.split("|")[0].toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                null
            }
        }
    }
}
