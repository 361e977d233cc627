/*
 * Reports a photo upload page event with the referrer that led there.
 */
package photoupload.tracking

import com.zalvara.android.tracking.RegPhotoUploadPage1Event

interface PhotoUploadTracker {
    fun trackPhotoUploadPage1(eventName: RegPhotoUploadPage1Event, referrer: String)
}
