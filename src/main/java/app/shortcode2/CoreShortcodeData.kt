/*
 * A code with optional header and message; equality compares all three fields.
 */
package app.shortcode2

data class CoreShortcodeData (
    val code: String,
    val header: String?,
    val message: String?
)
