/*
 * ViewModel holding a nullable image counter as read-only state, which it updates from a
 * zero-based position and a list size.
 */
package app.injection.album

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AlbumItem : ViewModel() {
    private val _imageCounter: MutableStateFlow<ImageCounter?> = MutableStateFlow(null)

    val imageCounter: StateFlow<ImageCounter?>
        get() = _imageCounter.asStateFlow()

    fun updateCounter(position: Int?, size: Int?) {
        // Only lists of more than one image update the counter: position 2 and size 5 give "3" of
        // "5". A size of 1 or null leaves the previous value in place.
        if (size != null && size > 1 && position != null) {
            _imageCounter.value = ImageCounter(
                currentImageCount = (position + 1).toString(),
                totalImageCount = size.toString()
            )
        }
    }
}
