/*
 * Adds one leading zero to text shorter than two characters, so "7" becomes "07".
 */
package registration.helpers

fun padWithLeadingZero(text: String): String {
    return if (text.length < 2) "0$text" else text
}
