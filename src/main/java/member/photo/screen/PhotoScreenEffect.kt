/*
 * Declares the one-off effects the photo screen can emit: open the carousel, change the add-photo
 * label, show the add-photo popup, or show a message.
 */
package member.photo.screen

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.presentation.member_photo_screen.viewmodel.IMemberPhotoScreenViewModel

sealed class PhotoScreenEffect {
    data class ShowPhotoInCarousel(val selectedIndex: Int, val list: List<MemberPhoto>) : PhotoScreenEffect()
    /**
     * A plain class rather than a data class, so equality is by identity: two instances with the
     * same label are not equal.
     */
    class ShowAddPhotoLabel(val label: IMemberPhotoScreenViewModel.Label) : PhotoScreenEffect()
    data class ShowAddPhotoPopup(val maxSelection: Int) : PhotoScreenEffect()
    data class Message(val message: String) : PhotoScreenEffect()
}
