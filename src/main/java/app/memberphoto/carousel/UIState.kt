/*
 * Holds the carousel screen state: the photo list, a loading flag and the current photo. The label
 * is computed once, when the state is built, and is null when there is no current photo.
 */
package app.memberphoto.carousel

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel.IMemberPhotoFullScreenCarouselViewModel

data class UIState(
  val photos: List<MemberPhoto> = emptyList(),
  val loading: Boolean = false,
  val currentPhoto: MemberPhoto? = null
) {
  // Derived from the current photo; not part of equals, hashCode or toString
  val label = currentPhoto?.let { photo ->
    when {
      // Order matters here: a photo still awaiting approval gets the awaiting label even when it
      // is flagged as the profile photo.
      photo.status == PhotoApprovalStatus.AWAITING_APPROVAL ->
        IMemberPhotoFullScreenCarouselViewModel.PhotoLabel.AWAITING_APPROVAL
      photo.profile_photo ->
        IMemberPhotoFullScreenCarouselViewModel.PhotoLabel.PROFILE_PICTURE
      photo.status == PhotoApprovalStatus.APPROVED && !photo.profile_photo ->
        IMemberPhotoFullScreenCarouselViewModel.PhotoLabel.MAKE_PROFILE_PICTURE
      else -> null
    }
  }
}
