/*
 * Returns a mandatory-field message for null, empty or whitespace-only input, otherwise null.
 */
package registration.helpers

fun validateCountryCode(text: String?): String? {
    return if (text.isNullOrBlank()) "Mobile country code is mandatory." else null
}
