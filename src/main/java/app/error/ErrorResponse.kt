/*
 * Holds the fields of an error, each optional and null by default, and renders them as one line of
 * text.
 */
package app.error

/**
 * Generic error data class.
 */

data class ErrorResponse(
    val status: Int? = null,
    val message: String? = null,
    val messageShortcode: String? = null,
    val datetime: String? = null,
    val url: String? = null,
    val qs: String? = null,
    val type: String? = null,
    val group: String? = null,
    val header: String? = null,
    val flags: Flags? = null,
) {
    /**
     * Replaces the data class default with an "Error(" prefix and a message_shortcode key, and
     * null fields print as "null".
     */
    override fun toString(): String =
        "Error(status=" + status + ", message=" + message + ", message_shortcode=" + messageShortcode +
            ", datetime=" + datetime + ", url=" + url + ", qs=" + qs + ", type=" + type + ", group=" + group +
            ", header=" + header + ", flags=" + flags + ")"
}
