/*
 * Pairs a folder identifier with its display name.
 */
package app.gallery.model

data class Folder(
    val folderId: String,
    val folderName: String
)
