/*
 * Returns a mandatory-field message for null, empty or whitespace-only input, otherwise null.
 */
package registration.helpers

fun validateGender(text: String?): String? {
    return if (text.isNullOrBlank()) "Gender is mandatory." else null
}
