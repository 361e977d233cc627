/*
 * User actions for the photo folder screen: toggling one item, or confirming.
 */
package photo.folder.select

import app.melsatec.adapter.MelsaTec

sealed class PhotoFolderAction {
    data class ContentClicked(val item: MelsaTec) : PhotoFolderAction()
    object ConfirmSelection : PhotoFolderAction()

}
