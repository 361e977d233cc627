/*
 * Declares sending a photo request for a profile with tracking parameters.
 */
package app.profile4

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import di.factories.TrackingParams

interface PhotoRequestSender {
    companion object Constants {
        /**
         * Gives public read-only access to the private constant request_photo_none.
         */
        val requestPhotoNone: String
            get() = REQUEST_PHOTO_NONE

        private val REQUEST_PHOTO_NONE = "request_photo_none"

    }


    fun sendPhotoRequest(profileId: String, prinoVan: TrackingParams): LiveData<Resource<Void>>
}
