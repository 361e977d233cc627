/*
 * A sealed set of four events: Empty carries no data, Message and MessageEnum carry a text or a
 * view-model Label, and MoveTo an index.
 */
package app.memberphoto.carousel

import com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel.IMemberPhotoFullScreenCarouselViewModel

sealed class PhotoEvent {
  object Empty : PhotoEvent()
  data class Message(
    val message: String
  ): PhotoEvent()
  data class MessageEnum(
    val message: IMemberPhotoFullScreenCarouselViewModel.Label
  ): PhotoEvent()
  data class MoveTo(
    val index: Int
  ): PhotoEvent()
}
