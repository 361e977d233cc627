/*
 * Requires a first name of at least two characters; blank input gets its own message.
 */
package validation2

fun firstNameError(text: String?): String? {
    return when {
        text.isNullOrBlank() -> "Please enter a first name"
        text.length   < 2                -> "Please enter a valid first name"
        else                             -> {
            null
        }
    }
}
