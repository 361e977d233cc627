/*
 * Lists the user actions the photo screen reports; only PhotoClick carries data, an index.
 */
package member.photo.screen

sealed class PhotoScreenEvent {
    object Dismiss : PhotoScreenEvent()
    object Retry : PhotoScreenEvent()
    object AddPhotoClick : PhotoScreenEvent()
    object CarouselClose : PhotoScreenEvent()
    data class PhotoClick(val index: Int) : PhotoScreenEvent()
}
