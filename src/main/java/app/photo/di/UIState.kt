/*
 * Screen state: the gallery folders to show, empty at first, and a title.
 */
package app.photo.di

import app.gallery.model.GalleryFolder

data class UIState(
    val items: List<GalleryFolder> = emptyList(),
    val title: String = "Gallery Albums"
)
