/*
 * Deprecated view model that publishes "current of total" image counters through LiveData.
 */
package photoviewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

@Deprecated("") class ImageCounterViewModel : ViewModel() {

    val imageCounter: LiveData<ImageCounter>
        get() = _imageCounter
    private val _imageCounter = MutableLiveData<ImageCounter>()

    /**
     * Posts nothing when size is null or at most 1, or when position is null. Position is 0-based,
     * so position 2 with size 5 posts ("3", "5"). postValue makes this callable from any thread.
     */
    fun updateImageCounter(position:Int?, size:Int?) {
        size?.let {
            if (it > 1) {
                position?.also { pos ->
                    _imageCounter.postValue(ImageCounter((pos+1).toString(), size.toString()))
                }
            }

        }
    }
}
