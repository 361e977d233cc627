/*
 * Inputs the album view model handles: reloading, paging, token arrival and album selection.
 */
package drarerex

import app.gallery.model.Folder

sealed class AlbumAction {
    object Refresh : AlbumAction()
    object LoadMore : AlbumAction()
    data class OnTokenReceived(val token: String?) : AlbumAction()
    data class FolderClicked(val item: Folder) : AlbumAction()
}
