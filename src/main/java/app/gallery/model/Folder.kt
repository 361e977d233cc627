package app.gallery.model

/**
 * A gallery folder identified by id, with its display name.
 */
internal data class Folder(
    val folderId: String,
    val folderName: String
)
