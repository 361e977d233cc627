/*
 * Shows the retry prompt and logs a tracking event when it is viewed and for each button. The
 * retry button (negativeButton) hands the pending photos back to UploadService, and the continue
 * button (positiveButton) only closes.
 */
package com.zalvara.android.feature.photo.common

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.RetryPhotoUploadDialogBinding
import app.di5.InjectorHolder
import app.profile4.PhotoUploadQueue
import app.tracking2.TrackerManager
import com.gujaratishaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.tracking.RetryPhotoUploadFirebaseEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.constants.ProfileConstant
import javax.inject.Inject

/**
 * Opened by UploadService when photos of an upload did not go up: retry (btnRetry) hands the photos
 * still pending to the upload service again; continue (btnContinue) leaves them for now.
 */
class RetryPhotoUploadActivity : AppCompatActivity() {

    /**
     * Field injection fills both fields in onCreate, and each stays null until then.
     */
    @JvmField
    @Inject
    var trackerManager: TrackerManager? = null

    @JvmField
    @Inject
    var uploadTracker: PhotoUploadQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        val binding = DataBindingUtil.setContentView<RetryPhotoUploadDialogBinding>(this, R.layout.dialog_retry_photo_upload)
        // This is logged on every onCreate, recreations included.
        track(RetryPhotoUploadFirebaseEvent.photo_upload_retry_viewed)
        binding.negativeButton.setOnClickListener {
            track(RetryPhotoUploadFirebaseEvent.photo_upload_retry)
            // Each of the queue's pending photos is wrapped with false and copied into an
            // ArrayList for the intent extra; uploadTracker must be injected by now, or this line
            // throws.
            val photos = ArrayList(uploadTracker!!.getPendingPhotos().map { CommonPhotoUploadPojo(it, false) })
            startService(Intent(this, UploadService::class.java)
                .putExtra("MySelectedPhotoList", photos)
                .putExtra("fromRetry", true)
                .putExtra("EVENT_REF", ProfileConstant.EvtRef.RETRY_PHOTO_UPLOAD))
            finish()
        }
        binding.positiveButton.setOnClickListener {
            track(RetryPhotoUploadFirebaseEvent.photo_upload_continue_for_now)
            finish()
        }
    }

    /**
     * Each event goes out as a map of event_type (retry_photo_upload) and action (the event's
     * name); nothing is sent if the tracker was not injected.
     */
    private fun track(event: RetryPhotoUploadFirebaseEvent) {
        trackerManager?.dispatch(mapOf("event_type" to TrackableEvent.retry_photo_upload.name, "action" to event.name))
    }
}
