/*
 * One-off events the album view model emits: dismissing, closing with a message, showing a message
 * or opening an album.
 */
package drarerex

import app.gallery.model.Folder

sealed class AlbumEffect {
    object Dismiss : AlbumEffect()
    data class CloseScreen(val message: String?) : AlbumEffect()
    data class Message(val message: String) : AlbumEffect()
    data class OpenContentPage(val item: Folder) : AlbumEffect()
}
