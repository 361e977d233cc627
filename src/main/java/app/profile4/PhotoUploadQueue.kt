/*
 * Tracks photo paths waiting for upload and saves the whole list to preferences after each add or
 * remove. The in-memory list and the stored copy are separate: getPendingPhotos reads preferences,
 * and a new instance starts with an empty list.
 */
package app.profile4

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.preference.IPreferenceHelper

class PhotoUploadQueue(appPreferenceHelper: IPreferenceHelper) {

    private val preferenceHelper: IPreferenceHelper = appPreferenceHelper
    private var photos = mutableListOf<String>()
    private val eventLocation = MutableLiveData<String>()
    private val eventReference = MutableLiveData<String>()
    fun clearPhotos() {
        // Clears the stored list by passing null and resets both event values to empty strings.
        preferenceHelper.setPhotoToBeUpload(null)
        eventReference.postValue("")
        eventLocation.postValue("")
        photos.run {
            clear()
        }
    }

    fun removePhoto(item: String) {
        photos.remove(item)
        preferenceHelper.setPhotoToBeUpload(photos)
    }

    fun getPendingPhotos(): List<String> =
        if (preferenceHelper.photosToBeUpload != null) preferenceHelper.photosToBeUpload!! else emptyList<String>()

    fun addPhoto(path: String) {
        photos.add(path)
        preferenceHelper.setPhotoToBeUpload(photos)
    }

    fun setEventDetails(eventRef: String?, eventLoc: String?) {
        eventLocation.postValue(eventLoc)
        eventReference.postValue(eventRef)
    }
}
