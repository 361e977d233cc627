/*
 * Returns a mandatory-field message for null, empty or whitespace-only input, otherwise null.
 */
package registration.helpers

fun validateRelationship(text: String?): String? {
    return if (text.isNullOrBlank()) "Relevant relationship information is mandatory." else null
}
