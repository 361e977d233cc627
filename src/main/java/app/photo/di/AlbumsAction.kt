/*
 * The inputs that AlbumsViewModel.handleAction accepts: a load request, a folder tap and a
 * permission result.
 */
package app.photo.di

import app.gallery.model.Folder

sealed class AlbumsAction {
    object Load : AlbumsAction()
    data class FolderClicked(val item: Folder) : AlbumsAction()
    data class OnPermissionResult(val granted: Boolean) : AlbumsAction()
}
