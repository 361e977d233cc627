/*
 * Parses a nullable string into a Long, giving null instead of failing.
 */
package validation

fun String?.parseMobileNumber(): Long? {
    return parseMobileNumberOrNull(this)
}

// Drops a leading "+" and reads the number after the last "|".
private fun parseMobileNumberOrNull(value: String?): Long? = value?.run {

    val cleanedText = when {
        value.startsWith("+") -> value.substringAfter("+")
        else -> value
    }

    // The literal "placeholder", in any letter case, means nothing was chosen and gives null.
    if (cleanedText.lowercase() == "placeholder") {
        return@run null
    }

    try {
        cleanedText
            .split("|")
            .last()
            .toLong()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        null
    }
}
