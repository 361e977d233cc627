/*
 * Holds title, message and summary as CharSequence, so styled text can be kept.
 */
package notification.push

internal data class TextContent(
    val title: CharSequence,
    val message: CharSequence,
    val summary: CharSequence
)
