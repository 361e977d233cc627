/*
 * One-off events AlbumsViewModel sends: request a permission, open a folder, or close the screen.
 */
package app.photo.di

import app.gallery.model.Folder

sealed class AlbumsEffect {
    data class RequestPermission(val permission: String) : AlbumsEffect()
    data class OpenContentPage(val item: Folder) : AlbumsEffect()
    data class CloseScreen(val message: String?) : AlbumsEffect()
}
