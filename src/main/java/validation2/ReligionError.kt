/*
 * Gives the religion error text for null or blank input, otherwise null.
 */
package validation2

fun religionError(text: String?): String? =
    if (text.isNullOrBlank()) "Please select a religion" else null
