/*
 * Holds an identifier, URI and name for one file.
 */
package app.gallery.model

internal data class File(
    val id: String,
    val uri: String,
    val name: String
)
