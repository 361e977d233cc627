/*
 * Runs a started service that uploads photos passed in the start intent and reports progress
 * through a notification. onStartCommand reads the photo list and event details, resets the shared
 * PhotoUploadQueue, and hands off to startUpload. startUpload registers start, progress,
 * completion and failure callbacks on UploadingLogic before starting it, so the notifier reacts to
 * every stage. On completion, the service decides between success, a retry screen or a silent
 * stop, broadcasts the counts, and stops itself.
 */
package com.zalvara.android.service.photo

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.custom.ProgressRequestBody
import com.zalvara.android.feature.photo.common.RetryPhotoUploadActivity
import com.zalvara.android.utils.BroadcastToUpdatePhotoCount
import com.zalvara.android.utils.constants.AppConstants
import app.di5.InjectorHolder
import app.profile4.PhotoUploadQueue
import photo.upload.injection.UploadNotifier
import timber.log.Timber
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * Receives upload progress through ProgressRequestBody.UploadCallbacks, though the percentage
 * handler does nothing here.
 */
class UploadService : Service(), ProgressRequestBody.UploadCallbacks {

    private var fromRetry = false
    private var eventRef = ""
    private var eventLoc = ""
    private var medium = "app"
    /**
     * Sent as the uploaded count in every broadcast from broadcastPhotoCount.
     */
    private var uploadedCount = 1
    private var selectedPhotos: List<CommonPhotoUploadPojo>? = null
    var uploadSession: UploadNotifier? = null
        private set
    /**
     * Lateinit, so it must be assigned before updatePhotoGraphStatus reads it.
     */
    lateinit var prefs: IPreferenceHelper

    @JvmField
    @Inject
    var uploadTracker: PhotoUploadQueue? = null

    @JvmField
    @Inject
    var uploadingLogic: UploadingLogic? = null

    companion object {
        /**
         * Lives in the companion, so its value is shared by every instance and survives a service
         * restart in the same process.
         */
        private var totalImageCount: Int = 0
    }

    override fun onProgressUpdate(percentage: Int) {
    }

    /**
     * Sends the stored uploadedCount together with the total reported by the completion callback.
     */
    private fun broadcastPhotoCount(totalNoOfImages: Int) {
        val broadcastPhotoCount = BroadcastToUpdatePhotoCount(this)
        broadcastPhotoCount.photoUploadedCount = uploadedCount
        broadcastPhotoCount.totalNoOfPhotos = totalNoOfImages
        broadcastPhotoCount.sendBroadcast()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means the service can only be started, not bound.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to run here, before onStartCommand uses uploadTracker and uploadingLogic.
        InjectorHolder.injector.inject(this)
    }

    private fun startUpload(imageList: List<CommonPhotoUploadPojo>?) {
        // Callbacks are registered before startUpload is called, so no early event is missed.
        uploadingLogic?.setOnStart {
            uploadSession?.showUploading()
        }

        uploadingLogic?.setOnProgress{ progress, total ->
            uploadSession?.updateProgress(progress!!, total!!)
        }

        uploadingLogic?.setOnCompleted { totalNoOfImages, type ->
            if (TextUtils.isEmpty(AppPreferenceHelper.getInstance(this).abcToken)) {
                stopSelf()
            } else {
                if (uploadTracker?.getPendingPhotos()?.size == 0) {
                    //set notification data to success
                    uploadSession?.showDone()
                    updatePhotoGraphStatus()
                } else if(type != UploadingLogic.FailedType.INTERNET_DOWN) {
                    // open the retry screen for the photos that did not upload
                    Handler(Looper.getMainLooper())
                            .post {
                                val intent = Intent(applicationContext, RetryPhotoUploadActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                }
                broadcastPhotoCount(totalNoOfImages)
                stopSelf()
            }
        }

        uploadingLogic?.setOnFailure { failedType, count ->
            uploadSession?.cancel()
        }
        uploadingLogic?.startUpload(this@UploadService, imageList!!, eventRef, eventLoc, fromRetry, medium)
    }

    private fun updatePhotoGraphStatus() {
        if (prefs.getMemberInfo() != null) {
            // Reads the member info, sets its status, and writes the whole object back.
            prefs.setMemberInfo(prefs.getMemberInfo().apply {
                photoGraphStatus = "coming_soon"
            })
        }
    }

    override fun onDestroy() {
        // Clears the flag that onStartCommand set, so other code sees that no upload is running.
        AppConstants.IS_SERVICE_RUNNING = false
        super.onDestroy()
        // The notification is cancelled only when it is no longer shown as visible.
        if (uploadSession != null && !uploadSession!!.isNotificationShown()) {
            uploadSession?.cancel()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        uploadSession = UploadNotifier(this)
        // Clears the shared queue so pending photos from an earlier run don't count toward this
        // run's result.
        uploadTracker?.clearPhotos()

        AppConstants.IS_SERVICE_RUNNING = true
        selectedPhotos = intent?.getSerializableExtra("MySelectedPhotoList") as List<CommonPhotoUploadPojo>
        fromRetry = intent.getBooleanExtra("fromRetry", false)
        eventRef = intent.getStringExtra("EVENT_REF") ?: ""
        eventLoc = intent.getStringExtra("EVENT_LOC") ?: ""
        medium = intent.getStringExtra("medium") ?: "app"
        totalImageCount = selectedPhotos!!.size
        Timber.d("onHandleIntentEvent: $eventRef")
        Timber.d("onHandleIntentLoc: $eventLoc")
        // For example, EVENT_REF "x1" with no EVENT_LOC makes eventLoc "x1".
        if(TextUtils.isEmpty(eventLoc) && !TextUtils.isEmpty(eventRef)){
            eventLoc = eventRef
        }
        uploadTracker?.setEventDetails(eventRef, eventLoc)
        startUpload(selectedPhotos)
        // START_NOT_STICKY means the system won't restart the upload if it kills the process.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Swiping the app away cancels the notification.
        uploadSession?.cancel()
    }
}
