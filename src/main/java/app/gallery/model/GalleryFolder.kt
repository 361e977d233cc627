/*
 * Links a folder with the URI of an image that represents it.
 */
package app.gallery.model

data class GalleryFolder(
    val imageUri: String,
    val folder: Folder
)
