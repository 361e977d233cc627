/*
 * Screen state: loading flag, mapped album folders and a fixed title.
 */
package drarerex

import app.gallery.model.GalleryFolder

data class UIState(
    val loading: Boolean = false,
    val items: List<GalleryFolder> = emptyList(),
    val title: String = "Facebook Albums"
)
