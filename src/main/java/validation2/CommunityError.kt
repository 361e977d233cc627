/*
 * Gives the community error text for null or blank input, otherwise null.
 */
package validation2

fun communityError(text: String?): String? {
    return when {
        text.isNullOrBlank() -> "Please select a community"
        else                             -> {
            null
        }
    }
}
