/*
 * Drives a full-screen member photo carousel. The photo list, loading flag and current index live
 * in three private state flows, and every change goes through emitCurrentPhoto, which copies them
 * into a UIState. updatePhotos supplies the list from outside, while onAction handles deletion,
 * promotion to profile photo and swipes. Delete and promote set loading, emit, call the repository
 * on the io dispatcher, renumber positions so only index 0 is selected, then clear loading, emit
 * again and send PhotoEvent values for navigation and messages.
 */
package app.memberphoto.carousel

import app.dispatchers.DispatcherProvider
import app.memberphoto.MemberPhotoRepository
import app.network.resource.Success
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel.IMemberPhotoFullScreenCarouselViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.lists.swap
import viewmodel2.BaseViewModel

class MemberPhotoCarouselViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    memberPhotoRepository: MemberPhotoRepository
) :
    BaseViewModel<UIState, PhotoEvent>(appCoroutineDispatchers) {

    /**
     * Starts empty, so no state is emitted until updatePhotos supplies photos.
     */
    private val photosState: MutableStateFlow<List<MemberPhoto>> = MutableStateFlow(emptyList())
    private val loadingState = MutableStateFlow(false)
    /**
     * Index of the photo in view. emitCurrentPhoto emits nothing while this index is at or beyond
     * the list size.
     */
    private val indexState = MutableStateFlow(0)

    val repository = memberPhotoRepository

    /**
     * Stays the default UIState until the first emit with an in-range index.
     */
    override fun createInitialState() = UIState()

    fun onAction(action: PhotoAction) {
        when (action) {
            is PhotoAction.DeletePhoto -> {
                loadingState.value = true

                // Emits before the request so the current photo is shown with loading set.
                emitCurrentPhoto()

                viewModelScope.launch(dispatchers.io) {
                    // action.index is both the argument to the repository and the position removed
                    // from the local list.
                    when (val response = repository.deletePhoto(action.index)) {
                        is Success<*> -> {
                            // For example, removing index 1 from [A, B, C] gives [A, C] with
                            // positions 0 and 1, and only A selected.
                            val updatedPhotos = photosState.value.toMutableList().apply {
                                removeAt(action.index)
                            }.mapIndexed { index, photo ->
                                if (index == 0) {
                                    photo.copy(position = index, isSelected = true)
                                } else {
                                    photo.copy(position = index, isSelected = false)
                                }
                            }

                            photosState.value = updatedPhotos

                            if (photosState.value.isEmpty()) {
                                sendEvent(PhotoEvent.Empty)
                            } else {
                                // Clamps to the new last index: deleting index 2 of three photos
                                // moves the view to 1, and deleting index 0 stays at 0.
                                val newIndex = minOf(photosState.value.size - 1, action.index)
                                indexState.value = newIndex

                                sendEvent(
                                    PhotoEvent.MessageEnum(
                                        IMemberPhotoFullScreenCarouselViewModel.Label.ALBUM_PHOTO_DELETED
                                    )
                                )
                                sendEvent(PhotoEvent.MoveTo(newIndex))
                            }
                        }
                        else -> {
                            // A failure without a message sends no event, but loading is still
                            // cleared below.
                            response.message?.let { message ->
                                sendEvent(PhotoEvent.Message(message))
                            }
                        }
                    }

                    // Runs after either branch, so loading ends whether the request succeeded or
                    // failed.
                    loadingState.value = false
                    emitCurrentPhoto()
                }
            }
            is PhotoAction.MakeProfilePicture -> {
                loadingState.value = true
                emitCurrentPhoto()

                viewModelScope.launch(dispatchers.io) {
                    // Set only on success, so MoveTo is sent only after a successful promotion.
                    var movePhotoTo: Int? = null

                    when (val response = repository.makeProfilePhoto(action.index)) {
                        is Success<*> -> {
                            val updatedPhotos = photosState.value.toMutableList().apply {
                                // After the swap with position 0, positions are renumbered and
                                // only index 0 is marked selected.
                                swap(0, action.index)
                            }.mapIndexed { index, photo ->
                                if (index == 0) {
                                    photo.copy(position = index, isSelected = true)
                                } else {
                                    photo.copy(position = index, isSelected = false)
                                }
                            }

                            photosState.value = updatedPhotos

                            // Reset so that emitCurrentPhoto shows the new profile photo.
                            indexState.value = 0
                            movePhotoTo = 0
                        }
                        else -> {
                            response.message?.let { message ->
                                sendEvent(PhotoEvent.Message(message))
                            }
                        }
                    }

                    loadingState.value = false
                    emitCurrentPhoto()

                    // Sent after the final emitCurrentPhoto is launched. That emit runs in its own
                    // coroutine, so the code does not wait for it to finish.
                    movePhotoTo?.let {
                        sendEvent(PhotoEvent.MoveTo(0))
                    }
                }
            }
            is PhotoAction.MovedToIndex -> {
                // A swipe only moves the index. An index past the end of the list is stored but
                // produces no new state.
                indexState.value = action.index
                emitCurrentPhoto()
            }
        }
    }

    fun updatePhotos(photos: List<MemberPhoto>) {
        photosState.value = photos
        emitCurrentPhoto()
    }

    private fun emitCurrentPhoto() {
        // Reads all three flows inside the new coroutine, so it uses the values current when it
        // runs, not when it was launched.
        viewModelScope.launch(dispatchers.default) {
            // Skips emitting when the index is out of range, for example index 0 on an empty list.
            if (indexState.value < photosState.value.size) {
                val photo = photosState.value[indexState.value]
                setState(
                    UIState(
                        photos = photosState.value,
                        loading = loadingState.value,
                        currentPhoto = photo
                    )
                )
            }
        }
    }
}
