/*
 * Requires a last name of at least two characters; blank input gets its own message.
 */
package validation2

fun lastNameError(text: String?): String? {
    return when {
        text.isNullOrBlank() -> "Please enter a last name"
        text.length   < 2                -> "Please enter a valid last name"
        else                             -> {
            null
        }
    }
}
