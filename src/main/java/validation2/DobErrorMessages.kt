/*
 * Checks the day, month and year parts of a date of birth entered in DD/MM/YYYY fields and merges
 * their errors into one message. Each part reports a format error only while its field is not
 * focused and its text is empty or the wrong length. A full-length value that parses to zero or
 * exceeds its limit gets a validity error.
 */
package validation2

/**
 * Null or non-numeric text becomes 0, which the checks below treat as invalid.
 */
private fun parseIntOrDefault(text: String?, default: Int = 0) = text?.toIntOrNull() ?: default

fun dayError(text: String?, inFocus:Boolean): String? {
    return when {
        (text.isNullOrBlank() || text.length != 2) && !inFocus-> "Please enter DOB in format - DD/MM/YYYY"
        // e.g. "00", "32" or "ab" give the validity error, while "5" gives null when focused and
        // the format error when not.
        text?.length == 2 && (parseIntOrDefault(text) == 0 || parseIntOrDefault(text) > 31) -> "Please enter a valid DOB"
        else -> {
             null
        }
    }
}

fun monthError(text: String?,inFocus:Boolean): String? {
    return when {
        (text.isNullOrBlank() || text.length != 2) && !inFocus -> "Please enter DOB in format - DD/MM/YYYY"
        text?.length == 2 && (parseIntOrDefault(text) == 0 || parseIntOrDefault(text) > 12) -> "Please enter a valid DOB"
        else -> {
             null
        }
    }
}

fun yearError(text: String?,inFocus:Boolean): String? {
    return when {
        (text.isNullOrBlank() || text.length != 4)  && !inFocus -> "Please enter DOB in format - DD/MM/YYYY"
        // Only a parsed zero is rejected, so "0000" or "abcd" fail and "1990" passes.
        text?.length == 4 && (parseIntOrDefault(text) == 0) -> "Please enter a valid DOB"
        else -> {
             null
        }
    }
}
fun combinedDobError(dayError: String?, monthError: String?, yearError: String?): String? {
    return when {
        // Errors are matched by exact text, so the strings must stay identical to the ones above;
        // validity wins over format, e.g. day "32" with an empty unfocused month gives the
        // valid-DOB message.
        dayError == "Please enter a valid DOB" || monthError == "Please enter a valid DOB" || yearError == "Please enter a valid DOB" -> "Please enter a valid DOB"
        dayError == "Please enter DOB in format - DD/MM/YYYY" || monthError == "Please enter DOB in format - DD/MM/YYYY" || yearError == "Please enter DOB in format - DD/MM/YYYY" -> "Please enter DOB in format - DD/MM/YYYY"
        else -> null
    }
}
